/*
 * Gates and tracks the tutorial flow using shared serialized state in bb_generated: an enabled
 * flag, the current step number and the current step name. The permission checks compare the
 * current step name against the static step-name strings and refuse buffs, commentary or play
 * diversions on particular steps. The step-advance and finish handlers decide when the
 * just-completed step is reported through the social hub's analytics. They record it in
 * LastAnalyticsEventStep so that finishing does not report the same step twice. Step start
 * quick-saves the player on selected steps, and the override copies a forced on or off value into
 * the enabled flag.
 */
package uk.seltedor.baseball;

class bb_ftuehelper{
	static String g_ftueStep_SnapfeedStart;
	static String g_ftueStep_FirstGameLeagueFixtures;
	static String g_ftueStep_FirstGameCommentary;
	static String g_ftueStep_FirstGameGameMenu;
	static String g_ftueStep_TrainSkills;
	static String g_ftueStep_SecondGame;
	static String g_ftueStep_SecondGameCommentary;
	static String g_ftueStep_ImproveRelationships;
	static String g_ftueStep_SpringTraining;
	static String g_ftueStep_SecondGame2;
	static String g_ftueStep_ChooseBatting;
	static String g_ftueStep_OpenShop;
	static String g_ftueStep_ThirdGame;
	static String g_ftueStep_ThrowingTrialReachedBall;
	static String g_ftueStep_ChooseCoach;
	static String g_ftueStep_FourthGame;
	static String g_ftueStep_AlmostThere;
	static String g_ftueStep_SnapfeedEnd;
	static String g_ftueStep_FTUEEnd;
	static String g_ftueStep_OpenNRGSlot;
	/**
	 * Forwards the step number to the Flurry handler on the social hub instance; the return value
	 * is always 0.
	 */
	public static int g_AnalyticsEvent(int t_fStep){
		c_SocialHub.m_Instance2().m_Flurry.p_FTUEStep(t_fStep);
		return 0;
	}
	/**
	 * With the tutorial disabled buffs are always allowed; otherwise only a CanUseBuffs value of
	 * exactly 1 allows them.
	 */
	public static boolean g_FTUEAllowsBuffs(){
		if(bb_generated.g_tFtue_Enabled.m_value==0){
			return true;
		}
		return bb_generated.g_tFtue_CanUseBuffs.m_value==1;
	}
	/**
	 * Unlike the other checks this one ignores the enabled flag, so it refuses commentary on these
	 * five step names whether or not the tutorial is on.
	 */
	public static boolean g_FTUEAllowsCommentaryToStart(){
		String t_s=bb_generated.g_tFtue_StepName.m_value;
		if(t_s.compareTo(g_ftueStep_FirstGameLeagueFixtures)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_FirstGameCommentary)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_SecondGame)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_SecondGame2)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_SecondGameCommentary)==0){
			return false;
		}
		return true;
	}
	public static boolean g_FTUEAllowsPlayDiversions(){
		if(bb_generated.g_tFtue_Enabled.m_value==0){
			return true;
		}
		bb_std_lang.print("FTUEAllowsPlayDiversions tFtue_StepName.value: "+bb_generated.g_tFtue_StepName.m_value);
		String t_s=bb_generated.g_tFtue_StepName.m_value;
		if(t_s.compareTo(g_ftueStep_FirstGameGameMenu)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_SecondGame)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_ThirdGame)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_FourthGame)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_AlmostThere)==0){
			return false;
		}
		if(t_s.compareTo(g_ftueStep_SnapfeedEnd)==0){
			return false;
		}
		return true;
	}
	public static int g_FTUEHandleFinished(){
		// The step before the current one is the one just completed; for example, at step 7 this
		// is 6, and no event is sent if step 6 was already reported on advance.
		int t_e=bb_generated.g_tFtue_Step.m_value-1;
		if(bb_generated.g_tFtue_LastAnalyticsEventStep.m_value!=t_e){
			g_AnalyticsEvent(t_e);
		}
		return 0;
	}
	public static int g_FTUEHandleStepAdvance(){
		bb_std_lang.print("FTUEHandleStepAdvanced to: "+String.valueOf(bb_generated.g_tFtue_Step.m_value));
		int t_e=bb_generated.g_tFtue_Step.m_value-1;
		// Reports when the completed step is a multiple of EmitEverySteps (every 5, step 11 gives
		// 10, which is reported) or appears in the EmitAtSteps list; EmitEverySteps must be
		// non-zero, since integer % 0 throws ArithmeticException.
		if(t_e % bb_generated.g_tFtue_AnalyticsEmitEverySteps.m_value==0){
			bb_generated.g_tFtue_LastAnalyticsEventStep.m_value=t_e;
			g_AnalyticsEvent(t_e);
		}else{
			if(bb_generated.g_tFtue_AnalyticsEmitAtSteps.p_Find3(t_e)!=-1){
				bb_generated.g_tFtue_LastAnalyticsEventStep.m_value=t_e;
				g_AnalyticsEvent(t_e);
			}else{
				// WaitMessageTriggered is cleared only when no event is sent; both reporting
				// branches leave it as it was.
				bb_generated.g_tFtue_WaitMessageTriggered.m_value=0;
			}
		}
		return 0;
	}
	public static int g_FTUEHandleStepStart(String t_name){
		bb_std_lang.print("FTUEHandleStepStart: "+t_name);
		// Without a loaded player nothing is saved.
		if(bb_globalvalues.g_player==null){
			return 0;
		}
		if(t_name.compareTo(g_ftueStep_TrainSkills)==0 || t_name.compareTo(g_ftueStep_SecondGame)==0 || t_name.compareTo(g_ftueStep_ImproveRelationships)==0 || t_name.compareTo(g_ftueStep_OpenShop)==0 || t_name.compareTo(g_ftueStep_ThirdGame)==0 || t_name.compareTo(g_ftueStep_AlmostThere)==0 || t_name.compareTo(g_ftueStep_FTUEEnd)==0){
			bb_globalvalues.g_player.p_QuickSave();
		}
		return 0;
	}
	/**
	 * Both overloads need the enabled flag to be exactly 1 and return 1 or 0 rather than a
	 * boolean.
	 */
	public static int g_IsFTUEStepActive(int t_s){
		if(bb_generated.g_tFtue_Enabled.m_value==1 && bb_generated.g_tFtue_Step.m_value==t_s){
			return 1;
		}
		return 0;
	}
	public static int g_IsFTUEStepActive2(String t_s){
		if(bb_generated.g_tFtue_Enabled.m_value==1 && bb_generated.g_tFtue_StepName.m_value.compareTo(t_s)==0){
			return 1;
		}
		return 0;
	}
	public static int g_OverrideFTUEEnabled(){
		// 0 forces the tutorial off, 1 forces it on, and any other override value leaves the
		// enabled flag unchanged.
		if(bb_generated.g_tFtue_EnabledOverride.m_value==0){
			bb_generated.g_tFtue_Enabled.m_value=0;
		}else{
			if(bb_generated.g_tFtue_EnabledOverride.m_value==1){
				bb_generated.g_tFtue_Enabled.m_value=1;
			}
		}
		return 0;
	}
}
