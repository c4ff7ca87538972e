/*
 * Colour attribute for the shadow colour of a text gel reached through a c_QuickGelRef. Reads and
 * writes use the style colour only when the gel has a style whose m_nxt link is set. Otherwise
 * reads return the shared default shadow colour and writes are ignored.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Text_ShadowCol extends c_EX_Gel_Attr{
	public final c_EX_Gel_Text_ShadowCol m_EX_Gel_Text_ShadowCol_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		m_qgr=t_qgr;
		return this;
	}
	static c_EX_Gel_Text_ShadowCol m_inst;
	static c_EX_Gel_Text_ShadowCol m_parinst;
	public final c_EX_Gel_Text_ShadowCol m_EX_Gel_Text_ShadowCol_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_Text_ShadowCol m__inst_pool;
	public static c_EX_Gel_Text_ShadowCol m__Inst_CreatePool(){
		return new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new2());
	}
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null && t_g.m_style!=null && t_g.m_style.m_nxt!=null){
			// On the first write the colour is created blank, and p_Clone then fills it from the
			// assigned colour.
			if(t_g.m_style.m_col==null){
				t_g.m_style.m_col=new c_GColour().m_GColour_new7();
			}
			t_g.m_style.m_col.p_Clone(t_rhs.p_AsColour());
		}
		return 0;
	}
	public final c_GColour p_AsColour(){
		c_GelText t_g=bb_std_lang.as(c_GelText.class,m_qgr.p_subject());
		if(t_g!=null && t_g.m_style!=null && t_g.m_style.m_nxt!=null){
			return t_g.m_style.m_col;
		}else{
			return c_GelText.m_defaultShadowCol;
		}
	}
	/**
	 * Evaluates to a c_EX_Colour that wraps the current colour, either the style's own or the
	 * default.
	 */
	public final c_Expression p_Evaluate(){
		return (c_Expression)(new c_EX_Colour().m_EX_Colour_new(p_AsColour()));
	}
	public final boolean p_Complete(){
		return true;
	}
}
