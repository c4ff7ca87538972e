/*
 * Handles the blackjack screen's buttons and outcomes, while c_TBlackJack runs the hand.
 * m_ButtonPlay places the stake through p_Bet and starts the hand only if that succeeds. Each
 * outcome method reports the bet to the social hub, re-enables the stake controls and sets the
 * shared outcome values. Win credits twice the bet, Tie credits the bet back, and Lose credits
 * nothing.
 */
package uk.seltedor.baseball;

class c_TScreen_BlackJack
{
	public static boolean m_ButtonPlay() {
		bb_std_lang.print("----------------- TScreen_BlackJack.ButtonPlay");
		// If p_Bet refuses the stake, the method stops here and returns false before anything
		// changes.
		if (!bb_globalvalues.g_player.p_Bet(c_TScreen_Casino.m_bet, "Blackjack", 3)) {
			return false;
		}
		// Stake controls stay disabled during the hand and are enabled again by m_Win, m_Tie and
		// m_Lose.
		c_TScreen_Casino.m_DisableStake();
		c_TScreen_BlackJack.m_UpdateScoreLabels(false);
		c_TBlackJack.m_Play();
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Blackjack");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Blackjack");
		return true;
	}


	public static int m_ButtonQuit() {
		bb_globalvalues.g_Applog("ButtonQuit");
		c_TBlackJack.m_Clear();
		// Quitting clears both shared outcome values, so no result splash remains.
		bb_generated.g_tCasino_Outcome.m_value = 0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value = 0;
		return 0;
	}


	public static int m_Lose() {
		// The outcome index passed to p_GetSocialEventMap_Casino is 0 here, 1 in m_Tie and 2 in
		// m_Win.
		c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(0));
		c_NamedChannel.m_Play(c_Channels.m_UI, "GameLose", 1.0f, 0);
		c_TScreen_Casino.m_EnableStake();
		bb_generated.g_tCasino_Outcome.m_value = 0;
		// The splash outcome is -1 for a loss, 0 for a tie or no result, and 1 for a win.
		bb_generated.g_tSplashMessage_SplashOutcome.m_value = -1;
		return 0;
	}


	public static int m_NextGame() {
		bb_std_lang.print("----------------- TScreen_BlackJack.NextGame");
		c_TBlackJack.m_Reset();
		bb_generated.g_tCasino_Outcome.m_value = 0;
		c_AScreen_BlackJack.m_ShowScores("", "");
		c_AScreen_BlackJack.m_ResetCards();
		c_AScreen_BlackJack.m_HideGameButtons();
		return 0;
	}


	public static int m_SetUpScreen(c_Transition_Base trans_) {
		// Seeds the random generator from the clock, so each visit deals a different sequence.
		bb_random.g_Seed = diddy.systemMillisecs();
		c_TScreen.m_SetActive("blackjack", false, false, trans_);
		c_TBlackJack.m_SetUp();
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_generated.g_tCasino_Outcome.m_value = 0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value = 0;
		return 0;
	}


	public static int m_Tie() {
		c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(1));
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(c_TScreen_Casino.m_bet, "Blackjack", true);
		// A tie credits exactly the bet, e.g. bet 50 credits 50.
		bb_globalvalues.g_player.p_UpdateBank(c_TScreen_Casino.m_bet);
		c_TScreen_Casino.m_UpdateTitlePanel();
		c_TScreen_Casino.m_EnableStake();
		bb_generated.g_tCasino_Outcome.m_value = 0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value = 0;
		return 0;
	}


	public static int m_UpdateScoreLabels(boolean reveal_) {
		c_TBlackJack.m_UpdateDealerScore();
		String t_dscr = "";
		// A second total of 0 means the dealer has only one total; otherwise both are shown,
		// joined by the localised "or".
		if (c_TBlackJack.m_dscr2 == 0) {
			t_dscr = String.valueOf(c_TBlackJack.m_dscr1);
		} else {
			t_dscr = String.valueOf(c_TBlackJack.m_dscr1) + " " + bb_locale.g_GetLocaleText("or") + " " + String.valueOf(c_TBlackJack.m_dscr2);
		}
		c_TBlackJack.m_UpdatePlayerScore();
		String t_pscr = "";
		if (c_TBlackJack.m_scr2 == 0) {
			t_pscr = String.valueOf(c_TBlackJack.m_scr1);
		} else {
			// With two player totals, only the second is shown once the turn count passes 1 or it
			// is exactly 21: scores 7 and 17 show "7 or 17" on turn 1 and "17" after.
			if (c_TBlackJack.m_turn > 1 || c_TBlackJack.m_scr2 == 21) {
				t_pscr = String.valueOf(c_TBlackJack.m_scr2);
			} else {
				t_pscr = String.valueOf(c_TBlackJack.m_scr1) + " " + bb_locale.g_GetLocaleText("or") + " " + String.valueOf(c_TBlackJack.m_scr2);
			}
		}
		c_AScreen_BlackJack.m_ShowScores(t_pscr, t_dscr);
		return 0;
	}


	public static int m_Win() {
		c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_globalvalues.g_player.p_GetSocialEventMap_Casino(2));
		// Example: bet 50 credits 100.
		int t_winnings = c_TScreen_Casino.m_bet * 2;
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_winnings, "Blackjack", true);
		c_NamedChannel.m_Play(c_Channels.m_UI, "GameWin", 1.0f, 0);
		c_NamedChannel.m_Play(c_Channels.m_CASINO, "Cash", 1.0f, 0);
		bb_globalvalues.g_player.p_UpdateBank(t_winnings);
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_globalvalues.g_player.p_QuickSave();
		c_TScreen_Casino.m_EnableStake();
		bb_generated.g_tCasino_Outcome.m_value = 1;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value = 1;
		// The winnings are stored alongside outcome 1 so the result display can show the amount.
		bb_generated.g_tCasino_Winnings.m_value = t_winnings;
		return 0;
	}

}
