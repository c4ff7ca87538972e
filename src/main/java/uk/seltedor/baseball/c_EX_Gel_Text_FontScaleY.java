/*
 * Float attribute for the vertical font scale of a text gel reached through a c_QuickGelRef. Reads
 * return m_yscale, and writes pass the assigned number to SetFontScaleY.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Text_FontScaleY extends c_EX_Gel_Float_Attr{
	public final c_EX_Gel_Text_FontScaleY m_EX_Gel_Text_FontScaleY_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Text_FontScaleY m_EX_Gel_Text_FontScaleY_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	static c_EX_Gel_Text_FontScaleY m_inst;
	static c_EX_Gel_Text_FontScaleY m_parinst;
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_Text_FontScaleY m__inst_pool;
	public static c_EX_Gel_Text_FontScaleY m__Inst_CreatePool(){
		return new c_EX_Gel_Text_FontScaleY().m_EX_Gel_Text_FontScaleY_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_Text_FontScaleY().m_EX_Gel_Text_FontScaleY_new2());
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
			return t_g.m_yscale;
		}
		// A subject that is not a c_GelText reads as 1.0, and writes to it are ignored.
		return 1.0f;
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null){
			t_g.p_SetFontScaleY(t_rhs.p_AsFloat());
		}
		return 0;
	}
}
