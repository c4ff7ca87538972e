/*
 * Records attempted purchases as "productId|sku" entries in one comma-separated string held in
 * g_tPurchases_HardAttempts. An exact duplicate is skipped, and each new entry triggers a quick
 * save of the player.
 */
package uk.seltedor.baseball;

class c_PurchaseHistory{
    public static int m_AddAttemptedPurchase(String productId,String sku){
        bb_std_lang.print("AddAttemptedPurchase of ["+productId+"|"+sku+"]");
        String q=productId+"|"+sku;
        String[] entries=m_UnpackHistoricalPurchases();
        String[] arr=entries;
        int i=0;
        while(i<bb_std_lang.length(arr)){
            String s=arr[i];
            i+=1;
            if(s.compareTo(q)==0){
                bb_std_lang.print("... skipped. Entry ["+q+"] already exists in ser["+String.valueOf(bb_generated.g_tPurchases_HardAttempts.m_value)+"]");
                return 0;
            }
        }
        // A comma is added only when the string is non-empty, so "" grows to "a|b" and then to
        // "a|b,c|d" with no leading separator.
        if(bb_generated.g_tPurchases_HardAttempts.m_value.length()>0){
            bb_generated.g_tPurchases_HardAttempts.m_value+=",";
        }
        bb_generated.g_tPurchases_HardAttempts.m_value+=q;
        bb_std_lang.print("... added entry to ser["+String.valueOf(bb_generated.g_tPurchases_HardAttempts.m_value)+"]");
        bb_globalvalues.g_player.p_QuickSave();
        return 0;
    }
    public static String[] m_UnpackHistoricalPurchases(){
        return bb_std_lang.split(bb_generated.g_tPurchases_HardAttempts.m_value,",");
    }
}
