package uk.seltedor.baseball;

/**
 * Post-match review flow for one fixture. Building it shows the review screen, advances the
 * first-time tutorial, and reports the completed match to Flurry. Play saves and moves on. The
 * reward buttons show a rewarded ad that grants bux or energy. m_showAdOnExit starts true only
 * when the tutorial is off, is cleared by a reward request or WatchedAd, and is passed to the
 * bribe check when leaving.
 */
class c_F_MatchReview extends c_Flow implements c_IAdWatchedCallback{
	c_Fixture m_fix;
	boolean m_showAdOnExit;
	public c_F_MatchReview(){
		m_fix = null;
		m_showAdOnExit = false;
	}
	public final c_Flow p_ButtonPlay(){
		bb_globalvalues.g_player.p_QuickSave();
		c_TPlayer.m_SaveGlobalData();
		// A nonzero participation flag routes through the bribe check, which also receives the
		// ad-on-exit flag; otherwise the career hub opens directly.
		if(bb_generated.g_tPlayer_ParticipatedInLastMatch.m_value!=0){
			return bb_postmatchflow.g_EnterFlow_BribeCheck(m_showAdOnExit,m_fix);
		}
		return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		// Only a string packet carries a payload; any other packet leaves t_str empty.
		c_String_Packet t_strPacket = bb_std_lang.as(c_String_Packet.class,t_mess);
		String t_str = "";
		if(t_strPacket!=null){
			t_str = t_strPacket.m_str;
		}
		String t_2 = t_mess.m_name;
		if(t_2.compareTo("matchreview.btn_Play")==0){
			return p_ButtonPlay();
		}else{
			if(t_2.compareTo("header.buxshop")==0){
				return new c_F_BuxShop().m_F_BuxShop_new(this);
			}else{
				if(t_2.compareTo("header.nrgshop")==0){
					return new c_F_NRGShop().m_F_NRGShop_new(this);
				}else{
					if(t_2.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
					}else{
						if(t_2.compareTo("matchreview.rewardBux")==0){
							p_RewardBux(t_str);
						}else{
							if(t_2.compareTo("matchreview.rewardEnergy")==0){
								p_RewardEnergy(t_str);
							}
						}
					}
				}
			}
		}
		return this;
	}
	public final void p_RewardBux(String t_bux){
		// The payload must be a whole number: "25" becomes 25, while an empty or non-numeric
		// payload makes parseInt throw. The exit ad is cancelled before the rewarded ad is shown.
		int t_bux2 = Integer.parseInt((t_bux).trim());
		m_showAdOnExit = false;
		c_F_Social.m_DisplayRewardedAd(bb_generated.g_tRewardPostMatch,new c_AdWatchedPostMatchRewardBux().m_AdWatchedPostMatchRewardBux_new(t_bux2));
	}
	public final void p_RewardEnergy(String t_energy){
		int t_energy2 = Integer.parseInt((t_energy).trim());
		m_showAdOnExit = false;
		c_F_Social.m_DisplayRewardedAd(bb_generated.g_tRewardPostMatch,new c_AdWatchedPostMatchRewardEnergy().m_AdWatchedPostMatchRewardEnergy_new(t_energy2));
	}
	public final c_Flow p_Pump(){
		c_TScreen_MatchReview.m_Update();
		// Holding one key while hitting another rebuilds the review screen for the same fixture.
		if(bb_input.g_KeyDown(17)!=0 && bb_input.g_KeyHit(82)!=0){
			c_TScreen_MatchReview.m_SetUpScreen(m_fix);
		}
		return this;
	}
	public final c_F_MatchReview m_F_MatchReview_new(c_Fixture t_fix){
		super.m_Flow_new();
		m_fix = t_fix;
		m_showAdOnExit = bb_generated.g_tFtue_Enabled.m_value==0;
		c_TScreen_MatchReview.m_SetUpScreen(t_fix);
		p_checkFtue();
		c_SocialHub.m_Instance2().m_Flurry.p_MatchCompleted();
		return this;
	}
	public final c_F_MatchReview m_F_MatchReview_new2(){
		super.m_Flow_new();
		return this;
	}
	public final int p_WatchedAd(){
		m_showAdOnExit = false;
		return 0;
	}
	public final String p___GetClassName(){
		return "F_MatchReview";
	}
	/**
	 * Does nothing when the tutorial is off. From "WaitForStatsG1" the step advances by 4 (10
	 * becomes 14); from "EndStatsG1" it advances by 3. Both land on "WaitForReviewG1", and any
	 * other step name is left unchanged.
	 */
	public final void p_checkFtue(){
		if(bb_generated.g_tFtue_Enabled.m_value==0){
			return;
		}
		String t_9 = bb_generated.g_tFtue_StepName.m_value;
		int t_10 = bb_generated.g_tFtue_Step.m_value;
		if(t_9.compareTo("WaitForStatsG1")==0){
			bb_generated.g_tFtue_Step.m_value += 4;
			bb_generated.g_tFtue_StepName.m_value = "WaitForReviewG1";
		}else{
			if(t_9.compareTo("EndStatsG1")==0){
				bb_generated.g_tFtue_Step.m_value += 3;
				bb_generated.g_tFtue_StepName.m_value = "WaitForReviewG1";
			}
		}
	}
}
