/*
 * Float attribute expression for the uvangle value of a paper gel reached through a quick gel
 * reference. Reading returns the field, and Set9 stores the float form of the given expression
 * into it. The first constructor binds the reference. The parameterless one, used by the pool and
 * factory, leaves m_qgr unset.
 */
package uk.seltedor.baseball;

class c_EX_Paper_UVAngle extends c_EX_Gel_Float_Attr {
	public final c_EX_Paper_UVAngle m_EX_Paper_UVAngle_new(c_QuickGelRef q) {
		super.m_EX_Gel_Float_Attr_new();
		this.m_qgr = q;
		return this;
	}
	public final c_EX_Paper_UVAngle m_EX_Paper_UVAngle_new2() {
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	static String m_TOKEN;
	@Override
	public final String p_token() {
		return m_TOKEN;
	}
	public static c_EX_Paper_UVAngle m__Inst_CreatePool() {
		return new c_EX_Paper_UVAngle().m_EX_Paper_UVAngle_new2();
	}
	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_EX_Paper_UVAngle().m_EX_Paper_UVAngle_new2();
	}
	@Override
	public final float p_AsFloat() {
		// The referenced subject is cast to c_GelPaper, so any other subject type throws
		// ClassCastException.
		return ((c_GelPaper)this.m_qgr.p_subject()).m_uvangle;
	}
	@Override
	public final c_EX_Gel_Attr p_GetParInst() {
		// Returns the shared static parent instance, not one per object.
		return m_parinst;
	}
	@Override
	public final int p_Set9(c_Expression v) {
		((c_GelPaper)this.m_qgr.p_subject()).m_uvangle = v.p_AsFloat();
		return 0;
	}
	static c_EX_Paper_UVAngle m__inst_pool;
	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	static c_EX_Paper_UVAngle m_inst;
	static c_EX_Paper_UVAngle m_parinst;
}
