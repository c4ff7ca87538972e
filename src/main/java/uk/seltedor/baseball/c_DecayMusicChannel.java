/*
 * A doodad that reads one numeric argument when parsed and, on each update, passes it to
 * c_MusicChannel.m_Decay. Parse takes an instance from the static pool, copies the language flags,
 * pops the argument with c_EX_Float.m_negone as the default, reads caveats, and appends the
 * instance to the current doodad gel. The tuple phrase is shelved once its contents have been
 * read.
 */
package uk.seltedor.baseball;

class c_DecayMusicChannel extends c_Doodad_2 {
    static c_DecayMusicChannel m__inst_pool;

    public final c_DecayMusicChannel m_DecayMusicChannel_new() {
        super.m_Doodad_2_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_DecayMusicChannel t_ins = m__Inst_Allocate();
        t_ins.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        // Only one parameter is read, so any further tuple contents are left unread when the
        // phrase is shelved.
        t_ins.m_exps0 = t_phrase.p_PopParameter(c_EX_Float.m_negone);
        t_ins.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ins);
        t_phrase.p_Shelve();
        return 0;
    }

    public static c_DecayMusicChannel m__Inst_CreatePool() {
        return new c_DecayMusicChannel().m_DecayMusicChannel_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_DecayMusicChannel().m_DecayMusicChannel_new();
    }

    /**
     * Reuses the first pooled node with its flags cleared, or builds a new instance when the pool
     * head is alone; m__inst_pool must be set first.
     */
    public static c_DecayMusicChannel m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_DecayMusicChannel)m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_DecayMusicChannel)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Update2(c_Gel t_g) {
        c_MusicChannel.m_Decay(m_exps0.p_AsFloat());
        return 0;
    }
}
