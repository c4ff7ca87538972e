/*
 * Tracks achievement reward state in a per-id tweak array and counts the rewards that are still
 * waiting to be collected. A value of 1 means unlocked with an uncollected reward, and 2 means
 * done.
 */
package uk.seltedor.baseball;

class c_Achievements {
	static c_IntMap4 m_googlePlayAchievements;

	public static void m_CollectAchievementReward(int t_achievementId) {
		// Only ids 1 to 100 are accepted; anything else is ignored without paying out.
		if (t_achievementId <= 0 || t_achievementId > 100) {
			return;
		}
		// Every achievement pays the same bux amount from a single tweak.
		bb_globalvalues.g_player.p_UpdateBank(bb_generated.g_tAchievements_BuxReward.p_AsInt());
		bb_generated.g_tAchievements_Collected.m_values[t_achievementId] = 2;
		m_SetRewardsAvailableTweak();
		bb_globalvalues.g_player.p_SaveCareer();
	}

	public static void m_OnAchievementUnlocked(int t_achievementId) {
		// Achievements whose reward is "None" go straight to done, so they never count as
		// collectable.
		if (bb_generated.g_tAchievements_Reward.m_values[t_achievementId].compareTo("None") == 0) {
			bb_generated.g_tAchievements_Collected.m_values[t_achievementId] = 2;
		} else {
			bb_generated.g_tAchievements_Collected.m_values[t_achievementId] = 1;
		}
		m_SetRewardsAvailableTweak();
	}

	public static void m_SetRewardsAvailableTweak() {
		// While the first-time flow is enabled the count is left unchanged.
		if (bb_generated.g_tFtue_Enabled.m_value == 1) {
			return;
		}
		int t_numberOfRewards = 0;
		// Counts indexes 0 to 99 only.
		for (int t_ind = 0; t_ind < 100; t_ind = t_ind + 1) {
			if (bb_generated.g_tAchievements_Collected.m_values[t_ind] == 1.0f) {
				t_numberOfRewards += 1;
			}
		}
		bb_generated.g_tAchievements_AvailableToCollect.m_value = t_numberOfRewards;
	}
}
