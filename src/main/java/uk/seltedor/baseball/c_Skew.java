/*
 * A pooled doodad that writes two offsets into its gel's transform on each update. p_Parse reads
 * ox and oy from the tuple, with 2 ORed onto the language flags. p_Update2 copies the two values
 * into m_jx and m_iy.
 */
package uk.seltedor.baseball;

class c_Skew extends c_Doodad {
    static c_Skew m__inst_pool = null;
    float m_ox = 0.0f;
    float m_oy = 0.0f;

    public final c_Skew m_Skew_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_Skew m__Inst_CreatePool() {
        return new c_Skew().m_Skew_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_Skew().m_Skew_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Skew skew = bb_std_lang.as(c_Skew.class, this.m_instance);
        skew.m_ox = this.m_ox;
        skew.m_oy = this.m_oy;
        return 0;
    }

    /**
     * Reuses a spare pooled instance with its flags cleared, or constructs a new one when the pool
     * has none.
     */
    public static c_Skew m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_Skew) m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_Skew) m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String str) {
        // c_Phrase.m_parsed is read below, after this call fills it.
        c_Phrase.m_ParseFromBuffer(null);
        c_Skew skew = m__Inst_Allocate();
        skew.p_SetAllFlags(c_Language.m_Flags | 2);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        skew.m_ox = phrase.p_PopFloat(0.0f);
        skew.m_oy = phrase.p_PopFloat(0.0f);
        skew.p_ParseCaveats();
        m_gelForDoodads().p_AppendDoodad(skew);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // A gel with no child keeps its transform unchanged.
        if (gel.m_child == null) {
            return 0;
        }
        gel.m_trans.m_jx = this.m_ox;
        gel.m_trans.m_iy = this.m_oy;
        return 0;
    }
}
