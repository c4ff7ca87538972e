/*
 * Reads and writes a gel's transform angle through its QuickGelRef, as a float attribute.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Angle extends c_EX_Gel_Float_Attr{
	public final c_EX_Gel_Angle m_EX_Gel_Angle_new(c_QuickGelRef t_gel){
		super.m_EX_Gel_Float_Attr_new();
		m_qgr=t_gel;
		return this;
	}
	public final c_EX_Gel_Angle m_EX_Gel_Angle_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Angle m__Inst_CreatePool(){
		return (new c_EX_Gel_Angle().m_EX_Gel_Angle_new2());
	}
	static c_EX_Gel_Angle m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_EX_Gel_Angle().m_EX_Gel_Angle_new2());
	}
	public final float p_AsFloat(){
		// Reads the field directly, while writes go through p_SetAngle rather than the field.
		return m_qgr.p_subject().m_trans.m_angle;
	}
	public final int p_Set9(c_Expression t_expr){
		float t_ang=t_expr.p_AsFloat();
		m_qgr.p_subject().m_trans.p_SetAngle(t_ang);
		return 0;
	}
	static c_EX_Gel_Angle m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return (c_EX_Gel_Attr)(m_parinst);
	}
	static String m_TOKEN;
	static c_EX_Gel_Angle m_inst;
}
