/*
 * Exposes the z coordinate of a referenced 3D object as an expression value that can be read and
 * written. Reads cast the reference's subject to c_Gel3D and return the z of its position. Writes
 * cast it the same way and move the object through SetPosZ. The one-argument constructor binds
 * m_qgr, while the parameterless one used by the pool and factory does not set it.
 */
package uk.seltedor.baseball;

class c_EX_Sheet_Z extends c_EX_Sheet_Attr {
	static String m_TOKEN;
	static c_EX_Sheet_Z m__inst_pool;
	static c_EX_Sheet_Z m_inst;
	static c_EX_Sheet_Z m_parinst;
	public final c_EX_Sheet_Z m_EX_Sheet_Z_new( c_QuickGelRef _qgr ) { ((c_EX_Sheet_Attr)(this)).m_EX_Sheet_Attr_new();m_qgr=_qgr;  return this; }
	public final c_EX_Sheet_Z m_EX_Sheet_Z_new2() { ((c_EX_Sheet_Attr)(this)).m_EX_Sheet_Attr_new();  return this; }
	@Override public final String p_token(){ return c_EX_Sheet_Z.m_TOKEN; }
	public static c_EX_Sheet_Z m__Inst_CreatePool(){ return new c_EX_Sheet_Z().m_EX_Sheet_Z_new2(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_Sheet_Z.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_Sheet_Z().m_EX_Sheet_Z_new2()); }
	@Override public final c_EX_Sheet_Attr p_GetParInst(){ return c_EX_Sheet_Z.m_parinst; }
	@Override public final float p_AsFloat(){ return bb_std_lang.as(c_Gel3D.class, this.m_qgr.p_subject()).p_GetPos().m_z; }
	@Override public final String p_AsString(){ return bb_math3.g_StringIntOrFloat( this.p_AsFloat() ); }
	@Override public final boolean p_Complete(){ return true; }
	/**
	 * Raises an error when the subject is not a c_Gel3D; otherwise the new z is the right-hand
	 * expression read as a float.
	 */
	@Override public final int p_Set9( c_Expression _r ) { c_Gel3D _g;_g = bb_std_lang.as(c_Gel3D.class, this.m_qgr.p_subject());if((_g) == null){bb_std_lang.error("Can't set sheet properties to a non sheet object");};_g.p_SetPosZ( _r.p_AsFloat() ); return 0; }
}
