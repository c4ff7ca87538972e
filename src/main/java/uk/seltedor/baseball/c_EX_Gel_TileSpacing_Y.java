/*
 * Exposes the m_sy spacing of a c_GelDrawTiled subject as a float script attribute. Both p_AsFloat
 * and p_Set9 look up the subject through m_qgr on each call and check its type. A non-tiled
 * subject reads as 0 and leaves the field untouched on assignment.
 */
package uk.seltedor.baseball;

class c_EX_Gel_TileSpacing_Y extends c_EX_Gel_Attr {
    static String m_TOKEN;
    static c_EX_Gel_TileSpacing_Y m__inst_pool, m_inst;
    static c_EX_Gel_TileSpacing_Y m_parinst;

    public final c_EX_Gel_TileSpacing_Y m_EX_Gel_TileSpacing_Y_new(c_QuickGelRef qgr) {
        super.m_EX_Gel_Attr_new();
        this.m_qgr = qgr;
        return this;
    }
    /**
     * Used by the pool and factory methods. It binds no gel reference, so p_AsFloat and p_Set9
     * rely on m_qgr having been set before they are called.
     */
    public final c_EX_Gel_TileSpacing_Y m_EX_Gel_TileSpacing_Y_new2() {
        super.m_EX_Gel_Attr_new();
        return this;
    }
    public final String p_token() {
        return m_TOKEN;
    }
    public static c_EX_Gel_TileSpacing_Y m__Inst_CreatePool() {
        return new c_EX_Gel_TileSpacing_Y().m_EX_Gel_TileSpacing_Y_new2();
    }
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_Gel_TileSpacing_Y().m_EX_Gel_TileSpacing_Y_new2();
    }
    public final c_EX_Gel_Attr p_GetParInst() {
        return m_parinst;
    }

    public final float p_AsFloat() {
        c_GelDrawTiled g = bb_std_lang.as(c_GelDrawTiled.class, m_qgr.p_subject());
        if (g != null) {
            return g.m_sy;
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
            // Stored as a full float, so 0.75 stays 0.75. The method returns 0 whether or not the
            // subject matched.
            g.m_sy = rhsExpr.p_AsFloat();
        }
        return 0;
    }

    public final c_Expression p_Evaluate() {
        // Returns a fresh 0 float expression on every call, whatever the spacing currently is.
        return new c_EX_Float().m_EX_Float_new2(0);
    }

    public final boolean p_Complete() {
        return true;
    }

}
