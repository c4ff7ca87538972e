/*
 * Each update evaluates a name and two numbers and passes them to c_MusicChannel.m_Play. Parsing
 * reads them from a tuple, fills gaps with defaults and appends the instance to the current doodad
 * gel.
 */
package uk.seltedor.baseball;

class c_PlayMusicChannel extends c_Doodad_X {
    static c_PlayMusicChannel m__inst_pool;
    
    public final c_PlayMusicChannel m_PlayMusicChannel_new()
    {
        super.m_Doodad_X_new();
        // Four slots are allocated but parse fills only three: the name, then a default of 1, then
        // a default of 1000.
        this.m_exps = new c_Expression[4];
        return this;
    }

    public static c_PlayMusicChannel m__Inst_CreatePool()
    {
        return new c_PlayMusicChannel().m_PlayMusicChannel_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_PlayMusicChannel.m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_PlayMusicChannel().m_PlayMusicChannel_new();
    }

    public static c_PlayMusicChannel m__Inst_Allocate()
    {
        // When the pool has no spare entry a new instance is built; otherwise the first spare has
        // its flags reset and is unlinked.
        if (c_PlayMusicChannel.m__inst_pool.p_Alone()) {
            return (c_PlayMusicChannel) c_PlayMusicChannel.m__inst_pool.p__Inst_Fact();
        }
        c_PlayMusicChannel.m__inst_pool.m_nxt.m__flags = 0;
        return (c_PlayMusicChannel) c_PlayMusicChannel.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String ph)
    {
        c_PlayMusicChannel pc = c_PlayMusicChannel.m__Inst_Allocate();
        // Flags are taken from the language state current at parse time.
        pc.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase pi = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        pc.m_exps[0] = pi.p_PopParameter(c_EX_String.m_inst);
        pc.m_exps[1] = pi.p_PopParameter(c_EX_Float.m_one);
        // A fresh constant is built for the 1000 default on every parse, while the default of 1 is
        // the shared c_EX_Float.m_one.
        pc.m_exps[2] = pi.p_PopParameter(new c_EX_Float().m_EX_Float_new().p_Init6(1000.0F));
        pc.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(pc);
        pi.p_Shelve();
        return 0;
    }

    /**
     * m_Play is called on every update, so all three expressions are evaluated again each time.
     */
    @Override
    public final int p_Update2(c_Gel g)
    {
        // The three arguments are taken in order from the name expression, the value with default
        // 1 and the value with default 1000; the final false is passed as given.
        c_MusicChannel.m_Play(this.m_exps[0].p_AsString(), this.m_exps[1].p_AsFloat(), this.m_exps[2].p_AsFloat(), false);
        return 0;
    }

     
    
     
}
