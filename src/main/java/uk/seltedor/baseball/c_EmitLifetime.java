/*
 * Lifetime doodad whose duration is copied from c_GelEmitter.m_ParticleLifetime at link time
 * rather than parsed. p_Parse allocates a pooled node with the language flags and appends it to
 * c_Doodad.m_gelForDoodads. p_ResolveLinks later sets m_duration, and m_expireAt from
 * bb_geltimewarp.g_scriptMS, before the base class links.
 */
package uk.seltedor.baseball;

/**
 * Lifetime whose duration comes from the emitter when linked.
 */
class c_EmitLifetime extends c_Lifetime {
    static c_EmitLifetime m__inst_pool;

    public final c_EmitLifetime m_EmitLifetime_new() {
        super.m_Lifetime_new();
        return this;
    }

    public static c_EmitLifetime m__Inst_CreatePool() {
        return new c_EmitLifetime().m_EmitLifetime_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EmitLifetime.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitLifetime().m_EmitLifetime_new();
    }

    @Override public final int p_ResolveLinks() {
        // Set before super.resolveLinks so the base class sees the emitter's lifetime; expiry
        // counts from the current script time, e.g. at 5000 ms with 800 ms life it expires at
        // 5800.
        m_duration = c_GelEmitter.m_ParticleLifetime;
        m_expireAt = bb_geltimewarp.g_scriptMS + m_duration;
        super.p_ResolveLinks();
        return 0;
    }

    public static c_EmitLifetime m__Inst_Allocate() {
        if (c_EmitLifetime.m__inst_pool.p_Alone()) {
            return (c_EmitLifetime)c_EmitLifetime.m__inst_pool.p__Inst_Fact();
        }
        // Flags are cleared because a recycled node still carries its old ones.
        c_EmitLifetime.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitLifetime)c_EmitLifetime.m__inst_pool.m_nxt.p_Remove2();
    }
    
    @Override public final int p_Parse(String a) {
        c_EmitLifetime e = c_EmitLifetime.m__Inst_Allocate();
        // Only the language flags are used; unlike the placers, no 2 is added.
        e.p_SetAllFlags(c_Language.m_Flags);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(e);
        c_ParseBuffer.m_NextLine();
        return 0;
    }
}
