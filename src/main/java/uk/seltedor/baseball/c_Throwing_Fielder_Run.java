/*
 * Step that runs a fielder to a destination and, on arrival, either catches the ball or passes
 * control to the queued step.
 */
package uk.seltedor.baseball;

class c_Throwing_Fielder_Run extends c_Baseballer{
	String m_dest="";
	public final c_Throwing_Fielder_Run m_Throwing_Fielder_Run_new(String t_dest){
		super.m_Baseballer_new();
		this.m_dest=t_dest;
		return this;
	}
	public final c_Throwing_Fielder_Run m_Throwing_Fielder_Run_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		m_com.p_DoRunning(true,0.0f,"Movement");
		if(m_com.m_running){
			return this;
		}
		if(m_com.m_canCatch){
			// A failed catch leaves this step current, so the catch is tried again on the next
			// frame.
			if(m_com.p_TryCatchBall(false)){
				// A ball below the scoop height is scooped, and any other ball is caught. Either
				// way the new step inherits this step's queue, so the chain continues.
				if(c_BaseMinigame.m_ballPos.m_z<bb_generated.g_tmgThrowing_ScoopHeight.m_value){
					return new c_Throwing_Fielder_Scoop().m_Throwing_Fielder_Scoop_new().p_Start2(m_com).p_Queue(m_queue);
				}else{
					return new c_Throwing_Fielder_Catch().m_Throwing_Fielder_Catch_new().p_Start2(m_com).p_Queue(m_queue);
				}
			}
		}else{
			if(m_queue!=null){
				return m_queue.p_Start2(m_com);
			}
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		m_com=t_com;
		t_com.p_RunTo(m_dest,0);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Fielder_Run";
	}
}
