/*
 * Failure state that shows a failed splash and plays a disappointed crowd as soon as it is built.
 * It keeps the players moving for 80 frames, then passes its outcome to CleanUp, which may retry
 * or end the minigame.
 */
package uk.seltedor.baseball;

class c_MGThrowing_Fail extends c_MGThrowing
{
	String m_outcome;
	int m_timer;
	public c_MGThrowing_Fail(){
		m_outcome="";
		m_timer=80;
	}
	public final c_MGThrowing_Fail m_MGThrowing_Fail_new(String t_outcome){
		super.m_MGThrowing_new();
		this.m_outcome=t_outcome;
		c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_FAILED"),1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_DISAPPOINTED,1.0f,0);
		return this;
	}
	@Override public final c_Flow p_Pump(){
		// The loop counts the timer once per frame in the game frame delta, so slow frames still
		// finish after 80 game frames.
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			p_PumpPlayers();
			m_timer-=1;
			if(m_timer<=0){
				return m_CleanUp(m_outcome);
			}
		}
		return this;
	}
	public final c_MGThrowing_Fail m_MGThrowing_Fail_new2(){
		super.m_MGThrowing_new();
		return this;
	}
	@Override public final String p___GetClassName(){
		return "MGThrowing_Fail";
	}
}
