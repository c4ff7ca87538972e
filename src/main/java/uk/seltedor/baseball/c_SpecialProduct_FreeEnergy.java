/*
 * Offers a store product that grants energy after the player watches a rewarded ad. p_Prepare3
 * fills a card pack with the reward amount and a disabled flag. p_HandlePurchase keeps the pack
 * and return flow, then shows the ad with this object as its callback. p_WatchedAd awards the
 * energy using those kept values, then prepares the pack again.
 */
package uk.seltedor.baseball;

class c_SpecialProduct_FreeEnergy extends c_SpecialProduct implements c_IAdWatchedCallback{
	static String m_type;
	/**
	 * Set by p_HandlePurchase and read back in p_WatchedAd, so the ad callback knows which pack
	 * and flow to award.
	 */
	c_CardPackData m_cp = null;
	c_Flow m_toReturn = null;

	public final c_SpecialProduct_FreeEnergy m_SpecialProduct_FreeEnergy_new() {
		super.m_SpecialProduct_new();
		return this;
	}

	public final String p_GetType() {
		return m_type;
	}

	public final void p_HandlePurchase(c_CardPackData t_cp, c_Flow t_toReturn) {
		bb_std_lang.print("SpecialProduct_FreeEnergy.HandlePurchase ");
		m_cp = t_cp;
		m_toReturn = t_toReturn;
		// With no rewarded ad available, nothing is shown and no reward follows, though both
		// fields are still overwritten.
		if (c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeEnergy) == true) {
			c_F_Social.m_DisplayRewardedAd(bb_generated.g_tRewardStoreFreeEnergy, this);
		}
	}

	public final void p_Prepare3(c_CardPackData t_cp) {
		boolean t_enabled = c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeEnergy);
		// The product is disabled when no ad is available or when energy already meets the show
		// threshold.
		if(bb_generated.g_tPlayer_Energy.m_value >= bb_generated.g_tRewardStoreFreeEnergy_ShowThreshold.m_value) {
			t_enabled = false; 
		}
		
		float t_energy = bb_generated.g_tRewardStoreFreeEnergy_Reward.m_value;
		// The reward is truncated to int, so 5.9 becomes 5.
		t_cp.p_BenefitAmount2((int)t_energy);
		t_cp.p_Disabled2(t_enabled ? 0 : 1);
		bb_std_lang.print("SpecialProduct_FreeEnergy.Prepare " + t_cp.p_Name() + "... enabled: " + String.valueOf(t_enabled ? 1 : 0) + " energy: " + String.valueOf(t_energy));
	}

	public final int p_WatchedAd() {
		float t_energy = bb_generated.g_tRewardStoreFreeEnergy_Reward.m_value;
        bb_std_lang.print("SpecialProduct_FreeEnergy.WatchedAd  energy: "+String.valueOf(t_energy));
        
        //user watched ad, grant the reward and re-prepare
        bb_std_lang.print(".. re-running prepare to hide ad if needed");
        c_F_CardShop.m_AwardPurchasedProductEnergy(m_cp, (int)t_energy, m_toReturn);
		// Preparing again refreshes the disabled flag, since the award may have lifted energy past
		// the threshold.
		p_Prepare3(m_cp);
		return 0;
	}
}
