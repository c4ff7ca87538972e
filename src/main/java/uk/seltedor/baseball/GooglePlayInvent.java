/*
 * Holds one session's billing state: the configured SKU ids, which of them are non-consumable, the
 * product details returned by the store, and purchases that reached PURCHASED state. GooglePlayBB
 * sets these fields directly and reads them through the lookups below. Each lookup is a linear
 * scan keyed by SKU id, where the first match wins.
 */
package uk.seltedor.baseball;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GooglePlayInvent {
    public String[] skus = null;
    public String[] nonConsumableSKUs = null;
    public ArrayList<SkuDetails> skuDetailsList = null;
    /**
     * GetDetails and PrintAll check this flag instead of the list, so details count as missing
     * until a successful query sets it.
     */
    public boolean hasInventory = false;
    public ArrayList<Purchase> pendingPurchases = new ArrayList<>();

    public void PrintAll(){
        if (!hasInventory){
            GooglePlayBBUtil.Print("Can't print sku inventory - No inventory");
            return;
        }

        String sCat = "";
        for (SkuDetails v : skuDetailsList){
            sCat += v.getSku() + "@ " + (int)(v.getPriceAmountMicros() / 10000) + "\n";
        }
        GooglePlayBBUtil.Print("Full inventory: \n" + sCat);
    }

    //Expose sku list
    public List<String> SKUList(){
        // Returns a fixed-size view over skus, which must be set before the call; Setup sets it.
        return Arrays.asList(skus);
    }

    //Find SkuDetails for an item
    public SkuDetails GetDetails(String skuID){
        if (!hasInventory) {
            GooglePlayBBUtil.Print("Can't GetDetails - No inventory");
            return null;
        }

        for(SkuDetails v : skuDetailsList){
            if (v.getSku().equals(skuID)){
                GooglePlayBBUtil.Print("GetDetails ["+ skuID + "]: ... found match [" + v.getSku() + "]");
                return v;
            }
        }

        GooglePlayBBUtil.Print("GetDetails: ["+ skuID + "]: Found no matching SKU");
        return null;
    }

    //Is consumable?
    public boolean IsConsumable(String skuID){
        // Any SKU not listed as non-consumable counts as consumable, including an unknown one.
        // nonConsumableSKUs must be non-null.
        for (int i=0;i<nonConsumableSKUs.length;i++){
            if (nonConsumableSKUs[i].equals(skuID)){
                return false;
            }
        }

        return true;
    }


    //Handle purchases in the pending storage
    public void RecievePending(Purchase purchase){
        // Purchases still awaiting payment are dropped, not queued. They appear only once a later
        // update or query reports them as PURCHASED.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED){
            GooglePlayBBUtil.Print("RecievePending: Ignoring purchase not yet completed [" + purchase.getSku() + "]");
            return;
        }
        GooglePlayBBUtil.Print("RecievePending: Adding to pendingPurchases[" + purchase.getSku() + "]");
        // Nothing checks for duplicates, so a purchase received twice is stored twice.
        pendingPurchases.add(purchase);
    }

    public void DiscardPending(String skuID)
    {
        for (int i=0; i < pendingPurchases.size(); ++i)
        {
            Purchase purchase = pendingPurchases.get(i);
            if (purchase.getSku().equals(skuID))
            {
                pendingPurchases.remove(purchase);
            }
        }
    }

    public Purchase GetPending(String skuID)
    {
        for (int i=0; i < pendingPurchases.size(); ++i)
        {
            Purchase purchase = pendingPurchases.get(i);
            if (purchase.getSku().equals(skuID))
            {
                return purchase;
            }
        }

        return null;
    }

    public boolean HasPending(String skuID)
    {
        Purchase pendingPurchase = GetPending(skuID);
        return pendingPurchase != null;
    }
}
