/*
 * Runner behaviour that starts a run to a given point on creation and calls the movement update on
 * every pump. It never hands over to another state.
 */
package uk.seltedor.baseball;

class c_Catching_Runner_Move extends c_Baseballer
{
	public final c_Catching_Runner_Move m_Catching_Runner_Move_new(float t_x,float t_y,c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		this.m_com.p_RunTo2(t_x,t_y,0);
		return this;
	}
	public final c_Catching_Runner_Move m_Catching_Runner_Move_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		this.m_com.p_DoRunning(true,0.0f,"Movement");
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_Runner_Move";
	}
}
