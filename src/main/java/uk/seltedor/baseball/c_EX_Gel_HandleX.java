/*
 * Exposes the horizontal handle coordinate of a gel subject as a float expression attribute. Reads
 * return the subject's handle X. The handle is written as a pair, so a write must read back the
 * current Y and pass it through unchanged. m_qgr must be set, as the one-argument initializer
 * does, before either call.
 */
package uk.seltedor.baseball;

// EX_Gel_HandleX
class c_EX_Gel_HandleX extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static c_EX_Gel_HandleX m__inst_pool;
	public final c_EX_Gel_HandleX m_EX_Gel_HandleX_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_HandleX m_EX_Gel_HandleX_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_HandleX m__Inst_CreatePool(){
		return new c_EX_Gel_HandleX().m_EX_Gel_HandleX_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_HandleX().m_EX_Gel_HandleX_new2();
	}
	static c_EX_Gel_HandleX m_inst;
	static c_EX_Gel_HandleX m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final float p_AsFloat(){
		return m_qgr.p_subject().p_GetHandleX();
	}
	/**
	 * Example: with handle (3,7) and a value of 10, this calls SetHandle(10,7), so Y stays 7.
	 * Returns 0 in every case.
	 */
	public final int p_Set9(c_Expression t_other){
		m_qgr.p_subject().p_SetHandle(t_other.p_AsFloat(),m_qgr.p_subject().p_GetHandleY());
		return 0;
	}
}
