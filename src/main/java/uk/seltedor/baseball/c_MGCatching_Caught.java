/*
 * Handles the caught-ball stage: construction records the catch and training success, shows a
 * splash, plays sounds, closes the mitt and hides the ball sprite and shadow. Each pump step keeps
 * the mitt following the finger with the ball held, then hands control to m_CleanUp with route
 * "ccaught".
 */
package uk.seltedor.baseball;

class c_MGCatching_Caught extends c_MGCatching{
	/**
	 * Counts pump steps, not frames, since each frame runs gameFrameDeltaI steps.
	 */
	int m_timer=80;
	public final c_MGCatching_Caught m_MGCatching_Caught_new(){
		super.m_MGCatching_new();
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stageCaughtBall);
		bb_generated.g_tTraining_Result.p_Set18(1);
		c_TQuickMessage.m_Create("splashmessage_Positive",bb_locale.g_GetLocaleText("SCOREANIM_CAUGHT"),1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,c_MatchAudio.m_BALL_CATCH,1.0f,0);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_CHEER,1.0f,0);
		bb_generated.g_tmgCatching_MittShowClosed.p_Set18(1);
		c_MGCatching.m_gBallSprite.p_Hide();
		c_BaseMinigame.m_g3DBallShadow.p_Hide();
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		for(int t_step=0;t_step<bb_timers.g_gameFrameDeltaI;t_step=t_step+1){
			p_PumpPlayers();
			p_MoveMitt();
			p_MoveBallInMitt();
			// Key 48 jumps straight to a new wait stage without cleanup.
			if(bb_input.g_KeyHit(48)!=0){
				return new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new2();
			}
			m_timer-=1;
			if(m_timer<=0){
				return c_MGCatching.m_CleanUp("ccaught");
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "MGCatching_Caught";
	}
}
