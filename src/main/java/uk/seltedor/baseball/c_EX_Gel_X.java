/*
 * Exposes the x of the subject's own m_trans as a float script attribute. It is read and written
 * directly with no baking, unlike the world-position attributes.
 */
package uk.seltedor.baseball;

class c_EX_Gel_X extends c_EX_Gel_Float_Attr {
    static String m_TOKEN;
    static c_EX_Gel_X m__inst_pool, m_inst;
    static c_EX_Gel_X m_parinst;

    /**
     * Binds the gel reference that p_AsFloat and p_Set9 look up on every call.
     */
    public final c_EX_Gel_X m_EX_Gel_X_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_X m_EX_Gel_X_new2() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_X m__Inst_CreatePool() {
        return new c_EX_Gel_X().m_EX_Gel_X_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_X().m_EX_Gel_X_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final float p_AsFloat() {
        return m_qgr.p_subject().m_trans.m_x;
    }

    /**
     * Evaluates the right-hand side once as a float and stores it in m_trans.m_x. Nothing is baked
     * or unbaked, and 0 is always returned.
     */
    public final int p_Set9(c_Expression rhsExpr) {
        (m_qgr.p_subject()).m_trans.m_x = rhsExpr.p_AsFloat();
        return 0;
    }
}
