/*
 * Defines a pooled script element that, on each update, plays a named sound through the audio
 * manager, either as a loop or as a one-shot. Configure4 takes an instance from the shared pool,
 * fills its six expression slots from the current parsed phrase and appends it to the doodad list.
 * Update2 later evaluates those slots.
 */
package uk.seltedor.baseball;

class c_PlaySnd extends c_Doodad_X {
    static c_EX_Float m_exfZero;
    static c_EX_Float m_exfNOne;
    static c_EX_Float m_exfOne;
    static c_PlaySnd m__inst_pool;

    public final c_PlaySnd m_PlaySnd_new() {
        super.m_Doodad_X_new();
        m_exps = new c_Expression[6];
        return this;
    }

    public static c_PlaySnd m__Inst_CreatePool() {
        return new c_PlaySnd().m_PlaySnd_new();
    }

    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public final c_Instantiatable p__Inst_Fact() {
        return new c_PlaySnd().m_PlaySnd_new();
    }

    /**
     * Reuses the pool's next instance when there is one, clearing its m__flags before unlinking
     * it. When the pool is alone, a fresh instance comes from the factory instead.
     */
    public static c_PlaySnd m__Inst_Allocate() {
        c_PlaySnd t_pool = c_PlaySnd.m__inst_pool;
        if (t_pool.p_Alone()) {
            return (c_PlaySnd)t_pool.p__Inst_Fact();
        }
        t_pool.m_nxt.m__flags = 0;
        return (c_PlaySnd)t_pool.m_nxt.p_Remove2();
    }

    public final int p_Configure4() {
        c_PlaySnd t_obj = null;
        c_Phrase t_ph = null;
        t_obj = m__Inst_Allocate();
        t_ph = c_Phrase.m_parsed.p_PopTupleContents();
        t_obj.p_SetAllFlags(c_Language.m_Flags);
        // Slot 0 has no default. Slots 1 to 5 fall back to m_exfOne, false, m_exfZero, m_exfOne
        // and m_exfNOne when the phrase omits them.
        t_obj.m_exps[0] = t_ph.p_PopParameter(null);
        t_obj.m_exps[1] = t_ph.p_PopParameter(c_PlaySnd.m_exfOne);
        t_obj.m_exps[2] = t_ph.p_PopParameter(c_EX_False.m_inst);
        t_obj.m_exps[3] = t_ph.p_PopParameter(c_PlaySnd.m_exfZero);
        t_obj.m_exps[4] = t_ph.p_PopParameter(c_PlaySnd.m_exfOne);
        t_obj.m_exps[5] = t_ph.p_PopParameter(c_PlaySnd.m_exfNOne);
        t_obj.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_obj);
        t_ph.p_Shelve();
        return 0;
    }

    @Override public final int p_Parse(String t_cs) {
        c_Phrase.m_ParseFromBuffer(null);
        p_Configure4();
        return 0;
    }

    @Override public final int p_Update2(c_Gel t_ge) {
        // Slot 2 chooses looping. The loop call takes slots 0, 1 and 5, while the one-shot call
        // also passes slots 3 and 4.
        if (m_exps[2].p_AsBool()) {
            c_AudioManager.m_Get().p_PlayLoop(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),(int)m_exps[5].p_AsFloat(),true);
        } else {
            c_AudioManager.m_Get().p_Play(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),m_exps[3].p_AsFloat(),(int)m_exps[5].p_AsFloat(),true,m_exps[4].p_AsFloat());
        }
        return 0;
    }
}
