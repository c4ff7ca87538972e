/*
 * Base for the base-running minigame. Its static fields hold one run's state: the start base, the
 * active-runner string, the base gadgets and the expected bases. The begin step and the later
 * steps all read these same values. m_CleanUp ends a run in one of three ways: it hands back the
 * trial's minigame, restarts the run from m_startBase while training lives remain, or pops the
 * screen and resumes the external flow with the result string. m_ShouldResetRunningForTraining
 * changes training lives and the training result as a side effect. The analytics helpers increment
 * match-stat counters chosen by m_expectedBases.
 */
package uk.seltedor.baseball;

class c_MGRunning extends c_BaseMinigame{
	static String m_startBase;
	public final c_MGRunning m_MGRunning_new(){
		super.m_BaseMinigame_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
		// A tutorial step advance forces the run to end only when the trial dialog pause value is
		// exactly 1; otherwise the message is ignored and the minigame keeps going.
		if(m.m_name.compareTo("FtueStepAdvance")==0){
			if(bb_generated.g_tmgRunning_TrialDialogPause.p_AsFloat()==1.0f){
				bb_generated.g_tmgRunning_AutoEnd.p_Set18(1);
			}
		}
		return this;
	}
	@Override
	public String p___GetClassName(){
		return "MGRunning";
	}
	public static c_Flow m_CleanUp(String result){
		// The CIRCLE channel is decayed on every exit path, before the branch is chosen.
		c_NamedChannel.m_Decay(c_Channels.m_CIRCLE,9999999.0f);
		if(bb_trialflow.g_ShouldResetMinigameForTrial(result)){
			return c_F_Trial.m_GetActiveTrialMinigame(c_BaseMinigame.m_externalFlow);
		}else{
			// This is evaluated once, before the screen is popped, because the call also spends a
			// training life or writes the training result; calling it twice would cost two lives.
			boolean t_resetrunning=m_ShouldResetRunningForTraining(result);
			c_GShell.m_Pop2();
			if(t_resetrunning){
				// The restart reuses the stored start base, external flow and runner string, and
				// passes the empty card set in place of a buff.
				return (new c_MGRunning_Begin()).m_MGRunning_Begin_new(m_startBase,c_BaseMinigame.m_externalFlow,m_activerunners,bb_generated.g_tCardsEmpty);
			}else{
				c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9999999.0f);
				return c_BaseMinigame.m_externalFlow.p_Resume(new c_FlowPacket().m_FlowPacket_new(result));
			}
		}
	}
	static String m_activerunners;
	static int m_otherRunnersSafe;
	static float m_halfTime;
	static int m_startBaseNum;
	static int m_trackBase;
	static int[] m_runningTo;
	static c_GGadget m_gFirstBase;
	static c_GGadget m_gSecondBase;
	static c_GGadget m_gThirdBase;
	static c_GGadget m_gHomeBase;
	static int m_okayBase;
	static int m_excellentBase;
	static String[] m_baseNames;
	static int m_expectedBases;
	static float m_slidex;
	static float m_slidey;
	static c_GGadget m_gSlideToBase;
	static boolean m_canSlide;
	/**
	 * Euclidean distance from the gadget to (bx, by), truncated toward zero: offsets 3 and 4 give
	 * 5, and a distance of 4.9 gives 4.
	 */
	public static int m_DistanceTo(c_GGadget a,float bx,float by){
		float t_xd=a.p_fX()-bx;
		float t_yd=a.p_fY()-by;
		return (int)(float)Math.sqrt(t_xd*t_xd+t_yd*t_yd);
	}
	/**
	 * A failed run is counted under the counter for 1, 2 or 3 expected bases; any other value of
	 * m_expectedBases records nothing, and the method always returns 0.
	 */
	public static int m_RecordAnalyticsFail(){
		if(m_expectedBases==3){
			bb_generated.g_tMatchStats_RunExp3Fail.m_value++;
		}else{
			if(m_expectedBases==2){
				bb_generated.g_tMatchStats_RunExp2Fail.m_value++;
			}else{
				if(m_expectedBases==1){
					bb_generated.g_tMatchStats_RunExp1Fail.m_value++;
				}
			}
		}
		return 0;
	}
	/**
	 * t_endBase is the number of bases gained from the start, so start 1 and end 3 gives 2. A gain
	 * of 3, a gain of 2 from second, or a gain of 1 from third also increments the reached-home
	 * counter. With 3 expected bases, the start base is not checked for a gain of 2.
	 */
	public static int m_RecordAnalyticsSuccess(int t_endBaseLong){
		int t_endBase=t_endBaseLong-m_startBaseNum;
		if(m_expectedBases==3){
			if(t_endBase==3){
				bb_generated.g_tMatchStats_RunExp3Man3H.m_value++;
				bb_generated.g_tMatchStats_RunReachedHome.m_value++;
			}else{
				if(t_endBase==2){
					bb_generated.g_tMatchStats_RunExp3Man2.m_value++;
				}else{
					if(t_endBase==1){
						bb_generated.g_tMatchStats_RunExp3Man1.m_value++;
					}
				}
			}
		}else{
			if(m_expectedBases==2){
				if(t_endBase==3){
					bb_generated.g_tMatchStats_RunExp2Man3H.m_value++;
					bb_generated.g_tMatchStats_RunReachedHome.m_value++;
				}else{
					if(t_endBase==2){
						if(m_startBaseNum==2){
							bb_generated.g_tMatchStats_RunExp2Man2H.m_value++;
							bb_generated.g_tMatchStats_RunReachedHome.m_value++;
						}else{
							bb_generated.g_tMatchStats_RunExp2Man2.m_value++;
						}
					}else{
						if(t_endBase==1){
							bb_generated.g_tMatchStats_RunExp2Man1.m_value++;
						}
					}
				}
			}else{
				if(m_expectedBases==1){
					if(t_endBase==3){
						bb_generated.g_tMatchStats_RunExp1Man3H.m_value++;
						bb_generated.g_tMatchStats_RunReachedHome.m_value++;
					}else{
						if(t_endBase==2){
							if(m_startBaseNum==2){
								bb_generated.g_tMatchStats_RunExp1Man2H.m_value++;
								bb_generated.g_tMatchStats_RunReachedHome.m_value++;
							}else{
								bb_generated.g_tMatchStats_RunExp1Man2.m_value++;
							}
						}else{
							if(t_endBase==1){
								if(m_startBaseNum==3){
									bb_generated.g_tMatchStats_RunExp1Man1H.m_value++;
									bb_generated.g_tMatchStats_RunReachedHome.m_value++;
								}else{
									bb_generated.g_tMatchStats_RunExp1Man1.m_value++;
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	static c_GelAnimation m_aFielderIdle;
	static c_GelAnimation m_aFielderCatchThrow;
	static c_GelAnimation m_aPitcherCatch;
	static c_GelAnimation m_aBatterRun;
	/**
	 * The screen name combines the training flag and stadium type values, and the four base
	 * gadgets are found on the pushed screen by the names First, Second, Third and Home.
	 */
	public static int m_SetupScreen(){
		bb_generated.g_tMinigame_NegAngleHack.m_value=1.0f;
		c_GScreen t_screen=c_GShell.m_Push3("Stadium_Running_T"+String.valueOf(bb_generated.g_tTraining_Enabled.m_value)+"_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value),false,true);
		m_aFielderIdle=t_screen.p_GetAnimation("FielderIdle1");
		m_gFirstBase=c_GGadget.m_CreateDurable(t_screen,"First",0,0);
		m_gSecondBase=c_GGadget.m_CreateDurable(t_screen,"Second",0,0);
		m_gThirdBase=c_GGadget.m_CreateDurable(t_screen,"Third",0,0);
		m_gHomeBase=c_GGadget.m_CreateDurable(t_screen,"Home",0,0);
		m_aFielderCatchThrow=t_screen.p_GetAnimation("FielderRunCatch");
		m_aPitcherCatch=t_screen.p_GetAnimation("FielderRunCatch");
		return 0;
	}
	public static boolean m_ShouldResetRunningForTraining(String result){
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			return false;
		}
		int t_bases=0;
		// Bases come from the text after the 4-character "safe" prefix, trimmed, so "safe 2" gives
		// 2. Any other result counts as 0 bases, and a "safe" result without a valid integer makes
		// parseInt throw.
		if(result.startsWith("safe")){
			String t_strbases=bb_std_lang.slice(result,4);
			t_bases=Integer.parseInt(t_strbases.trim());
		}
		// Reaching the goal marks success and stops training. A miss costs a life, and the run
		// restarts only while lives stay above 0. For example, goal 3, lives 2 and result "safe2"
		// leave 1 life and return true.
		if(t_bases>=bb_generated.g_tTraining_Goal.p_AsInt()){
			bb_generated.g_tTraining_Result.p_Set18(1);
			return false;
		}
		bb_generated.g_tTraining_Lives.m_value--;
		if(bb_generated.g_tTraining_Lives.m_value<=0){
			bb_generated.g_tTraining_Result.p_Set18(0);
			return false;
		}
		return true;
	}
}
