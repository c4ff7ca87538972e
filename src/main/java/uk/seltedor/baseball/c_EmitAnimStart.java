/*
 * Doodad that copies c_GelEmitter.m_AnimStart into m_frame when links are resolved and writes it
 * to the gel's frame on each update. p_Parse allocates a node from the static pool, sets its
 * flags, appends it to the current doodad gel and moves to the next line. The instance that
 * receives p_Parse only acts as a factory; the pooled copy is the one appended.
 */
package uk.seltedor.baseball;

/**
 * Doodad that sets a particle's animation frame to the emitter's start frame.
 */
class c_EmitAnimStart extends c_Doodad {
    static c_EmitAnimStart m__inst_pool;
    /**
     * 0 until p_ResolveLinks sets it.
     */
    float m_frame;

    public c_EmitAnimStart() {
        this.m_frame = 0f;
    }

    public final c_EmitAnimStart m_EmitAnimStart_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_EmitAnimStart m__Inst_CreatePool() {
        return new c_EmitAnimStart().m_EmitAnimStart_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EmitAnimStart.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitAnimStart().m_EmitAnimStart_new();
    }

    public static c_EmitAnimStart m__Inst_Allocate() {
        if (c_EmitAnimStart.m__inst_pool.p_Alone()) {
            return (c_EmitAnimStart)c_EmitAnimStart.m__inst_pool.p__Inst_Fact();
        }
        // Cleared because a recycled node keeps its old flags.
        c_EmitAnimStart.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitAnimStart)c_EmitAnimStart.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String a) {
        c_EmitAnimStart s = c_EmitAnimStart.m__Inst_Allocate();
        // Flag 2 is added on top of the language flags, as with the other placement and size
        // doodads.
        s.p_SetAllFlags(c_Language.m_Flags | 2);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(s);
        // Nothing more is read from the line; parsing moves to the next one.
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    @Override public final int p_ResolveLinks() {
        // Copied from the emitter's current setting at link time, so later emitter changes do not
        // reach this instance.
        m_frame = c_GelEmitter.m_AnimStart;
        super.p_ResolveLinks();
        return 0;
    }

    @Override public final int p_Update2(c_Gel a) {
        // The gel must be a GelAnimInstance.
        bb_std_lang.as(c_GelAnimInstance.class, a).m_frame = m_frame;
        // Assigns rather than adds, so repeated updates leave the frame at the same value.
        return 0;
    }
}
