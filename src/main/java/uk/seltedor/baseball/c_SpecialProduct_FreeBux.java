/*
 * Free-currency product earned by watching a rewarded ad. p_Prepare3 sets the reward amount and
 * disables the product when no ad is available. p_HandlePurchase stores the card pack and flow,
 * then shows the ad with this object as the callback; p_WatchedAd prepares again and awards the
 * bux. p_HandlePurchase must run before p_WatchedAd, since the award uses the stored fields.
 */
package uk.seltedor.baseball;

class c_SpecialProduct_FreeBux extends c_SpecialProduct implements c_IAdWatchedCallback{
	static String m_type;
	c_CardPackData m_cp=null;
	c_Flow m_toReturn=null;
	/**
	 * The reward is a tuned fraction of the player's NRG price for (1,1), with a minimum of 1. For
	 * example, fraction 0.25 and price 10 give 2.5, which truncates to 2; with no player the
	 * reward is 1.
	 */
	public static int m_GetBuxRewardedAdValue(){
		if(bb_globalvalues.g_player!=null){
			return bb_math2.g_Max(1,(int)(bb_generated.g_tRewardStoreFreeBux_RewardFraction.p_AsFloat()*(float)(bb_globalvalues.g_player.p_GetPriceNRG(1,1))));
		}
		return 1;
	}
	public final c_SpecialProduct_FreeBux m_SpecialProduct_FreeBux_new(){
		super.m_SpecialProduct_new();
		return this;
	}
	public final String p_GetType(){
		return m_type;
	}
	public final void p_Prepare3(c_CardPackData t_data){
		int t_enabled=c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeBux)?1:0;
		float t_bux=(float)(m_GetBuxRewardedAdValue());
		t_data.p_BenefitAmount2((int)t_bux);
		// Disabled is 1 exactly when no rewarded ad is available.
		t_data.p_Disabled2((t_enabled)==0?1:0);
		bb_std_lang.print("SpecialProduct_FreeBux.Prepare "+t_data.p_Name()+"... enabled: "+String.valueOf(t_enabled)+" bux: "+String.valueOf(t_bux));
	}
	public final void p_HandlePurchase(c_CardPackData t_cp,c_Flow t_toReturn){
		bb_std_lang.print("SpecialProduct_FreeBux.HandlePurchase ");
		this.m_cp=t_cp;
		this.m_toReturn=t_toReturn;
		// With no ad available nothing is shown, and the stored pack and flow stay unused.
		if(c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeBux)){
			c_F_Social.m_DisplayRewardedAd(bb_generated.g_tRewardStoreFreeBux,this);
		}
	}
	public final int p_WatchedAd(){
		float t_bux=(float)(m_GetBuxRewardedAdValue());
		bb_std_lang.print("SpecialProduct_FreeBux.WatchedAd  bux: "+String.valueOf(t_bux));
		bb_std_lang.print(".. re-running prepare to hide ad if needed");
		this.p_Prepare3(this.m_cp);
		c_F_CardShop.m_AwardPurchasedProductBux(this.m_cp,(int)t_bux,this.m_toReturn);
		return 0;
	}
}
