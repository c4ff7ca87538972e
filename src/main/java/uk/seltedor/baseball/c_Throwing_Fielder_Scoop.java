/*
 * Step that plays a fielder's scoop, keeps them facing the ball, and gives them the ball once the
 * scoop timer runs out.
 */
package uk.seltedor.baseball;

class c_Throwing_Fielder_Scoop extends c_Baseballer{
	int m_tmr=(bb_generated.g_tMinigame_ScoopTimer.m_value);
	public final c_Throwing_Fielder_Scoop m_Throwing_Fielder_Scoop_new(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		m_tmr-=bb_timers.g_gameFrameDeltaI;
		if(m_tmr<=0){
			c_BaseMinigame.m_ballInHand=m_com.m_id;
		}
		m_com.p_Face4(c_BaseMinigame.m_ballPos,0.2f);
		// Handing on depends only on layer 0 returning to "Movement", not on the timer, so control
		// can pass before the ball is given.
		if(m_com.p_State(0).compareTo("Movement")==0 && m_queue!=null){
			return m_queue.p_Start2(m_com);
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		c_MGThrowing.m_cutoffCaught=true;
		m_com=t_com;
		t_com.p_EnterState("NoSecondLayer",1);
		t_com.p_EnterState("Scoop",0);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Fielder_Scoop";
	}
}
