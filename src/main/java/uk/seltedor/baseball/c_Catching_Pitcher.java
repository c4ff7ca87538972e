/*
 * Pitcher behaviour before the throw. It faces (-1, -1) on creation and runs its movement update
 * on every pump. Once the shared stage becomes the pitch stage, it switches to
 * c_Catching_PitcherThrow.
 */
package uk.seltedor.baseball;

class c_Catching_Pitcher extends c_Baseballer
{
	public final c_Catching_Pitcher m_Catching_Pitcher_new(c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		t_com.p_Face2(-1.0f,-1.0f,1.0f);
		return this;
	}
	public final c_Catching_Pitcher m_Catching_Pitcher_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		this.m_com.p_DoRunning(true,0.0f,"Movement");
		if(bb_generated.g_tmgCatching_Stage.p_AsString().compareTo(c_MGCatching.m_stagePitch)==0){
			return new c_Catching_PitcherThrow().m_Catching_PitcherThrow_new(this.m_com);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_Pitcher";
	}
}
