/*
 * Maps the subject's hidden state to a boolean script attribute. p_AsBool is the single source of
 * the value, and the float, string and evaluated forms are all built from it. Assignment works the
 * other way, calling p_Show or p_Hide depending on whether the right-hand side is true.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Visibility extends c_EX_Gel_Attr {
    static String m_TOKEN;
    static c_EX_Gel_Visibility m__inst_pool, m_inst;
    static c_EX_Gel_Visibility m_parinst;

    public final c_EX_Gel_Visibility m_EX_Gel_Visibility_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_Visibility m_EX_Gel_Visibility_new2() {
        super.m_EX_Gel_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_Visibility m__Inst_CreatePool() {
        return new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final boolean p_AsBool() {
        // Only a p_IsHidden result of exactly 0 counts as visible; any other value counts as
        // hidden.
        return m_qgr.p_subject().p_IsHidden() == 0;
    }

    public final float p_AsFloat() {
        // Visible reads as 1 and hidden reads as 0.
        if (p_AsBool()) {
            return 1;
        }
        return 0;
    }

    final public String p_AsString() {
        if (p_AsBool()) {
            return "true";
        }
        return "false";
    }

    public final int p_Set9(c_Expression rhsExpr) {
        // The right-hand side is read as a boolean, so its own rules decide which values count as
        // true.
        if (rhsExpr.p_AsBool()) {
            m_qgr.p_subject().p_Show();
        } else {
            m_qgr.p_subject().p_Hide();
        }
        return 0;
    }

    public final c_Expression p_Evaluate() {
        if (p_AsBool()) {
            // Returns the shared true and false singleton expressions instead of allocating new
            // ones.
            return c_EX_True.m_inst;
        }
        return c_EX_False.m_inst;
    }

    public final boolean p_Complete() {
        return true;
    }
}
