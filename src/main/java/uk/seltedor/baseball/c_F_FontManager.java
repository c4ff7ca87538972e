/*
 * Each pump updates the font manager singleton and returns this flow, so control never moves to
 * another flow.
 */
package uk.seltedor.baseball;

class c_F_FontManager extends c_Flow{
	
	public final c_F_FontManager m_F_FontManager_new(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		c_FontManagerFR.m_Get().p_Update();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_FontManager";
	}
}
