/*
 * Records purchase attempts as "product|user" entries in one comma-separated string held in
 * tPurchasesHardAttempts.value. An exact duplicate is skipped. A new entry is appended and the
 * player is quick-saved.
 */
package uk.seltedor.baseball;

class PurchaseHistory{
	public static int addAttemptedPurchase(String productID,String userInfo){
		bb_std_lang.print("AddAttemptedPurchase of ["+productID+"|"+userInfo+"]");
		String entry=productID+"|"+userInfo;
		String[] historicalEntries=unpackHistoricalPurchases();
		for(int i=0;i<bb_std_lang.length(historicalEntries);i=i+1){
			String element=historicalEntries[i];
			if(element.compareTo(entry)==0){
				bb_std_lang.print("... skipped. Entry ["+entry+"] already exists in ser["+bb_generated.tPurchasesHardAttempts.value+"]");
				return 0;
			}
		}
		// A comma is added only when the string is non-empty, so there is no leading separator: ""
		// becomes "a|u", then "a|u,b|v".
		if(bb_generated.tPurchasesHardAttempts.value.length()>0){
			bb_generated.tPurchasesHardAttempts.value=bb_generated.tPurchasesHardAttempts.value+",";
		}
		bb_generated.tPurchasesHardAttempts.value=bb_generated.tPurchasesHardAttempts.value+entry;
		bb_std_lang.print("... added entry to ser["+bb_generated.tPurchasesHardAttempts.value+"]");
		bb_globalvalues.player.quickSave();
		return 0;
	}
	public static String[] unpackHistoricalPurchases(){
		return bb_std_lang.split(bb_generated.tPurchasesHardAttempts.value,",");
	}
}
