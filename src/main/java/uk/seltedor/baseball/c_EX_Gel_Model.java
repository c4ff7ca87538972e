/*
 * Binds the static model drawn by a gel to a string expression attribute named by the model's
 * reference. Reading gives the model's m_ref. Writing looks the name up with
 * c_StaticModel.m_mapGet and swaps the model in. Subjects that are not c_GelDrawStaticModel read
 * as the empty string and ignore writes, and names with no model are ignored as well.
 */
package uk.seltedor.baseball;

// EX_Gel_Model
class c_EX_Gel_Model extends c_EX_Gel_Attr{
	static String m_TOKEN;
	/**
	 * Added to the parse cursor by p_Make, so it must equal the length of m_TOKEN or parsing
	 * continues at the wrong position.
	 */
	static int m_tokenLength;
	static c_EX_Gel_Model m__inst_pool;
	public final c_EX_Gel_Model m_EX_Gel_Model_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Model m_EX_Gel_Model_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Model m__Inst_CreatePool(){
		return new c_EX_Gel_Model().m_EX_Gel_Model_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Model().m_EX_Gel_Model_new2();
	}
	static c_EX_Gel_Model m_inst;
	static c_EX_Gel_Model m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final String p_AsString(){
		c_GelDrawStaticModel t_gm=bb_std_lang.as(c_GelDrawStaticModel.class, m_qgr.p_subject());
		if((t_gm)!=null){
			return t_gm.m_model.m_ref;
		}
		return bb_empty.g_emptyString;
	}
	/**
	 * Checks run in order, subject type first and then model lookup; either failure returns 0 and
	 * leaves the gel unchanged.
	 */
	public final int p_Set9(c_Expression t_other){
		c_GelDrawStaticModel t_gm=bb_std_lang.as(c_GelDrawStaticModel.class, m_qgr.p_subject());
		if((t_gm)==null){
			return 0;
		}
		c_StaticModel t_mod=c_StaticModel.m_mapGet(t_other.p_AsString());
		if((t_mod)==null){
			return 0;
		}
		t_gm.m_model=t_mod;
		return 0;
	}
	/**
	 * Always returns m_inst after consuming the token, with no current or parent choice and no
	 * sub-property handling.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		return m_inst;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	/**
	 * Orders by String.compareTo on model reference names, so "a" against "b" gives -1.0.
	 */
	public final float p_Compare7(c_Expression t_other){
		return (float)(p_AsString().compareTo(t_other.p_AsString()));
	}
	public final boolean p_Complete(){
		return true;
	}
}
