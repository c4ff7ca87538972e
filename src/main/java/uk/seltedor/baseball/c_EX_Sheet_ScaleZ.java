/*
 * An expression for the Z scale of a 3D object reached through the held reference's subject.
 * Reading takes the z component of the object's scale vector. Writing evaluates the value as a
 * float and passes it to SetScaleZ, which touches only that one axis. Token, pool and
 * parent-instance handling match the other sheet attributes.
 */
package uk.seltedor.baseball;

class c_EX_Sheet_ScaleZ extends c_EX_Sheet_Attr{
	public final c_EX_Sheet_ScaleZ m_EX_Sheet_ScaleZ_new(c_QuickGelRef qgr) {
		super.m_EX_Sheet_Attr_new();
		this.m_qgr=qgr;
		return this;
	}
	public final c_EX_Sheet_ScaleZ m_EX_Sheet_ScaleZ_new2() {
		super.m_EX_Sheet_Attr_new();
		return this;
	}
	public final String p_token(){return m_TOKEN;}

	static String m_TOKEN;
	

	static c_EX_Sheet_ScaleZ m__inst_pool;
	public static c_EX_Sheet_ScaleZ m__Inst_CreatePool() { return new c_EX_Sheet_ScaleZ().m_EX_Sheet_ScaleZ_new2(); }
	public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
	public final c_Instantiatable p__Inst_Fact() { return new c_EX_Sheet_ScaleZ().m_EX_Sheet_ScaleZ_new2(); }
	/**
	 * Shared instances; p_GetParInst returns m_parinst, which p_Make uses when the pending
	 * reference is not the current one.
	 */
	static c_EX_Sheet_ScaleZ m_inst,m_parinst;
	public final c_EX_Sheet_Attr p_GetParInst() {return m_parinst;}
	public final boolean p_Complete() {return true;}

	/**
	 * Only the z component of the vector from GetScale is used.
	 */
	public final float p_AsFloat(){
		c_Gel3D gel=bb_std_lang.as(c_Gel3D.class, m_qgr.p_subject());
		return gel.p_GetScale().m_z;
	}	
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	/**
	 * Always returns 0; a null cast result is reported as an error about a non-sheet object.
	 */
	public final int p_Set9(c_Expression value){
		c_Gel3D gel=bb_std_lang.as(c_Gel3D.class, m_qgr.p_subject());
		if (gel==null) bb_std_lang.error("Can't set sheet properties to a non sheet object");
		gel.p_SetScaleZ(value.p_AsFloat());
		return 0;
	}

}
