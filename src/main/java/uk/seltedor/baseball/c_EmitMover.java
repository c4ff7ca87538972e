/*
 * Mover doodad whose motion parameters come from the static fields of c_GelEmitter rather than
 * from the parsed line. p_Parse appends a pooled node with the current language flags to the
 * doodad gel and skips the rest of the line. At link time, p_ResolveLinks copies the x and y
 * velocity, drag and x and y acceleration, then defers to c_Mover.
 */
package uk.seltedor.baseball;

/**
 * Mover whose velocity, drag and acceleration come from the emitter.
 */
class c_EmitMover extends c_Mover {
    static c_EmitMover m__inst_pool;

    public final c_EmitMover m_EmitMover_new() {
        super.m_Mover_new2();
        return this;
    }

    public static c_EmitMover m__Inst_CreatePool() {
        return new c_EmitMover().m_EmitMover_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EmitMover.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitMover().m_EmitMover_new();
    }

    @Override public final int p_Parse(String a) {
        c_EmitMover e = c_EmitMover.m__Inst_Allocate();
        e.p_SetAllFlags(c_Language.m_Flags);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(e);
        // Nothing on the line is read; the buffer moves straight on.
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    public static c_EmitMover m__Inst_Allocate() {
        if (c_EmitMover.m__inst_pool.p_Alone()) {
            return (c_EmitMover)c_EmitMover.m__inst_pool.p__Inst_Fact();
        }
        // A recycled node keeps its old flags, so they are zeroed before reuse.
        c_EmitMover.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitMover)c_EmitMover.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_ResolveLinks() {
        // Values are captured when linked, before the base class links, so each particle keeps the
        // emitter settings current at its creation.
        m_xVel  = c_GelEmitter.m_XVel;
        m_yVel  = c_GelEmitter.m_YVel;
        m_drag  = c_GelEmitter.m_Drag;
        m_xAcc  = c_GelEmitter.m_XAcc;
        m_yAcc  = c_GelEmitter.m_YAcc;
        super.p_ResolveLinks();
        return 0;
    }
}
