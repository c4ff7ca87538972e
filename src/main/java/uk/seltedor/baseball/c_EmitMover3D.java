/*
 * Same flow as the 2D emitter mover, built on c_Mover3D. A pooled node is appended at parse time
 * and filled from c_GelEmitter at link time, with z velocity and acceleration added. Each node
 * keeps the emitter values that were current when it was linked.
 */
package uk.seltedor.baseball;

/**
 * 3D mover seeded from the emitter, adding z velocity and acceleration to the 2D values.
 */
class c_EmitMover3D extends c_Mover3D {
    static c_EmitMover3D m__inst_pool;

    public final c_EmitMover3D m_EmitMover3D_new() {
        super.m_Mover3D_new2();
        return this;
    }

    public static c_EmitMover3D m__Inst_CreatePool() {
        return new c_EmitMover3D().m_EmitMover3D_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EmitMover3D.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitMover3D().m_EmitMover3D_new();
    }

    public static c_EmitMover3D m__Inst_Allocate() {
        if (c_EmitMover3D.m__inst_pool.p_Alone()) {
            return (c_EmitMover3D)c_EmitMover3D.m__inst_pool.p__Inst_Fact();
        }
        // Zeroes the old flags of the recycled node before unlinking it.
        c_EmitMover3D.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitMover3D)c_EmitMover3D.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String a) {
        c_EmitMover3D e = c_EmitMover3D.m__Inst_Allocate();
        e.p_SetAllFlags(c_Language.m_Flags);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(e);
        // The line contributes nothing; parsing moves on.
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    /**
     * All fields are copied before super.resolveLinks so the base class works with the emitter
     * values.
     */
    @Override public final int p_ResolveLinks() {
        m_xVel  = c_GelEmitter.m_XVel;
        m_yVel  = c_GelEmitter.m_YVel;
        m_drag  = c_GelEmitter.m_Drag;
        m_xAcc  = c_GelEmitter.m_XAcc;
        m_yAcc  = c_GelEmitter.m_YAcc;
        // The z values come from the emitter's own ZVel and ZAcc fields, not from the 2D ones.
        m_zVel  = c_GelEmitter.m_ZVel;
        m_zAcc  = c_GelEmitter.m_ZAcc;
        super.p_ResolveLinks();
        return 0;
    }
}
