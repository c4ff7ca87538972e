/*
 * Spinner doodad that takes its spin and angular drag from the emitter rather than from parsed
 * arguments. Parse takes an instance from the class pool, applies the language flags, attaches it
 * to the gel being built and skips to the next line. Link resolution then copies the emitter
 * values before the base spinner resolves.
 */
package uk.seltedor.baseball;

/**
 * Spinner whose spin and angular drag come from the emitter.
 */
class c_EmitSpinner extends c_Spinner {
    static c_EmitSpinner m__inst_pool;

    public final c_EmitSpinner m_EmitSpinner_new() {
        super.m_Spinner_new2();
        return this;
    }

    public static c_EmitSpinner m__Inst_CreatePool() {
        return new c_EmitSpinner().m_EmitSpinner_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return (c_Instantiatable)c_EmitSpinner.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitSpinner().m_EmitSpinner_new();
    }

    /**
     * An empty pool builds a new instance; otherwise the first spare is unlinked with its flags
     * cleared.
     */
    public static c_EmitSpinner m__Inst_Allocate() {
        if (c_EmitSpinner.m__inst_pool.p_Alone()) {
            return (c_EmitSpinner)c_EmitSpinner.m__inst_pool.p__Inst_Fact();
        }
        c_EmitSpinner.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitSpinner)c_EmitSpinner.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String a) {
        c_EmitSpinner e = c_EmitSpinner.m__Inst_Allocate();
        e.p_SetAllFlags(c_Language.m_Flags);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(e);
        // The statement takes no arguments, so the rest of the line is skipped.
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    @Override public final int p_ResolveLinks() {
        // Copied before super.resolveLinks so the base class uses the emitter values.
        m_spin        = c_GelEmitter.m_Spin;
        m_angularDrag = c_GelEmitter.m_AngularDrag;
        super.p_ResolveLinks();
        return 0;
    }
}
