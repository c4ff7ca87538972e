/*
 * A doodad that, once parsed and updated, clears m_okToReparse and calls the debug stop hook.
 * Instances come from a static pool whose head m__inst_pool must be assigned, such as from
 * m__Inst_CreatePool, before m__Inst_Allocate runs, or that call fails with a null dereference.
 */
package uk.seltedor.baseball;

class c_DebugStopper extends c_Doodad {
    static boolean m_okToReparse;
    static c_DebugStopper m__inst_pool;

    public final c_DebugStopper m_DebugStopper_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        m__Inst_Allocate().p_CaptureExps(0);
        return 0;
    }

    public static c_DebugStopper m__Inst_CreatePool() {
        return new c_DebugStopper().m_DebugStopper_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_DebugStopper().m_DebugStopper_new();
    }

    /**
     * When only the pool head remains, a fresh instance is built; otherwise the first pooled node
     * has its flags cleared and is unlinked for reuse.
     */
    public static c_DebugStopper m__Inst_Allocate() {
        if (m__inst_pool.p_Alone()) {
            return (c_DebugStopper)m__inst_pool.p__Inst_Fact();
        }
        m__inst_pool.m_nxt.m__flags = 0;
        return (c_DebugStopper)m__inst_pool.m_nxt.p_Remove2();
    }

    @Override
    public final int p_Update2(c_Gel t_g) {
        m_okToReparse = false;
        bb_std_lang.debugStop();
        return 0;
    }
}
