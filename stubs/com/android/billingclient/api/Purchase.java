/*
 * Stand-in for the Play Billing Library 3.x Purchase. The stand-in store makes one only for a SKU that a test has set
 * as bought (BillingClient.setTestPurchases); such a purchase is complete and starts unacknowledged.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String sku;
    private boolean acknowledged;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return "purchase:" + sku;
    }

    /**
     * Always PURCHASED here; the real Purchase can also report PENDING or an unspecified state.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
