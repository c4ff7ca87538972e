/*
 * Batter behaviour that swings and then runs. The constructor puts the shared common object into
 * the "Swing" state. Each p_Pump keeps this behaviour while state slot 0 is still "Swing"; once it
 * changes, it returns a runner that heads for element 0 of the target base.
 */
package uk.seltedor.baseball;

class c_Catching_Batter_Bat extends c_Baseballer
{
	c_GGadget m_targetBase=null;
	public final c_Catching_Batter_Bat m_Catching_Batter_Bat_new(c_GGadget t_targetBase,c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		this.m_targetBase=t_targetBase;
		t_com.p_EnterState("Swing",0);
		return this;
	}
	public final c_Catching_Batter_Bat m_Catching_Batter_Bat_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		if(this.m_com.p_State(0).compareTo("Swing")==0){
			return this;
		}
		c_Point t_location=this.m_targetBase.p_GetElementPosition(0);
		return new c_Catching_Runner_Move().m_Catching_Runner_Move_new(t_location.m_x,t_location.m_y,this.m_com);
	}
	public final String p___GetClassName(){
		return "Catching_Batter_Bat";
	}
}
