/*
 * Exposes the angle of the subject's baked transform as a float script attribute. A read bakes
 * first so m_bakedTrans is current. A write bakes, sets the angle on the baked transform, and then
 * calls p_Unbake(false).
 */
package uk.seltedor.baseball;

class c_EX_Gel_WorldAngle extends c_EX_Gel_Float_Attr {
    static String m_TOKEN;
    static c_EX_Gel_WorldAngle m__inst_pool, m_inst;
    static c_EX_Gel_WorldAngle m_parinst;

    public final c_EX_Gel_WorldAngle m_EX_Gel_WorldAngle_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_WorldAngle m_EX_Gel_WorldAngle_new2() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_WorldAngle m__Inst_CreatePool() {
        return new c_EX_Gel_WorldAngle().m_EX_Gel_WorldAngle_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_WorldAngle().m_EX_Gel_WorldAngle_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    /**
     * Every read bakes the subject again, so reading has a side effect on the subject.
     */
    public final float p_AsFloat() {
        (m_qgr.p_subject()).p_Bake();
        return m_qgr.p_subject().m_bakedTrans.p_GetAngle();
    }

    /**
     * Order matters here: the baked transform is refreshed before the angle is replaced, and
     * p_Unbake(false) runs only after the new angle is in place. The method always returns 0.
     */
    public final int p_Set9(c_Expression rhsExpr) {
        (m_qgr.p_subject()).p_Bake();
        (m_qgr.p_subject()).m_bakedTrans.p_SetAngle(rhsExpr.p_AsFloat());
        (m_qgr.p_subject()).p_Unbake(false);
        return 0;
    }
}
