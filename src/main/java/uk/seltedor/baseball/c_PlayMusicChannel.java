package uk.seltedor.baseball;

class c_PlayMusicChannel extends c_Doodad_X {
    static c_PlayMusicChannel instancePool;
    
    public final c_PlayMusicChannel m_PlayMusicChannel_new()
    {
        super.initDoodadX();
        // Four slots are allocated but parse fills only three: the name, then a default of 1, then
        // a default of 1000.
        this.exps = new c_Expression[4];
        return this;
    }

    public static c_PlayMusicChannel createPool()
    {
        return new c_PlayMusicChannel().m_PlayMusicChannel_new();
    }

    @Override
    public final c_Instantiatable instPool()
    {
        return c_PlayMusicChannel.instancePool;
    }

    @Override
    public final c_Instantiatable instFact()
    {
        return new c_PlayMusicChannel().m_PlayMusicChannel_new();
    }

    public static c_PlayMusicChannel allocate()
    {
        if (c_PlayMusicChannel.instancePool.alone()) {
            return (c_PlayMusicChannel) c_PlayMusicChannel.instancePool.instFact();
        }
        c_PlayMusicChannel.instancePool.nxt.flags = 0;
        return (c_PlayMusicChannel) c_PlayMusicChannel.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        c_PlayMusicChannel pc = c_PlayMusicChannel.allocate();
        pc.setAllFlags(c_Language.flags);
        c_Phrase pi = c_Phrase.parseFromBuffer(null).popTupleContents();
        pc.exps[0] = pi.popParameter(c_EX_String.inst);
        pc.exps[1] = pi.popParameter(c_EX_Float.one);
        pc.exps[2] = pi.popParameter(new c_EX_Float().initEXFloat().init6(1000.0F));
        pc.parseCaveats();
        c_Doodad.gelForDoodads().appendDoodad(pc);
        pi.shelve();
        return 0;
    }

    @Override
    public final int update2(c_Gel g)
    {
        // The three arguments are taken in order from the name expression, the value with default
        // 1 and the value with default 1000; the final false is passed as given.
        c_MusicChannel.play(this.exps[0].asString(), this.exps[1].asFloat(), this.exps[2].asFloat(), false);
        return 0;
    }

     
    
     
}
