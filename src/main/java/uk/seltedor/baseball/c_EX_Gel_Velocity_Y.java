/*
 * Exposes the y component of a c_Gel3D subject's rigid-body velocity as a float script attribute.
 * Reads and writes go directly to m_rigidBody.m_velocity.m_y on the subject the bound reference
 * currently names.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Velocity_Y extends c_EX_Gel_Float_Attr {
    static String m_TOKEN;
    static c_EX_Gel_Velocity_Y m__inst_pool, m_inst;
    static c_EX_Gel_Velocity_Y m_parinst;

    public final c_EX_Gel_Velocity_Y m_EX_Gel_Velocity_Y_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_Velocity_Y m_EX_Gel_Velocity_Y_new2() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_Velocity_Y m__Inst_CreatePool() {
        return new c_EX_Gel_Velocity_Y().m_EX_Gel_Velocity_Y_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_Velocity_Y().m_EX_Gel_Velocity_Y_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final float p_AsFloat() {
        // Requires the subject to be a c_Gel3D whose rigid body and velocity are present, because
        // the chain is followed without any check.
        return bb_std_lang.as(c_Gel3D.class, m_qgr.p_subject()).m_rigidBody.m_velocity.m_y;
    }

    /**
     * The right-hand side is evaluated once as a float and replaces the y component. The other two
     * components are left unchanged, and 0 is always returned.
     */
    public final int p_Set9(c_Expression rhsExpr) {
        (bb_std_lang.as(c_Gel3D.class, m_qgr.p_subject())).m_rigidBody.m_velocity.m_y = rhsExpr.p_AsFloat();
        return 0;
    }
}
