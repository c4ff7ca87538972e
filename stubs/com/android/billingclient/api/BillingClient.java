/*
 * Stand-in for the Play Billing Library 3.x BillingClient: there is no store. It connects at once, lists the SKUs that
 * a query asks for (without a price) and answers unpaid: no purchase succeeds and none is owned, except the SKUs that
 * a test's own call to setTestPurchases sets as bought. Those are listed as owned and can be bought, acknowledged and
 * consumed; a consumed one is owned no more.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, Purchase> testPurchases = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook: the SKUs that the store holds as bought from now on, replacing those set before (none clears them).
     */
    public static void setTestPurchases(String... skus) {
        synchronized (testPurchases) {
            testPurchases.clear();
            for (String sku : skus) {
                testPurchases.put(sku, new Purchase(sku));
            }
        }
    }

    /**
     * The context is ignored here; the library uses it to reach the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Answers OK at once on the calling thread, where the library connects to the store
        // service asynchronously.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.skus) {
            // Every SKU asked for comes back with no store lookup; the library returns only SKUs
            // the store knows.
            skuDetailsList.add(new SkuDetails(sku));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), skuDetailsList);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (testPurchases) {
            return new Purchase.PurchasesResult(new ArrayList<>(testPurchases.values()));
        }
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase;
        synchronized (testPurchases) {
            purchase = testPurchases.get(params.skuDetails.getSku());
        }
        if (purchase == null) {
            BillingResult unpaid = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No store: nothing can be bought");
            purchasesUpdatedListener.onPurchasesUpdated(unpaid, null);
            return unpaid;
        }
        BillingResult bought = new BillingResult(BillingResponseCode.OK, "");
        purchasesUpdatedListener.onPurchasesUpdated(bought, Collections.singletonList(purchase));
        return bought;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = findTestPurchase(params.purchaseToken);
        if (purchase != null) {
            synchronized (testPurchases) {
                testPurchases.remove(purchase.getSku());
            }
        }
        listener.onConsumeResponse(resultFor(purchase), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = findTestPurchase(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledge();
        }
        listener.onAcknowledgePurchaseResponse(resultFor(purchase));
    }

    private static Purchase findTestPurchase(String purchaseToken) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases.values()) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private static BillingResult resultFor(Purchase purchase) {
        if (purchase == null) {
            return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase");
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; in the library, build throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
