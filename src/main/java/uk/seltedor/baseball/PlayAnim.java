package uk.seltedor.baseball;

/**
 * Sets an animation, and its looping, on a target gel, on a gel named at update time, or on the
 * current anim interface.
 */
class PlayAnim extends Doodad {
    static PlayAnim instancePool;
    String targetName = bb_empty.g_emptyString;
    String animName = bb_empty.g_emptyString;
    boolean loop = false;
    Gel target = null;
    
    public final PlayAnim initPlayAnim(String pTarg)
    {
        super.initDoodad();
        this.targetName = pTarg;
        return this;
    }

    public final PlayAnim initPlayAnim2()
    {
        super.initDoodad();
        return this;
    }

    public static PlayAnim createPool()
    {
        return new PlayAnim().initPlayAnim2();
    }

    @Override
    public final Instantiatable instPool()
    {
        return PlayAnim.instancePool;
    }

    @Override
    public final Instantiatable instFact()
    {
        return new PlayAnim().initPlayAnim2();
    }

    @Override
    public final int imprintInstance()
    {
        super.imprintInstance();
        PlayAnim cast = bb_std_lang.as(PlayAnim.class, this.instance);
        cast.animName = this.animName;
        cast.targetName = this.targetName;
        cast.loop = this.loop;
        // The target is copied as a reference here; resolveLinks then maps it to the instance's
        // own copy.
        cast.target = this.target;
        return 0;
    }

    @Override
    public final int resolveLinks()
    {
        super.resolveLinks();
        this.target = Gel.instOf(this.target);
        return 0;
    }

    public static PlayAnim allocate()
    {
        if (PlayAnim.instancePool.alone()) {
            return (PlayAnim) PlayAnim.instancePool.instFact();
        }
        PlayAnim.instancePool.nxt.flags = 0;
        return (PlayAnim) PlayAnim.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        PlayAnim pc;

        Phrase.parseFromBuffer(null);
        pc = PlayAnim.allocate();
        pc.setAllFlags(Language.flags);
        
        Phrase pi = Phrase.parsed.popTupleContents();
        // A target name is only read when the template's targetName starts with 'R' (code 82). An
        // empty targetName would throw at this point.
        if (this.targetName.charAt(0) == 82) {
            pc.targetName = pi.popString(bb_empty.g_emptyString);
            // Looked up now in the loading screen, so a gel declared earlier in the same screen
            // can be bound directly.
            pc.target = GScreen.loading.getMostRecentGraphicalElement(pc.targetName);
        } else {
            pc.targetName = bb_empty.g_emptyString;
        }

        pc.animName = pi.popString(bb_empty.g_emptyString);
        String loopStr = pi.popString(bb_empty.g_emptyString);
        // Looping is enabled only by the exact, case-sensitive word "Loop".
        pc.loop = loopStr.compareTo("Loop") == 0;

        pc.parseCaveats();

        Doodad.gelForDoodads().appendDoodad(pc);
        
        pi.shelve();

        return 0;
    }

    @Override
    public final int shelve()
    {
        // The gel reference is dropped before pooling, so a pooled instance never keeps a gel
        // alive.
        this.target = null;
        super.shelve();
        return 0;
    }

    @Override
    public final int update2(Gel g)
    {
        AnimInterface pic = null;

        if (this.target != null) {
            pic = bb_std_lang.as(AnimInterface.class, this.target);
        } else if (this.targetName.length() > 0) {
            // A by-name lookup in the rendering screen happens on every update when no target was
            // bound.
            pic = bb_std_lang.as(AnimInterface.class, GScreen.rendering.getGraphicalElement(this.targetName));
        } else {
            pic = bb_animinterface.g_currentAnimInterface;
        }


        if (pic != null) {
            pic.setAnimation(this.animName);
            pic.setLooping(this.loop);
        }
        return 0;
    }

     
    
     
}
