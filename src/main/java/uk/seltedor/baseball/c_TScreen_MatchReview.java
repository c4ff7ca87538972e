/*
 * Runs the post-match review as a timed sequence of stages over shared static state. SetUpScreen
 * stores the fixture, fills the earnings and reward globals, clears the recovery texts and resets
 * the stage counter and clock; m_Update, called repeatedly afterwards, advances one stage per tap
 * delay. Stages 1 to 4 build up an energy recovery in m_accruedEnergy and apply it, and later
 * stages report earnings and deplete contracts.
 */
package uk.seltedor.baseball;

class c_TScreen_MatchReview {
	/**
	 * Current review stage, mirrored into g_tMatchReview_StatStage on every change; m_Update stops
	 * advancing once it reaches 20.
	 */
	static int m_statstage;
	/**
	 * Clock value of the last stage change, used to pace the stages.
	 */
	static int m_lastupdate;
	static String m_strRestDays;
	static int m_restdays;
	/**
	 * Energy summed over stages 1 to 3, then applied and zeroed at stage 4.
	 */
	static float m_accruedEnergy;
	static c_Fixture m_fixture;
	static int m_totalwage;
	static boolean m_exitAnalyticsSubmitted;

	public static int m_SetUpScreen(c_Fixture t_fix) {
		m_fixture = t_fix;
		int t_rewAvailable = (c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardPostMatch) ? 1 : 0);
		// The reward is the larger of the minimum and a fraction of the price from
		// p_GetPriceNRG(1, 1): a minimum of 50, fraction 0.1 and price 800 give 80.
		int t_rewBux = bb_math2.g_Max((int) (
				bb_generated.g_tRewardPostMatch_RewardBuxMin.m_value), (int) ((
						bb_generated.g_tRewardPostMatch_RewardFractionBux.p_AsFloat()) * (
								bb_globalvalues.g_player.p_GetPriceNRG(1, 1))));
		bb_generated.g_tRewardPostMatch_RewardBux.p_Set18(t_rewBux);
		bb_std_lang.print("TScreen_MatchReview.SetUpScreen - rewAvailable: " + String
				.valueOf(t_rewAvailable));
		c_TScreen.m_SetActive("matchreview", false, false, (new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1, true));
		// Reset here so a new review starts from stage 0 with a fresh clock; m_Update needs
		// m_lastupdate set before its first call.
		m_exitAnalyticsSubmitted = false;
		m_statstage = 0;
		m_lastupdate = bb_app.g_Millisecs();
		bb_generated.g_tMatchReview_StatStage.m_value = m_statstage;
		m_restdays = bb_globalvalues.g_player.p_GetRestDays();
		bb_disclog.g_DiscLog("Rest days for appearance " + String.valueOf(bb_generated.g_tPlayer_Career_Apps
				.m_value) + " = " + String.valueOf(m_restdays));
		// The count appears in the label only below 15 rest days.
		if (m_restdays < 15) {
			m_strRestDays = bb_locale.g_GetLocaleText("Rest Days") + " (" + String
					.valueOf(m_restdays) + ")";
		} else {
			m_strRestDays = bb_locale.g_GetLocaleText("Rest Days");
		}
		String t_strProperties = bb_locale.g_GetLocaleText("Properties") + " (" + String
				.valueOf(bb_globalvalues.g_player.p_CountProperties()) + ")";
		m_totalwage = 0;
		bb_generated.g_tMatchReview_RecoveryDays.m_value = m_restdays;
		bb_generated.g_tMatchReview_EarningsWage.m_value = bb_generated.g_tPlayer_Wage
				.m_value;
		bb_generated.g_tMatchReview_EarningsWageAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentWageBoost(0);
		// Each stat earning is bonus times count, e.g. a bonus of 100 and 2 home runs gives 200;
		// the matching agent boost comes from the player given the same count.
		bb_generated.g_tMatchReview_EarningsHomeRuns.m_value = (bb_generated.g_tPlayer_HomerunBonus
				.m_value) * (
				(bb_generated.g_tMatchStats_HomeRuns.m_value));
		bb_generated.g_tMatchReview_EarningsHomeRunsAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentHomerunBoost(bb_generated.g_tMatchStats_HomeRuns.m_value);
		bb_generated.g_tMatchReview_EarningsStrikeouts.m_value = (
				bb_generated.g_tPlayer_StrikeoutsBonus
						.m_value) * (
				(bb_generated.g_tMatchStats_PitchStrikes.m_value));
		bb_generated.g_tMatchReview_EarningsStrikeoutsAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentStrikeoutsBoost(bb_generated.g_tMatchStats_PitchStrikes.m_value);
		bb_generated.g_tMatchReview_EarningsCatch.m_value = (
				bb_generated.g_tPlayer_CatchBonus.m_value) * (
				(bb_generated.g_tMatchStats_Caught.m_value));
		bb_generated.g_tMatchReview_EarningsCatchAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentCatchBoost(bb_generated.g_tMatchStats_Caught.m_value);
		bb_generated.g_tMatchReview_EarningsBasesRun.m_value = (bb_generated.g_tPlayer_BasesRunBonus
				.m_value) * (
				(bb_generated.g_tMatchStats_BasesRun.m_value));
		bb_generated.g_tMatchReview_EarningsBasesRunAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentBasesRunBoost(bb_generated.g_tMatchStats_BasesRun.m_value);
		bb_generated.g_tMatchReview_EarningsSponsors.m_value = bb_globalvalues.g_player
				.p_GetSponsorAmount();
		bb_generated.g_tMatchReview_EarningsSponsorsAgent.m_value = bb_globalvalues.g_player
				.p_GetAgentSponsorBoost(0);
		// The recovery texts start empty and are filled in by stages 1 to 4 of m_Update.
		bb_generated.g_tMatchReview_Recovery.m_value = "";
		bb_generated.g_tMatchReview_RecoveryBoostTrainer.m_value = "";
		bb_generated.g_tMatchReview_RecoveryBoostProperties.m_value = "";
		bb_generated.g_tMatchReview_RecoveryTotal.m_value = "";
		bb_generated.g_tMatchReview_StatStage.m_value = 0;
		return 0;
	}

	public static int m_Update() {
		// Stages advance every 250 ms, or every 75 ms while the first touch is held down.
		int t_tapDelay = 250;
		if (bb_touch.g_GTouchDown2(0)) {
			t_tapDelay = 75;
		}
		if (c_TScreen_MatchReview.m_statstage >= 20 || bb_app.g_Millisecs() <= m_lastupdate + t_tapDelay) {
			return 0;
		}
		// Stages are held while any quick message is showing, so a popup pauses the sequence.
		if (c_TQuickMessage.m_Count() != 0) {
			return 0;
		}
		c_TScreen_MatchReview.m_statstage++;
		m_lastupdate = bb_app.g_Millisecs();
		bb_generated.g_tMatchReview_StatStage.m_value = c_TScreen_MatchReview.m_statstage;
		int i = c_TScreen_MatchReview.m_statstage;
		// From here t_tapDelay is reused to hold the stage 1 energy recovery amount, not a delay.
		t_tapDelay = 0;
		String t_tempString = "";
		c_Serial_String t_tempSerString = null;
		if (i == 1) {
			c_TScreen_MatchReview.m_accruedEnergy = 0.0f;
			t_tapDelay = bb_globalvalues.g_player.p_GetEnergyRecovery(m_restdays);
			if (bb_generated.g_tFtue_Enabled.m_value == 1) {
				// During the first-time flow the recovery is raised so energy ends at least at the
				// minimum: energy 30, recovery 10 and minimum 50 make the recovery 20.
				if ((bb_generated.g_tPlayer_Energy.m_value) + t_tapDelay < 
						bb_generated.g_tFtue_MinEnergyAfterMatch.m_value) {
					t_tapDelay = (int) (bb_generated.g_tFtue_MinEnergyAfterMatch.m_value - bb_generated.g_tPlayer_Energy
							.m_value);
					bb_std_lang.print("FTUE: forcing energy recovery value to: " + String
							.valueOf(t_tapDelay));
				}
			}
			c_TScreen_MatchReview.m_accruedEnergy += (float) (t_tapDelay);
			t_tempString = String.valueOf(t_tapDelay) + "%";
			bb_generated.g_tMatchReview_Recovery.m_value = t_tempString;
		} else {
			if (i == 2) {
				c_CardData t_trainer = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedTrainer
						.p_PointingAt());
				// The owned trainer card's bonus is added to the running total, and the total
				// shown so far is updated.
				float t_bonus = t_trainer.p_Bonus();
				c_TScreen_MatchReview.m_accruedEnergy += t_bonus;
				if (t_bonus > 0.0f) {
					String.valueOf((int) (t_bonus));
				}
				bb_generated.g_tMatchReview_RecoveryBoostTrainer.m_value = String.valueOf((int) (t_bonus)) + "%";
				t_tempSerString = bb_generated.g_tMatchReview_Recovery;
				t_tempString = String.valueOf((int) (c_TScreen_MatchReview.m_accruedEnergy)) + "%";
				t_tempSerString.m_value = t_tempString;
			} else {
				if (i == 3) {
					String t_strProperties = bb_locale.g_GetLocaleText("Properties") + " (" + String
							.valueOf(bb_globalvalues.g_player.p_CountProperties()) + ")";
					if (bb_globalvalues.g_player.p_CountProperties() > 0) {
						String.valueOf((int) (bb_globalvalues.g_player.p_GetPropertyEnergyBoost()));
					}
					// The property energy boost is added whether or not any property is owned.
					c_TScreen_MatchReview.m_accruedEnergy += bb_globalvalues.g_player
							.p_GetPropertyEnergyBoost();
					bb_std_lang.print(
							"player.GetPropertyEnergyBoost(): " + String
									.valueOf(bb_globalvalues.g_player.p_GetPropertyEnergyBoost()));
					t_tempSerString = bb_generated.g_tMatchReview_RecoveryBoostProperties;
					t_tempString = String.valueOf((int) (bb_globalvalues.g_player
							.p_GetPropertyEnergyBoost())) + "%";
					t_tempSerString.m_value = t_tempString;
				} else {
					if (i == 4) {
						// Only the displayed total is clamped to 0–100, so a sum of 130 shows
						// 100%; p_UpdateEnergy receives the unclamped sum.
						t_tempString = String.valueOf((int) (bb_math2.g_Clamp2(
								c_TScreen_MatchReview.m_accruedEnergy, 0.0F, 100.0f))) + "%";
						bb_generated.g_tMatchReview_RecoveryTotal.m_value = t_tempString;
						bb_globalvalues.g_player.p_UpdateEnergy(c_TScreen_MatchReview.m_accruedEnergy);
						c_TScreen_MatchReview.m_accruedEnergy = 0.0f;
					} else {
						// Stages 5 to 11 change nothing here beyond the stage counter.
						if (i != 5) {
							if (i != 6) {
								if (i != 7) {
									if (i != 8) {
										if (i != 9) {
											if (i != 10) {
												if (i != 11) {
													if (i == 12) {
														// Stage 12 reports the total earnings as a weekly
														// bux receipt.
														c_SocialHub.m_Instance2().m_Flurry
																.p_ReceivedBux(bb_generated.g_tMatchReview_EarningsTotal
																		.p_AsInt(), "Weekly", true);
													} else {
														if (i == 13) {
															// This runs once per review because the counter only
															// rises; stages 14 to 19 only advance the counter.
															c_TPlayer.m_DepleteContracts();
															bb_generated.g_tPlayer_SavedFlowPoint.m_value = "PreRewards";
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
}
