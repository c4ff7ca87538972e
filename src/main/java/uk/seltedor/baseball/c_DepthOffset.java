/*
 * A doodad whose update puts the gel at the current strata depth plus its one expression and
 * reports that depth back to the strata. Instances are pooled through m__inst_pool.
 */
package uk.seltedor.baseball;

class c_DepthOffset extends c_Doodad_1 {
    static c_DepthOffset m__inst_pool;

    public final c_DepthOffset m_DepthOffset_new() {
        super.m_Doodad_1_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        m__Inst_Allocate().p_CaptureExps(1);
        return 0;
    }

    public static c_DepthOffset m__Inst_CreatePool() {
        return new c_DepthOffset().m_DepthOffset_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_DepthOffset().m_DepthOffset_new();
    }

    public static c_DepthOffset m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_DepthOffset)m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_DepthOffset)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Update2(c_Gel t_g) {
        // The sum is truncated by the int cast: a current depth of 10 plus an offset of 2.5 gives
        // 12.
        t_g.m_depth = (int)(c_GStrata.m_current.p_CurrentDepth() + this.m_exps0.p_AsFloat());
        c_GStrata.m_current.p_UpdateDepth(t_g.m_depth);
        return 0;
    }
}
