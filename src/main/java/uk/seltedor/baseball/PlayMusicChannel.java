package uk.seltedor.baseball;

class PlayMusicChannel extends Doodad_X {
    static PlayMusicChannel instancePool;
    
    public final PlayMusicChannel initPlayMusicChannel()
    {
        super.initDoodadX();
        // Four slots are allocated but parse fills only three: the name, then a default of 1, then
        // a default of 1000.
        this.exps = new Expression[4];
        return this;
    }

    public static PlayMusicChannel createPool()
    {
        return new PlayMusicChannel().initPlayMusicChannel();
    }

    @Override
    public final Instantiatable instPool()
    {
        return PlayMusicChannel.instancePool;
    }

    @Override
    public final Instantiatable instFact()
    {
        return new PlayMusicChannel().initPlayMusicChannel();
    }

    public static PlayMusicChannel allocate()
    {
        if (PlayMusicChannel.instancePool.alone()) {
            return (PlayMusicChannel) PlayMusicChannel.instancePool.instFact();
        }
        PlayMusicChannel.instancePool.nxt.flags = 0;
        return (PlayMusicChannel) PlayMusicChannel.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        PlayMusicChannel pc = PlayMusicChannel.allocate();
        pc.setAllFlags(Language.flags);
        Phrase pi = Phrase.parseFromBuffer(null).popTupleContents();
        pc.exps[0] = pi.popParameter(EX_String.inst);
        pc.exps[1] = pi.popParameter(EX_Float.one);
        pc.exps[2] = pi.popParameter(new EX_Float().initEXFloat().init6(1000.0F));
        pc.parseCaveats();
        Doodad.gelForDoodads().appendDoodad(pc);
        pi.shelve();
        return 0;
    }

    @Override
    public final int update2(Gel g)
    {
        // The three arguments are taken in order from the name expression, the value with default
        // 1 and the value with default 1000; the final false is passed as given.
        MusicChannel.play(this.exps[0].asString(), this.exps[1].asFloat(), this.exps[2].asFloat(), false);
        return 0;
    }

     
    
     
}
