/*
 * Same parse and pool pattern as the music channel decay doodad, but it takes two arguments, a
 * channel name and a numeric value, and passes both to c_NamedChannel.m_Decay on update.
 */
package uk.seltedor.baseball;

class c_DecayNamed extends c_Doodad_2 {
    static c_DecayNamed m__inst_pool;

    public final c_DecayNamed m_DecayNamed_new() {
        super.m_Doodad_2_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_DecayNamed t_ins = m__Inst_Allocate();
        t_ins.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        // The order of the pops sets the script argument order: the string name comes first, then
        // the number with c_EX_Float.m_negone as its default.
        t_ins.m_exps0 = t_phrase.p_PopParameter(c_EX_String.m_inst);
        t_ins.m_exps1 = t_phrase.p_PopParameter(c_EX_Float.m_negone);
        t_ins.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ins);
        t_phrase.p_Shelve();
        return 0;
    }

    public static c_DecayNamed m__Inst_CreatePool() {
        return new c_DecayNamed().m_DecayNamed_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_DecayNamed().m_DecayNamed_new();
    }

    /**
     * Takes a pooled instance with cleared flags, or creates one when the pool holds only its
     * head.
     */
    public static c_DecayNamed m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_DecayNamed)m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_DecayNamed)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Update2(c_Gel t_g) {
        c_NamedChannel.m_Decay(m_exps0.p_AsString(), m_exps1.p_AsFloat());
        return 0;
    }
}
