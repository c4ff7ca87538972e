/*
 * Failure state of the running minigame: on entry it shows a failed splash, plays the disappointed
 * crowd sound and records the fail, then ends with the "runout" cleanup after 80 ticks.
 */
package uk.seltedor.baseball;

class c_MGRunning_Fail extends c_MGRunning
{
	int m_timer;
	public c_MGRunning_Fail() {
		super();
		m_timer=80;
	}
	public final c_MGRunning_Fail m_MGRunning_Fail_new() {
		super.m_MGRunning_new();
		c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_FAILED"),1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_DISAPPOINTED,1.0f,0);
		c_MGRunning.m_RecordAnalyticsFail();
		return this;
	}
	public final c_Flow p_Pump() {
		// The countdown runs once per elapsed frame tick, so frame length does not change how long
		// the state lasts.
		for(int k=0;k<bb_timers.g_gameFrameDeltaI;k=k+1){
			p_PumpPlayers();
			this.m_timer-=1;
			if(this.m_timer<=0){
				return c_MGRunning.m_CleanUp("runout");
			}
		}
		return (c_Flow)this;
	}
	public final String p___GetClassName(){
		return "MGRunning_Fail";
	}
}
