/*
 * One step in a batter's action chain: it runs to a named destination and then hands control to
 * the queued step.
 */
package uk.seltedor.baseball;

class c_Throwing_Batter_Run extends c_Baseballer{
	String m_dest="";
	public final c_Throwing_Batter_Run m_Throwing_Batter_Run_new(String t_dest){
		super.m_Baseballer_new();
		this.m_dest=t_dest;
		return this;
	}
	public final c_Throwing_Batter_Run m_Throwing_Batter_Run_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		m_com.p_DoRunning(true,0.0f,"Movement");
		// While the run continues, this step stays current. Once it ends, the queued step starts,
		// or this step remains if nothing is queued.
		if(m_com.m_running){
			return this;
		}
		if(m_queue!=null){
			return m_queue.p_Start2(m_com);
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		m_com=t_com;
		t_com.p_RunTo(m_dest,0);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Batter_Run";
	}
}
