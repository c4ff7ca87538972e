/*
 * Handles the end of a successful throw. The constructor shows the out message, plays a crowd
 * cheer, stops the batter from running and adds one to either the base-win or the cutoff-win
 * statistic. p_Pump then keeps the players moving for a fixed number of frames before returning
 * the cleanup flow.
 */
package uk.seltedor.baseball;

class c_MGThrowing_Success extends c_MGThrowing{
	/**
	 * Counts down in game frames; 80 frames pass before cleanup.
	 */
	int m_timer=80;
	public final c_MGThrowing_Success m_MGThrowing_Success_new(){
		super.m_MGThrowing_new();
		bb_std_lang.print("ACTUAL FRAMES TO SUCCESS: "+String.valueOf(c_MGThrowing.m_actualFramesToSuccess));
		c_TQuickMessage.m_Create("splashmessage_Positive",bb_locale.g_GetLocaleText("SCOREANIM_OUT"),1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_CHEER,1.0f,0);
		c_BaseMinigame.m_runners[0].m_com.m_running=false;
		// A zero pass-to-cutoff value counts the out as a win at the base; any other value counts
		// it as a cutoff win.
		if(bb_generated.g_tMatchStats_ThrowPassToCuttoff.m_value==0){
			bb_generated.g_tMatchStats_ThrowWinBase.m_value+=1;
		}else{
			bb_generated.g_tMatchStats_ThrowWinCuttoff.m_value+=1;
		}
		return this;
	}
	public final c_Flow p_Pump(){
		// Steps once for each elapsed frame. With a frame delta of 3 and a timer of 2, cleanup
		// returns on the second step and the third is skipped.
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			p_PumpPlayers();
			m_timer-=1;
			if(m_timer<=0){
				return c_MGThrowing.m_CleanUp("throwsuccess");
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "MGThrowing_Success";
	}
}
