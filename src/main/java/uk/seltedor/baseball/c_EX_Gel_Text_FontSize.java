/*
 * Float attribute for the integer font size of a text gel reached through a c_QuickGelRef. Reads
 * widen m_fntsize to a float, and writes hand a truncated value to SetFontSize.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Text_FontSize extends c_EX_Gel_Float_Attr{
	public final c_EX_Gel_Text_FontSize m_EX_Gel_Text_FontSize_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Text_FontSize m_EX_Gel_Text_FontSize_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	static c_EX_Gel_Text_FontSize m_inst;
	static c_EX_Gel_Text_FontSize m_parinst;
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_Text_FontSize m__inst_pool;
	public static c_EX_Gel_Text_FontSize m__Inst_CreatePool(){
		return new c_EX_Gel_Text_FontSize().m_EX_Gel_Text_FontSize_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_Text_FontSize().m_EX_Gel_Text_FontSize_new2());
	}
	/**
	 * Gives the base class the static instance bound to the parent ref.
	 */
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final float p_AsFloat(){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			return (float)(t_g.m_fntsize);
		}
		return 0.0f;
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			// The cast truncates toward zero, so 12.9 sets size 12 and -0.5 sets 0.
			t_g.p_SetFontSize((int)(t_rhs.p_AsFloat()));
		}
		return 0;
	}
}
