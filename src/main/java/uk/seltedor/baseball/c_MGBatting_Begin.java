/*
 * Starts an at-bat and waits for the player's tap to begin the pitch. The constructor stores the
 * foul and strike counts, resets the shared minigame state, builds the screen, starts crowd or
 * launcher audio, then calls p_TrainingInit after zeroing the target angle so that training can
 * override it. p_Pump hands control to c_MGBatting_Pitch once play may start.
 */
package uk.seltedor.baseball;

class c_MGBatting_Begin extends c_MGBatting
{
	public final c_MGBatting_Begin m_MGBatting_Begin_new(c_Flow t_externalFlow,int t_foulsInput,int t_strikesInput){
		super.m_MGBatting_new();
		c_MGBatting.m_strikeCount=t_strikesInput;
		c_MGBatting.m_foulsLeft=t_foulsInput;
		bb_generated.g_tCommentary_Strikes.m_value=bb_math2.g_Max(0,t_strikesInput);
		bb_generated.g_tmgBatting_ShowSparkle.p_Set18(0);
		bb_generated.g_tMinigame_ActiveName.p_Set12("Batting");
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=0;
		bb_generated.g_tMinigame_NegAngleHack.m_value=1.0f;
		c_BaseMinigame.m_externalFlow=t_externalFlow;
		c_BaseMinigame.m_Reset();
		p_SetupScreen();
		c_BaseMinigame.m_HideBall();
		bb_generated.g_tmgBatting_Outcome.p_Set12("Pending");
		bb_generated.g_tmgBatting_HintTargetX.m_value=-2e+04f;
		bb_generated.g_tmgBatting_Stage.p_Set12("TapBall");
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_IDLE,1.0f,-1);
		}else{
			c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_EMPTY,1.0f,-1);
			c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,c_MatchAudio.m_BALL_LAUNCHERWHIRR,1.0f,-1);
		}
		bb_generated.g_tmgBatting_TargetAngle.m_value=.0f;
		p_TrainingInit();
		return this;
	}
	public final c_MGBatting_Begin m_MGBatting_Begin_new2(){
		super.m_MGBatting_new();
		return this;
	}
	public final c_Flow p_Pump(){
		// Because && binds tighter than ||, the bat-training hint blocks only during training,
		// while a hit-late or hit-early hint blocks in any mode; a touch and the camera reaching
		// home are both also required.
		if(bb_input.g_TouchDown(0)==0 || bb_generated.g_tmgBatting_CameraReachedHome.m_value!=1 || bb_generated.g_tTraining_Enabled.m_value==1 && bb_generated.g_tContextHint_BatTrainingEnabled.m_value==1 || bb_generated.g_tContextHint_HitLateEnabled.m_value==1 || bb_generated.g_tContextHint_HitEarlyEnabled.m_value==1){
		}else{
			bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=1;
			return new c_MGBatting_Pitch().m_MGBatting_Pitch_new();
		}
		return this;
	}
	public final String p___GetClassName(){
		return "MGBatting_Begin";
	}
}
