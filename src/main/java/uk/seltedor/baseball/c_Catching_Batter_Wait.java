/*
 * Batter behaviour that waits for the pitch. Once the shared stage equals the pitch stage, each
 * p_Pump counts m_del down by the frame delta. It then hands over to c_Catching_Batter_Bat with
 * the same base and common object.
 */
package uk.seltedor.baseball;

class c_Catching_Batter_Wait extends c_Baseballer
{
	c_GGadget m_targetBase=null;
	/**
	 * Delay before swinging. With a frame delta of 1 it reaches 0 after 30 pitch-stage pumps, and
	 * the 31st pump switches.
	 */
	int m_del=30;
	public final c_Catching_Batter_Wait m_Catching_Batter_Wait_new(c_GGadget t_targetBase,c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		this.m_targetBase=t_targetBase;
		return this;
	}
	public final c_Catching_Batter_Wait m_Catching_Batter_Wait_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		if(bb_generated.g_tmgCatching_Stage.p_AsString().compareTo(c_MGCatching.m_stagePitch)==0){
			if(this.m_del>0){
				this.m_del-=bb_timers.g_gameFrameDeltaI;
			}else{
				return new c_Catching_Batter_Bat().m_Catching_Batter_Bat_new(this.m_targetBase,this.m_com);
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_Batter_Wait";
	}
}
