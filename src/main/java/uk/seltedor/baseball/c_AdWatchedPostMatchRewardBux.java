/*
 * Pays a fixed bux reward once a rewarded ad finishes: it queues a coin effect, credits the bank,
 * refreshes rewarded-ad availability for the post-match tweak, and quick-saves.
 */
package uk.seltedor.baseball;

class c_AdWatchedPostMatchRewardBux implements c_IAdWatchedCallback {
	int m_bux = 0;

	public final c_AdWatchedPostMatchRewardBux m_AdWatchedPostMatchRewardBux_new(int t_buxAmount) {
		this.m_bux = t_buxAmount;
		return this;
	}

	/**
	 * Leaves the amount at 0.
	 */
	public final c_AdWatchedPostMatchRewardBux m_AdWatchedPostMatchRewardBux_new2() {
		return this;
	}

	public final int p_WatchedAd() {
		c_TScreen_Header.m_QueueCoinEmitter(this.m_bux, 320.0f, 800.0f);
		bb_globalvalues.g_player.p_UpdateBank(this.m_bux);
		c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardPostMatch);
		bb_globalvalues.g_player.p_QuickSave();
		return 0;
	}
}
