/*
 * Each pump updates the GUI interface singleton and returns this flow, so it stays current.
 */
package uk.seltedor.baseball;

class c_F_GUI extends c_Flow{
	
	public final c_F_GUI m_F_GUI_new(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		c_GUIInterface.m_Get().p_Update();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_GUI";
	}
}
