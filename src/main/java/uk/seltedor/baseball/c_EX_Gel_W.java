/*
 * Exposes the subject's width as a float script attribute. It reads through p_Width and assigns
 * through p_SetWidth on the gel the bound reference names.
 */
package uk.seltedor.baseball;

class c_EX_Gel_W extends c_EX_Gel_Float_Attr {
    static String m_TOKEN;
    static c_EX_Gel_W m__inst_pool, m_inst;
    static c_EX_Gel_W m_parinst;

    /**
     * Only this constructor binds a gel reference. Instances from new2 carry none for p_AsFloat to
     * follow.
     */
    public final c_EX_Gel_W m_EX_Gel_W_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Float_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_W m_EX_Gel_W_new2() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_W m__Inst_CreatePool() {
        return new c_EX_Gel_W().m_EX_Gel_W_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_W().m_EX_Gel_W_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final float p_AsFloat() {
        return m_qgr.p_subject().p_Width();
    }

    /**
     * Evaluates the right-hand side once as a float and passes it to p_SetWidth. The method always
     * returns 0.
     */
    public final int p_Set9(c_Expression rhsExpr) {
        m_qgr.p_subject().p_SetWidth(rhsExpr.p_AsFloat());
        return 0;
    }
}
