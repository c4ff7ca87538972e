/*
 * Exposes the m_ty value of a c_GelDrawTiled subject as a script attribute. Reads and writes look
 * up the subject through the bound c_QuickGelRef on every call. A subject that is not a
 * c_GelDrawTiled reads as 0 and ignores writes.
 */
package uk.seltedor.baseball;

class c_EX_Gel_TileCopies_Y extends c_EX_Gel_Attr {
    static String m_TOKEN;
    /**
     * Static slots shared by all instances. p__Inst_Pool returns m__inst_pool and p_GetParInst
     * returns m_parinst, but this class never assigns either of them.
     */
    static c_EX_Gel_TileCopies_Y m__inst_pool, m_inst;
    static c_EX_Gel_TileCopies_Y m_parinst;

    public final c_EX_Gel_TileCopies_Y m_EX_Gel_TileCopies_Y_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    public final c_EX_Gel_TileCopies_Y m_EX_Gel_TileCopies_Y_new2() {
        super.m_EX_Gel_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_TileCopies_Y m__Inst_CreatePool() {
        return new c_EX_Gel_TileCopies_Y().m_EX_Gel_TileCopies_Y_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_TileCopies_Y().m_EX_Gel_TileCopies_Y_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final float p_AsFloat() {
        c_GelDrawTiled g = bb_std_lang.as(c_GelDrawTiled.class, m_qgr.p_subject());
        if (g != null) {
            return g.m_ty;
        } else {
            return 0;
        }
    }

    final public String p_AsString() {
        return String.valueOf(p_AsFloat());
    }

    public final int p_Set9(c_Expression rhsExpr) {
        c_GelDrawTiled g = bb_std_lang.as(c_GelDrawTiled.class, m_qgr.p_subject());
        if (g != null) {
            // The cast truncates toward zero, so assigning 2.9 stores 2 and assigning -1.5 stores
            // -1.
            g.m_ty = (int) rhsExpr.p_AsFloat();
        }
        return 0;
    }

    public final c_Expression p_Make() {
        // Moves the shared c_Phrase.m_toke counter forward by the length of this token, for
        // example by 5 for a five-character token.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    public final c_Expression p_Evaluate() {
        return new c_EX_Float().m_EX_Float_new2(0);
    }

    public final boolean p_Complete() {
        return true;
    }

}
