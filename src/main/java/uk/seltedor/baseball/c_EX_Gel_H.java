/*
 * Exposes a gel subject's height as a float expression attribute. Reads go through the subject's
 * height getter, and writes take the other expression's float value. Both calls dereference m_qgr,
 * so it must be set first, as the one-argument initializer does.
 */
package uk.seltedor.baseball;

// EX_Gel_H
class c_EX_Gel_H extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static c_EX_Gel_H m__inst_pool;
	public final c_EX_Gel_H m_EX_Gel_H_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_H m_EX_Gel_H_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_H m__Inst_CreatePool(){
		return new c_EX_Gel_H().m_EX_Gel_H_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_H().m_EX_Gel_H_new2();
	}
	static c_EX_Gel_H m_inst;
	static c_EX_Gel_H m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final float p_AsFloat(){
		return m_qgr.p_subject().p_Height();
	}
	/**
	 * Returns 0 whether or not the height changed; the result carries no status.
	 */
	public final int p_Set9(c_Expression t_other){
		m_qgr.p_subject().p_SetHeight(t_other.p_AsFloat());
		return 0;
	}
}
