/*
 * Pays a fixed energy reward once a rewarded ad finishes: it queues an energy effect, adds the
 * energy, refreshes rewarded-ad availability for the post-match tweak, and quick-saves.
 */
package uk.seltedor.baseball;

class c_AdWatchedPostMatchRewardEnergy implements c_IAdWatchedCallback {
	int m_energy = 0;

	public final c_AdWatchedPostMatchRewardEnergy m_AdWatchedPostMatchRewardEnergy_new(int t_energyAmount) {
		this.m_energy = t_energyAmount;
		return this;
	}

	/**
	 * Leaves the amount at 0, so watching the ad adds no energy.
	 */
	public final c_AdWatchedPostMatchRewardEnergy m_AdWatchedPostMatchRewardEnergy_new2() {
		return this;
	}

	public final int p_WatchedAd() {
		c_TScreen_Header.m_QueueEnergyEmitter(this.m_energy, 320.0f, 800.0f);
		bb_globalvalues.g_player.p_UpdateEnergy(this.m_energy);
		c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardPostMatch);
		bb_globalvalues.g_player.p_QuickSave();
		return 0;
	}
}
