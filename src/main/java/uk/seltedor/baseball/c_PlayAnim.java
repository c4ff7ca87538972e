/*
 * Parsing, run on a template, takes a pooled copy and reads an optional target name, an animation
 * name and a loop word. It then appends the copy to the current doodad gel. Instancing copies
 * these settings and remaps the bound gel through c_Gel.m__Inst_Of. Each update finds an animation
 * interface and sets the animation and its looping on it.
 */
package uk.seltedor.baseball;

/**
 * Sets an animation, and its looping, on a target gel, on a gel named at update time, or on the
 * current anim interface.
 */
class c_PlayAnim extends c_Doodad {
    static c_PlayAnim m__inst_pool;
    /**
     * Empty by default; only a non-empty name allows the by-name lookup in p_Update2.
     */
    String m_targetName = bb_empty.g_emptyString;
    String m_animName = bb_empty.g_emptyString;
    boolean m_loop = false;
    /**
     * Gel bound at parse time; when set, it takes priority over the name lookup.
     */
    c_Gel m_target = null;
    
    public final c_PlayAnim m_PlayAnim_new(String pTarg)
    {
        super.m_Doodad_new();
        // pTarg acts as a mode, since p_Parse checks its first character to decide whether a
        // target name is read.
        this.m_targetName = pTarg;
        return this;
    }

    public final c_PlayAnim m_PlayAnim_new2()
    {
        super.m_Doodad_new();
        return this;
    }

    public static c_PlayAnim m__Inst_CreatePool()
    {
        return new c_PlayAnim().m_PlayAnim_new2();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool()
    {
        return c_PlayAnim.m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact()
    {
        return new c_PlayAnim().m_PlayAnim_new2();
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        c_PlayAnim cast = bb_std_lang.as(c_PlayAnim.class, this.m_instance);
        cast.m_animName = this.m_animName;
        cast.m_targetName = this.m_targetName;
        cast.m_loop = this.m_loop;
        // The target is copied as a reference here; resolveLinks then maps it to the instance's
        // own copy.
        cast.m_target = this.m_target;
        return 0;
    }

    @Override
    public final int p_ResolveLinks()
    {
        super.p_ResolveLinks();
        this.m_target = c_Gel.m__Inst_Of(this.m_target);
        return 0;
    }

    public static c_PlayAnim m__Inst_Allocate()
    {
        if (c_PlayAnim.m__inst_pool.p_Alone()) {
            return (c_PlayAnim) c_PlayAnim.m__inst_pool.p__Inst_Fact();
        }
        c_PlayAnim.m__inst_pool.m_nxt.m__flags = 0;
        return (c_PlayAnim) c_PlayAnim.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Parse(String ph)
    {
        c_PlayAnim pc;

        c_Phrase.m_ParseFromBuffer(null);
        pc = c_PlayAnim.m__Inst_Allocate();
        // Flags are taken from the language state current at parse time.
        pc.p_SetAllFlags(c_Language.m_Flags);
        
        c_Phrase pi = c_Phrase.m_parsed.p_PopTupleContents();
        // A target name is only read when the template's targetName starts with 'R' (code 82). An
        // empty targetName would throw at this point.
        if (this.m_targetName.charAt(0) == 82) {
            pc.m_targetName = pi.p_PopString(bb_empty.g_emptyString);
            // Looked up now in the loading screen, so a gel declared earlier in the same screen
            // can be bound directly.
            pc.m_target = c_GScreen.m_loading.p_GetMostRecentGraphicalElement(pc.m_targetName);
        } else {
            // Without the 'R' mode the name is cleared, so p_Update2 uses the current anim
            // interface unless a target is bound.
            pc.m_targetName = bb_empty.g_emptyString;
        }

        // The arguments are positional: the animation name comes first, then the loop word, each
        // empty when not given.
        pc.m_animName = pi.p_PopString(bb_empty.g_emptyString);
        String loopStr = pi.p_PopString(bb_empty.g_emptyString);
        // Looping is enabled only by the exact, case-sensitive word "Loop".
        pc.m_loop = loopStr.compareTo("Loop") == 0;

        pc.p_ParseCaveats();

        c_Doodad.m_gelForDoodads().p_AppendDoodad(pc);
        
        pi.p_Shelve();

        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // The gel reference is dropped before pooling, so a pooled instance never keeps a gel
        // alive.
        this.m_target = null;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel g)
    {
        c_AnimInterface pic = null;

        if (this.m_target != null) {
            pic = bb_std_lang.as(c_AnimInterface.class, this.m_target);
        } else if (this.m_targetName.length() > 0) {
            // A by-name lookup in the rendering screen happens on every update when no target was
            // bound.
            pic = bb_std_lang.as(c_AnimInterface.class, c_GScreen.m_rendering.p_GetGraphicalElement(this.m_targetName));
        } else {
            pic = bb_animinterface.g_currentAnimInterface;
        }


        // A target that is not an animation interface casts to null, so nothing is set.
        if (pic != null) {
            pic.p_SetAnimation(this.m_animName);
            pic.p_SetLooping(this.m_loop);
        }
        return 0;
    }

     
    
     
}
