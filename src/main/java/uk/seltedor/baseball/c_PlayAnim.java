package uk.seltedor.baseball;

/**
 * Sets an animation, and its looping, on a target gel, on a gel named at update time, or on the
 * current anim interface.
 */
class c_PlayAnim extends c_Doodad {
    static c_PlayAnim instancePool;
    String targetName = bb_empty.g_emptyString;
    String animName = bb_empty.g_emptyString;
    boolean loop = false;
    c_Gel target = null;
    
    public final c_PlayAnim m_PlayAnim_new(String pTarg)
    {
        super.initDoodad();
        this.targetName = pTarg;
        return this;
    }

    public final c_PlayAnim m_PlayAnim_new2()
    {
        super.initDoodad();
        return this;
    }

    public static c_PlayAnim createPool()
    {
        return new c_PlayAnim().m_PlayAnim_new2();
    }

    @Override
    public final c_Instantiatable instPool()
    {
        return c_PlayAnim.instancePool;
    }

    @Override
    public final c_Instantiatable instFact()
    {
        return new c_PlayAnim().m_PlayAnim_new2();
    }

    @Override
    public final int imprintInstance()
    {
        super.imprintInstance();
        c_PlayAnim cast = bb_std_lang.as(c_PlayAnim.class, this.instance);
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
        this.target = c_Gel.instOf(this.target);
        return 0;
    }

    public static c_PlayAnim allocate()
    {
        if (c_PlayAnim.instancePool.alone()) {
            return (c_PlayAnim) c_PlayAnim.instancePool.instFact();
        }
        c_PlayAnim.instancePool.nxt.flags = 0;
        return (c_PlayAnim) c_PlayAnim.instancePool.nxt.remove2();
    }

    @Override
    public final int parse(String ph)
    {
        c_PlayAnim pc;

        c_Phrase.parseFromBuffer(null);
        pc = c_PlayAnim.allocate();
        pc.setAllFlags(c_Language.flags);
        
        c_Phrase pi = c_Phrase.parsed.popTupleContents();
        // A target name is only read when the template's targetName starts with 'R' (code 82). An
        // empty targetName would throw at this point.
        if (this.targetName.charAt(0) == 82) {
            pc.targetName = pi.popString(bb_empty.g_emptyString);
            // Looked up now in the loading screen, so a gel declared earlier in the same screen
            // can be bound directly.
            pc.target = c_GScreen.loading.getMostRecentGraphicalElement(pc.targetName);
        } else {
            pc.targetName = bb_empty.g_emptyString;
        }

        pc.animName = pi.popString(bb_empty.g_emptyString);
        String loopStr = pi.popString(bb_empty.g_emptyString);
        // Looping is enabled only by the exact, case-sensitive word "Loop".
        pc.loop = loopStr.compareTo("Loop") == 0;

        pc.parseCaveats();

        c_Doodad.gelForDoodads().appendDoodad(pc);
        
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
    public final int update2(c_Gel g)
    {
        c_AnimInterface pic = null;

        if (this.target != null) {
            pic = bb_std_lang.as(c_AnimInterface.class, this.target);
        } else if (this.targetName.length() > 0) {
            // A by-name lookup in the rendering screen happens on every update when no target was
            // bound.
            pic = bb_std_lang.as(c_AnimInterface.class, c_GScreen.rendering.getGraphicalElement(this.targetName));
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
