/*
 * Reads and sets the skin of a spine gel as a string attribute. Unlike its neighbours it ignores
 * m_qgr and always works on c_QGR_Current.m_ref, so m_parinst also acts on the current reference.
 * A reference that is not c_GelSpine reads as the empty string and ignores writes.
 */
package uk.seltedor.baseball;

// EX_Gel_Skin
class c_EX_Gel_Skin extends c_EX_Gel_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Skin m__inst_pool;
	public final c_EX_Gel_Skin m_EX_Gel_Skin_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Skin m_EX_Gel_Skin_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Skin m__Inst_CreatePool(){
		return new c_EX_Gel_Skin().m_EX_Gel_Skin_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Skin().m_EX_Gel_Skin_new2();
	}
	static c_EX_Gel_Skin m_inst;
	static c_EX_Gel_Skin m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final String p_AsString(){
		c_GelSpine t_gs=bb_std_lang.as(c_GelSpine.class, c_QGR_Current.m_ref);
		if((t_gs)!=null){
			return t_gs.p_GetSkin();
		}
		return bb_empty.g_emptyString;
	}
	/**
	 * Returns 0 whether or not a skin was set.
	 */
	public final int p_Set9(c_Expression t_other){
		c_GelSpine t_gs=bb_std_lang.as(c_GelSpine.class, c_QGR_Current.m_ref);
		if((t_gs)!=null){
			t_gs.p_SetSkin2(t_other.p_AsString());
		}
		return 0;
	}
	/**
	 * Consumes the token and always returns this, with no current or parent choice.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	public final boolean p_Complete(){
		return true;
	}
}
