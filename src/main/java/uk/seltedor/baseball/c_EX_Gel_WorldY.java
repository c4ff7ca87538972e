/*
 * Exposes the y position of the subject's baked transform as a float script attribute. Reads bake
 * first. Writes bake, replace m_bakedTrans.m_y, and then call p_Unbake(false).
 */
package uk.seltedor.baseball;

class c_EX_Gel_WorldY extends c_EX_Gel_Float_Attr {
    static String m_TOKEN;
    static c_EX_Gel_WorldY m__inst_pool, m_inst;
    static c_EX_Gel_WorldY m_parinst;

    public final c_EX_Gel_WorldY m_EX_Gel_WorldY_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_WorldY m_EX_Gel_WorldY_new2() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_WorldY m__Inst_CreatePool() {
        return new c_EX_Gel_WorldY().m_EX_Gel_WorldY_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_WorldY().m_EX_Gel_WorldY_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    /**
     * Baking on every read keeps the returned y in step with the subject's current state, but it
     * also means a read changes the subject's baked data.
     */
    public final float p_AsFloat() {
        (m_qgr.p_subject()).p_Bake();
        return m_qgr.p_subject().m_bakedTrans.m_y;
    }

    /**
     * Keeps the bake, edit, unbake order. Skipping the bake would edit a stale baked transform,
     * and skipping p_Unbake would leave the edit only in m_bakedTrans. The method always returns
     * 0.
     */
    public final int p_Set9(c_Expression rhsExpr) {
        (m_qgr.p_subject()).p_Bake();
        (m_qgr.p_subject()).m_bakedTrans.m_y = rhsExpr.p_AsFloat();
        (m_qgr.p_subject()).p_Unbake(false);
        return 0;
    }
}
