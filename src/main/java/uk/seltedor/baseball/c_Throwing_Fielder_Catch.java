/*
 * Step run after a fielder catches a thrown ball. It plays the receive sound, counts down a tuning
 * timer, and then records who holds the ball and moves on.
 */
package uk.seltedor.baseball;

class c_Throwing_Fielder_Catch extends c_Baseballer{
	/**
	 * Read once when the step is constructed, and counted down in the same units as
	 * g_gameFrameDeltaI.
	 */
	int m_tmr=(bb_generated.g_tMinigame_CatchTimer.m_value);
	public final c_Throwing_Fielder_Catch m_Throwing_Fielder_Catch_new(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		m_tmr-=bb_timers.g_gameFrameDeltaI;
		if(m_tmr<=0){
			c_BaseMinigame.m_ballInHand=m_com.m_id;
			// Every catcher except the one with id "SSTOP" sets the throw-to-cutoff match stat.
			if(m_com.m_id.compareTo("SSTOP")!=0){
				bb_generated.g_tMatchStats_ThrowPassToCuttoff.m_value=1;
			}
			if(m_queue!=null){
				return m_queue.p_Start2(m_com);
			}
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		c_MGThrowing.m_cutoffCaught=true;
		m_com=t_com;
		t_com.p_EnterState("NoSecondLayer",1);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX2,bb_generated.g_tmgThrowing_BallRecievedSnd.m_value,bb_generated.g_tmgThrowing_BallRecievedVol.p_AsFloat(),0);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Fielder_Catch";
	}
}
