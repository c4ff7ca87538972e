/*
 * Stand-in for the Play Billing Library 3.x SkuDetails: the stand-in store knows a SKU only by its id, so it has no
 * price (an empty price, no currency, zero micros) and its id is its title.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public String getPriceCurrencyCode() {
        return "";
    }

    public long getPriceAmountMicros() {
        return 0;
    }
}
