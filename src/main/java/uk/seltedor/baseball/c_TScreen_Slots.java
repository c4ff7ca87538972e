/*
 * Runs a three-reel slot machine on the shared casino stake. ButtonPlay places the bet, locks the
 * stake and spins all three strips. Update advances the strips each call and, once all have
 * stopped during a flagged spin, pays out through DoPrize and resets. SetUpScreen must run first,
 * because it creates the strips every other method uses.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_Slots{
	/**
	 * Set to 1 by Spin and cleared after the payout, so a set of stopped reels is paid only once.
	 */
	static int m_spinning;
	static c_TSlotStrip m_slot1;
	static c_TSlotStrip m_slot2;
	static c_TSlotStrip m_slot3;
	public static int m_ButtonPlay(){
		// A refused bet returns 0 with nothing spun and the stake left enabled.
		if(!bb_globalvalues.g_player.p_Bet(c_TScreen_Casino.m_bet,"Slots",1)){
			return 0;
		}
		c_TScreen_Casino.m_DisableStake();
		bb_generated.g_tCasino_Outcome.m_value=0;
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Slots");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Slots");
		m_Spin();
		return 1;
	}
	public static int m_ButtonQuit(){
		m_slot1.p_Clear();
		m_slot2.p_Clear();
		m_slot3.p_Clear();
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		return 0;
	}
	public static int m_DoPrize(){
		float t_mult=.0f;
		int t_Prize=0;
		float t_bet=(float)(c_TScreen_Casino.m_bet);
		// A match on all three reels pays five times the bet and a match on any two pays twice;
		// e.g. a bet of 100 gives 500 or 200. The float product is truncated to int.
		if(m_slot1.m_fruit==m_slot2.m_fruit && m_slot2.m_fruit==m_slot3.m_fruit){
			bb_std_lang.print("------------ 3 SAME!");
			t_mult=5.0f;
			t_Prize=(int)(t_bet*t_mult);
		}else{
			if(m_slot1.m_fruit==m_slot2.m_fruit || m_slot1.m_fruit==m_slot3.m_fruit || m_slot2.m_fruit==m_slot3.m_fruit){
				bb_std_lang.print("------------ 2 SAME!");
				t_mult=2.0f;
				t_Prize=(int)(t_bet*t_mult);
			}
		}
		// On a win the prize is added to the bank and quick-saved at once; the stake is re-enabled
		// for both outcomes after this branch.
		if(t_Prize>0){
			c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Slots","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),bb_globalvalues.g_player.p_GetSocialEventMap_Casino(2));
			bb_globalvalues.g_player.p_CheckAchievement(96);
			c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_Prize,"Slots",true);
			c_NamedChannel.m_Play(c_Channels.m_UI,"UISuccess",1.0f,0);
			c_NamedChannel.m_Play(c_Channels.m_CASINO,"Cash",1.0f,0);
			bb_globalvalues.g_player.p_UpdateBank(t_Prize);
			bb_globalvalues.g_player.p_QuickSave();
			String t_str=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("casino_Win"));
			c_TQuickMessage.m_Create("splashmessagecards",t_str,c_TScreen_Casino.m_msgspeed);
			bb_generated.g_tCasino_Outcome.m_value=1;
			bb_generated.g_tSplashMessage_SplashOutcome.m_value=1;
			bb_generated.g_tCasino_Winnings.m_value=t_Prize;
		}else{
			c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Slots","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),bb_globalvalues.g_player.p_GetSocialEventMap_Casino(0));
			bb_generated.g_tCasino_Outcome.m_value=0;
			bb_generated.g_tSplashMessage_SplashOutcome.m_value=-1;
		}
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Slots",t_Prize);
		c_TScreen_Casino.m_EnableStake();
		return 0;
	}
	public static int m_Reset(){
		m_spinning=0;
		// Reseeds the shared random generator from the system clock after every payout as well as
		// at setup.
		bb_random.g_Seed=diddy.systemMillisecs();
		bb_generated.g_tSlots_GameStage.m_value=0;
		return 0;
	}
	public static int m_SetUpScreen(c_Transition_Base t_tran){
		c_TScreen.m_SetActive("slots",false,false,t_tran);
		m_Reset();
		m_slot1=c_TSlotStrip.m_Create(138,0);
		m_slot2=c_TSlotStrip.m_Create(280,1);
		m_slot3=c_TSlotStrip.m_Create(422,2);
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_generated.g_tCasino_Outcome.m_value=0;
		bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
		return 0;
	}
	public static int m_Spin(){
		c_NamedChannel.m_Play(c_Channels.m_CASINO,"SlotsArm",1.0f,0);
		c_TSlotStrip.m_slotsound=bb_functions.g_Rand(0,2);
		m_slot1.p_Spin(1);
		m_slot2.p_Spin(2);
		m_slot3.p_Spin(3);
		m_spinning=1;
		bb_generated.g_tSlots_GameStage.m_value=1;
		return 0;
	}
	public static int m_Update(){
		m_slot1.p_Update();
		m_slot2.p_Update();
		m_slot3.p_Update();
		if((m_slot1.m_reelstopped)!=0 && (m_slot2.m_reelstopped)!=0 && (m_slot3.m_reelstopped)!=0){
			if((m_spinning)!=0){
				m_DoPrize();
				// Reset clears m_spinning, so later calls with the reels still stopped skip the
				// payout.
				m_Reset();
			}
			m_spinning=0;
		}
		return 0;
	}
}
//${TRANSCODE_END}
