/*
 * Step that starts the batter's swing and waits for it to finish before handing control on.
 */
package uk.seltedor.baseball;

class c_Throwing_Batter_Swing extends c_Baseballer{
	public final c_Throwing_Batter_Swing m_Throwing_Batter_Swing_new(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		// Holds until layer 0 leaves the "Swing" state, then starts the queued step if there is
		// one.
		if(m_com.p_State(0).compareTo("Swing")==0){
			return this;
		}
		if(m_queue!=null){
			return m_queue.p_Start2(m_com);
		}
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		m_com=t_com;
		t_com.p_EnterState("Swing",0);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Batter_Swing";
	}
}
