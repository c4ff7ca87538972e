/*
 * Connects to Google Play Billing, loads product details for a configured set of in-app SKUs, runs
 * purchase flows, and consumes or acknowledges bought items, giving the caller plain string, int
 * and boolean results. Setup builds the client and starts the connection. A successful connection
 * sets isSetup and calls UpdateSKUOffer, and its async details response then calls UpdateInventory
 * to load purchases the user already owns. All methods share one GooglePlayInvent holding product
 * details and completed purchases, so queries give empty values until that chain has finished.
 * Purchase results arrive through the listener registered in Setup and are stored by
 * HandlePurchase; Consume later removes or acknowledges them.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class GooglePlayBB {
    /**
     * Built in Setup and null until then, so UpdateInventory and the billing calls need Setup to
     * have run first.
     */
    private BillingClient billingClient = null;
    /**
     * Replaced by a fresh instance on every Setup call, which drops any details and purchases
     * loaded before.
     */
    private GooglePlayInvent inventory = null;
    /**
     * Set only when the connection reports OK, and nothing here sets it back. While it is false,
     * most public methods return an empty, zero or false value.
     */
    private boolean isSetup = false;
    /**
     * Counts purchase flows started but not yet answered. Purchase raises it before launching, and
     * onPurchasesUpdated or a launch exception lowers it.
     */
    private int purchasesActive = 0;

    private static GooglePlayBB instance;

    private GooglePlayBB() {

    }

    /**
     * Created lazily on the first call; every caller then shares the same client, inventory and
     * counter.
     */
    public static GooglePlayBB GetInstance(){
        if (instance == null){
            instance = new GooglePlayBB();
        }

        return instance;
    }

    /**
     * iSkus is the full set queried for details. iNonConsumableSKUs names the SKUs that Consume
     * acknowledges instead of consuming; every other SKU counts as consumable. The method returns
     * at once, and the connection result arrives later on the state listener.
     */
    public void Setup(String key, boolean enableLog, final String[] iSkus, final String[] iNonConsumableSKUs){
        Log.i("GooglePlayBB", "Setup - Start");
        GooglePlayBBUtil.EnableLog(enableLog);

        // Set up our own inventory instance for this session
        inventory = new GooglePlayInvent();
        inventory.skus = iSkus;
        inventory.nonConsumableSKUs = iNonConsumableSKUs;
        // Starts empty, so GetProductsDescription returns "" between connecting and the arrival of
        // details.
        inventory.skuDetailsList = new ArrayList<>();

        Activity activity = GooglePlayBBUtil.GetActivity();

        // Registered once on the client, so it receives the result of every billing flow. It
        // lowers purchasesActive on each callback whatever the outcome, so cancelled and failed
        // flows also stop counting as in progress.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener(){
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                purchasesActive--;

                // Purchases are stored only on an OK response with a non-null list. Each goes
                // through HandlePurchase, which keeps only those in PURCHASED state.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null){
                    GooglePlayBBUtil.Print("onPurchasesUpdated - Purchase OK");
                    for (Purchase purchase : purchases) {
                        HandlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    GooglePlayBBUtil.Print("onPurchasesUpdated - User cancel. ResponseCode: " + billingResult.getResponseCode() +
                            " ResponseMessage: " + billingResult.getDebugMessage());
                } else {
                    GooglePlayBBUtil.Print("onPurchasesUpdated - Failed. ResponseCode: " + billingResult.getResponseCode() +
                            " ResponseMessage: " + billingResult.getDebugMessage());
                }
            }
        };

        GooglePlayBBUtil.Print("Setup - Creating BillingClient");
        billingClient = BillingClient
                .newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Start a connection
        GooglePlayBBUtil.Print("Setup - Start connection...");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished");

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... OK!");
                    isSetup = true;
                    // Starts the details-then-owned-purchases chain. Without it hasInventory stays
                    // false and GetDetails returns null for every SKU.
                    UpdateSKUOffer();
                } else {
                    GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... Failed, ResponseCode: "
                            + billingResult.getResponseCode() +
                            " ResponseMessage: " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void Shutdown(){
        if (!isSetup)
        {
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return;
        }

    }

    /**
     * Requests details for all configured SKUs as in-app products. On OK the list is rebuilt from
     * the response, hasInventory is set and owned purchases are reloaded. On failure the details
     * are cleared, so purchases and prices return empty until a later call succeeds.
     */
    public void UpdateSKUOffer(){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return;
        }

        GooglePlayBBUtil.Print("Requesting UpdateSKUOffer\n");

        List<String> skuList = inventory.SKUList();
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... OK!");
                    // Replacing the list instead of appending to it keeps repeated calls from
                    // piling up duplicate details.
                    inventory.skuDetailsList = new ArrayList<>();
                    for (SkuDetails v: skuDetailsList) {
                        inventory.skuDetailsList.add(v);
                    }
                    inventory.hasInventory = true;
                    inventory.PrintAll();

                    UpdateInventory();
                } else {
                    GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... Failed, ResponseCode: "
                            + billingResult.getResponseCode() +
                            " ResponseMessage: " + billingResult.getDebugMessage());
                    inventory.hasInventory = false;
                    inventory.skuDetailsList = new ArrayList<>();
                }
            }
        });
    }

    /**
     * Synchronous query of the client's cached in-app purchases; each one goes to RecievePending,
     * so items still owned from earlier sessions make HasPurchased true. Nothing checks for
     * duplicates, so a second call stores the same purchases again.
     */
    public void UpdateInventory(){
        GooglePlayBBUtil.Print("Requesting UpdateInventory (sync, using cache)\n");

        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchasesResult == null)
        {
            return;
        }

        List<Purchase> purchases = purchasesResult.getPurchasesList();
        if (purchases == null)
        {
            return;
        }

        for (int i=0; i < purchases.size(); i++)
        {
            GooglePlayBBUtil.Print("... adding existing purchase to Pending inventory: [" + purchases.get(i).getSku() + "]\n");
            inventory.RecievePending(purchases.get(i));
        }
    }

    /**
     * True when a stored purchase has this SKU. For a consumable it stays true until Consume
     * discards it.
     */
    public boolean HasPurchased(String skuID){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return false;
        }

        return inventory.HasPending(skuID);
    }

    /**
     * Needs loaded details. A SKU missing from the details, or any call made before details
     * arrive, is logged and returns without starting a flow or changing purchasesActive.
     */
    public void Purchase(String skuID){
        Activity activity = GooglePlayBBUtil.GetActivity();
        GooglePlayBBUtil.Print("Starting purchase for [" + skuID + "]");

        final SkuDetails skuDetails = inventory.GetDetails(skuID);
        if (skuDetails == null){
            GooglePlayBBUtil.Print("Purchase for [" + skuID + "] aborted. No valid details in inventory.");
            return;
        }

        // Raised before posting to the UI thread, so IsPurchaseInProgress is already true when
        // this method returns.
        purchasesActive++;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try
                {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();

                    int responseCode = billingClient.launchBillingFlow(activity, flowParams).getResponseCode();

                    if (responseCode != BillingClient.BillingResponseCode.OK)
                    {
                        GooglePlayBBUtil.Print("Error! launchBillingFlow failed! ResponseCode: " + responseCode);
                    }
                }
                catch (Exception e)
                {
                    GooglePlayBBUtil.PrintError("Exception: " + e);
                    // Undoes the earlier increment, so a launch that threw does not stay counted
                    // as in progress.
                    purchasesActive--;
                }

            }
        });
    }

    /**
     * Receives purchases from the listener; the storage rules live in RecievePending.
     */
    public void HandlePurchase(Purchase p){
        inventory.RecievePending(p);
    }

    /**
     * Runs on the UI thread. For a consumable SKU, the first stored purchase is removed locally
     * and its token is consumed on the server, so HasPurchased turns false at once whatever the
     * server answers. A non-consumable stays stored and is acknowledged only when it is PURCHASED
     * and not yet acknowledged, so repeated calls send no new requests.
     */
    public void Consume(final String skuID){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return;
        }

        GooglePlayBBUtil.Print("Consume called for " + skuID);
        Activity activity = GooglePlayBBUtil.GetActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    //Is this consumable?
                    if (inventory.IsConsumable(skuID))
                    {
                        GooglePlayBBUtil.Print("... is consumable [" + skuID + "] So starting server CONSUME");
                        final Purchase pendingPurchase = inventory.GetPending(skuID);
                        if (pendingPurchase != null){
                            // Because the entry is discarded before the async consume, it is gone
                            // locally even if the server consume later fails.
                            inventory.DiscardPending(skuID);

                            ConsumeParams consumeParams =
                                    ConsumeParams.newBuilder()
                                            .setPurchaseToken(pendingPurchase.getPurchaseToken())
                                            .build();
                            ConsumeResponseListener listener = new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        GooglePlayBBUtil.Print("Consume finished for " + skuID);
                                    } else {
                                        GooglePlayBBUtil.PrintError( "Failed to consume " + skuID);
                                    }
                                }
                            };

                            // The listener only logs; no inventory state depends on its answer.
                            billingClient.consumeAsync(consumeParams, listener);
                        }
                        else
                        {
                            GooglePlayBBUtil.PrintError( "Failed to consume " + skuID + ": " + "No purchase in inventory");
                        }
                    }
                    else
                    {
                        GooglePlayBBUtil.Print("... is NOT consumable [" + skuID + "] So starting server ACK (if not ack already)");

                        // Looked up but not removed, so HasPurchased keeps returning true for
                        // non-consumables.
                        final Purchase pendingPurchase = inventory.GetPending(skuID);

                        //Has the purchase already been ack?
                        if (pendingPurchase != null && pendingPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                        {
                            if (!pendingPurchase.isAcknowledged())
                            {
                                GooglePlayBBUtil.Print("... ACK needed, triggering request [" + skuID + "]");

                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                        AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(pendingPurchase.getPurchaseToken())
                                                .build();
                                AcknowledgePurchaseResponseListener ackListener = new AcknowledgePurchaseResponseListener(){
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            GooglePlayBBUtil.Print("Acknowledge finished for " + skuID);
                                        } else {
                                            GooglePlayBBUtil.PrintError( "Failed to Acknowledge " + skuID);
                                        }
                                    }
                                };
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackListener);
                            }
                        }
                    }
                } catch (Exception e){
                    GooglePlayBBUtil.PrintError("Exception: " + e.toString());
                }
            }
        });
    }

    /**
     * Builds "title|price|sku;" for each detail in list order. For example, two products give
     * "Coins|$0.99|coins;Gems|$1.99|gems;". The result is "" when not set up or when no details
     * are loaded.
     */
    public String GetProductsDescription(){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return "";
        }

        ArrayList<SkuDetails> list = inventory.skuDetailsList;
        if (list == null){
            return "";
        }

        String rtn = "";
        for(SkuDetails v : list){
            rtn += v.getTitle() + "|" + v.getPrice() + "|" + v.getSku() + ";";
        }

        return rtn;
    }

    /**
     * True while at least one started flow has no result yet. The counter drops on every listener
     * callback, so more callbacks than launches make it negative; that case is logged and reported
     * as false.
     */
    public boolean IsPurchaseInProgress(){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return false;
        }

        if (purchasesActive < 0){
            GooglePlayBBUtil.PrintError("Invalid purchasesActive value: " + purchasesActive);
            return false;
        }

        return purchasesActive > 0;
    }


    /**
     * Returns the store's formatted price string, or "" when not set up or when the SKU has no
     * details.
     */
    public String GetPrice(String skuID){
        if (!isSetup){
            GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
            return "";
        }

        final SkuDetails skuDetails = inventory.GetDetails(skuID);
        if (skuDetails != null){
            return skuDetails.getPrice();
        }

        return "";
    }

    /**
     * Unlike the methods above, logs through PrintError on every early call rather than through
     * WarnOnce.
     */
    public String GetCurrencyCode(String skuID){
        if (!isSetup){
            GooglePlayBBUtil.PrintError("Not yet initialized\n");
            return "";
        }

        final SkuDetails skuDetails = inventory.GetDetails(skuID);
        if (skuDetails != null){
            return skuDetails.getPriceCurrencyCode();
        }

        return "";
    }

    public int GetCurrencyAmount(String skuID){
        if (!isSetup){
            GooglePlayBBUtil.PrintError("Not yet initialized\n");
            return 0;
        }

        final SkuDetails skuDetails = inventory.GetDetails(skuID);
        if (skuDetails != null){
            // Turns micro-units into hundredths of the currency unit. A price of 1.99 is 1,990,000
            // micros, and 1,990,000 / 10000 gives 199. The method returns 0 when not set up or
            // when the SKU is unknown.
            return (int)(skuDetails.getPriceAmountMicros() / 10000);
        }

        return 0;
    }

    /**
     * Wraps the name in a MonkeyEvent and hands it to the shared EventListener.
     */
    public void TriggerEvent(String eventName)
    {
        MonkeyEvent event = new MonkeyEvent(eventName);
        EventListener.GetInstance().TriggerEvent(event);
    }

    public void TriggerEvent(String eventName, String stringValue)
    {
        MonkeyEvent event = new MonkeyEvent(eventName);
        // Same dispatch, with the string value attached to the event first.
        event.SetStringValue(stringValue);
        EventListener.GetInstance().TriggerEvent(event);
    }
}
