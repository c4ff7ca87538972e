/*
 * Script doodad that stops an audio channel when it updates. Parsing allocates an instance from
 * the pool, copies the current prefix flags, reads the channel from the tuple, applies caveats and
 * appends the doodad to the doodad gel. ImprintInstance carries the channel over to the copy.
 */
package uk.seltedor.baseball;

class c_PauseSnd extends c_Doodad {
    int m_channel = 0;

    public final c_PauseSnd m_PauseSnd_new() {
        super.m_Doodad_new();
        return this;
    }

    /**
     * Pool head; nodes linked after it are handed out by Allocate.
     */
    static c_PauseSnd m__inst_pool;

    public static c_PauseSnd m__Inst_CreatePool() {
        return (new c_PauseSnd()).m_PauseSnd_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_PauseSnd.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return (new c_PauseSnd()).m_PauseSnd_new();
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_PauseSnd t_copy = bb_std_lang.as(c_PauseSnd.class, this.m_instance);
        t_copy.m_channel = this.m_channel;
        return 0;
    }

    /**
     * Takes the node after the head and clears its flags, or builds a fresh instance when the pool
     * is empty.
     */
    public static c_PauseSnd m__Inst_Allocate() {
        c_PauseSnd t_data = c_PauseSnd.m__inst_pool;
        if (t_data.p_Alone()) {
            return (c_PauseSnd)t_data.p__Inst_Fact();
        }
        t_data.m_nxt.m__flags = 0;
        return (c_PauseSnd)t_data.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String t_line) {
        c_PauseSnd t_m = c_PauseSnd.m__Inst_Allocate();
        t_m.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_pp = c_Phrase.m_ParseFromBuffer(null);
        t_pp = t_pp.p_PopTupleContents();
        c_EX_TempExp t_te = bb_std_lang.as(c_EX_TempExp.class, t_pp.p_GetParameter());
        // A missing or numeric parameter is the channel number, defaulting to 0.
        if (!(t_te != null) || t_te.m_likelyFloat) {
            t_m.m_channel = t_pp.p_PopInt(0);
        } else {
            t_te.p_CompareString("Loop");
        }
        t_m.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_m);
        t_pp.p_Shelve();
        return 0;
    }

    @Override public final int p_Update2(c_Gel t_gel2) {
        bb_audio.g_StopChannel(this.m_channel);
        return 0;
    }
}
