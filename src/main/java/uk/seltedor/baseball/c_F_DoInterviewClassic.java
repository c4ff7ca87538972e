/*
 * Drives the classic interview screen. Construction stamps the interview cooldown with the
 * player's full date and builds the screen. Button messages 1 to 15 pass their number to the
 * screen, and each pump updates it. Once the screen reports ready, three seconds passing or a
 * touch ends the interview. The player then goes back to the game menu in debug mode, or otherwise
 * to the match stats screen with a success or failure flow.
 */
package uk.seltedor.baseball;

class c_F_DoInterviewClassic extends c_Flow{// name=F_DoInterviewClassic
	/**
	 * When true, finishing returns to the game menu and skips the match stats flows.
	 */
	boolean m_dbg=false;

	public final c_F_DoInterviewClassic m_F_DoInterviewClassic_new(boolean t_dbg) {
		super.m_Flow_new();
		m_dbg=t_dbg;
		bb_generated.g_tCooldowns_LastInterview.m_value=bb_globalvalues.g_player.p_FullDate();
		c_TScreen_Interview.m_SetUpScreen();
		return this;
	}

	public final c_Flow p_ButtonOk() {
		if(m_dbg) {
			return bb_gamemenuflow.g_EnterFlow_GameMenu(false,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}else{
			bb_generated.g_tMatchStatsStatStage.m_value=99;
			c_TScreen.m_SetActive("matchstats",false,true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			// The screen's fail flag chooses which match-stats follow-up flow runs.
			if(c_TScreen_Interview.m_fail) {
				bb_disclog.g_DiscLog("Failed");
				return new c_F_MatchStats_FailInterview().m_F_MatchStats_FailInterview_new();
			}else{
				return new c_F_MatchStats_SucceedInterview().m_F_MatchStats_SucceedInterview_new();
			}
		}
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		int t_ButtonPressed=0;// name=ButtonPressed
		String t_name=t_mess.m_name;
		if(t_name.compareTo("interview.btn_1")==0) {
			t_ButtonPressed=1;
		}else{
			if(t_name.compareTo("interview.btn_2")==0) {
				t_ButtonPressed=2;
			}else{
				if(t_name.compareTo("interview.btn_3")==0) {
					t_ButtonPressed=3;
				}else{
					if(t_name.compareTo("interview.btn_4")==0) {
						t_ButtonPressed=4;
					}else{
						if(t_name.compareTo("interview.btn_5")==0) {
							t_ButtonPressed=5;
						}else{
							if(t_name.compareTo("interview.btn_6")==0) {
								t_ButtonPressed=6;
							}else{
								if(t_name.compareTo("interview.btn_7")==0) {
									t_ButtonPressed=7;
								}else{
									if(t_name.compareTo("interview.btn_8")==0) {
										t_ButtonPressed=8;
									}else{
										if(t_name.compareTo("interview.btn_9")==0) {
											t_ButtonPressed=9;
										}else{
											if(t_name.compareTo("interview.btn_10")==0) {
												t_ButtonPressed=10;
											}else{
												if(t_name.compareTo("interview.btn_11")==0) {
													t_ButtonPressed=11;
												}else{
													if(t_name.compareTo("interview.btn_12")==0) {
														t_ButtonPressed=12;
													}else{
														if(t_name.compareTo("interview.btn_13")==0) {
															t_ButtonPressed=13;
														}else{
															if(t_name.compareTo("interview.btn_14")==0) {
																t_ButtonPressed=14;
															}else{
																if(t_name.compareTo("interview.btn_15")==0) {
																	t_ButtonPressed=15;
																}else{
																	// Any other message name leaves the screen untouched
																	// and sends no button number.
																	return this;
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
			}
		}
		c_TScreen_Interview.m_ButtonAddText(t_ButtonPressed);
		return this;
	}

	public final c_Flow p_Pump() {
		c_TScreen_Interview.m_Update();
		// ready must exceed 1 and is then read as a millisecond timestamp. With ready=10000 the
		// interview ends on the first pump after 13000 ms, or earlier on a touch.
		if(c_TScreen_Interview.m_ready>1 && (bb_app.g_Millisecs()>c_TScreen_Interview.m_ready+3000 || bb_touch.g_GTouchHit2(0))) {
			return p_ButtonOk();
		}
		// Ctrl+R rebuilds the interview screen
		if(bb_input.g_KeyDown(17)!=0 && bb_input.g_KeyHit(82)!=0) {
			c_TScreen_Interview.m_SetUpScreen();
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DoInterviewClassic";
	}
}
