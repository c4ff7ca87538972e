/*
 * Runner behaviour that waits facing the target base, using element 0's position. Each pump runs
 * the movement update. When the shared stage becomes the try-catch stage, it hands over to
 * c_Catching_Runner_Move toward that base position, which is read again at that moment.
 */
package uk.seltedor.baseball;

class c_Catching_Runner_Wait extends c_Baseballer
{
	c_GGadget m_targetBase=null;
	public final c_Catching_Runner_Wait m_Catching_Runner_Wait_new(c_GGadget t_targetBase,c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		this.m_targetBase=t_targetBase;
		c_Point t_location=t_targetBase.p_GetElementPosition(0);
		t_com.p_Face2(t_location.m_x,t_location.m_y,1.0f);
		return this;
	}
	public final c_Catching_Runner_Wait m_Catching_Runner_Wait_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		this.m_com.p_DoRunning(true,0.0f,"Movement");
		if(bb_generated.g_tmgCatching_Stage.p_AsString().compareTo(c_MGCatching.m_stageTryCatch)==0){
			c_Point t_location=this.m_targetBase.p_GetElementPosition(0);
			return new c_Catching_Runner_Move().m_Catching_Runner_Move_new(t_location.m_x,t_location.m_y,this.m_com);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_Runner_Wait";
	}
}
