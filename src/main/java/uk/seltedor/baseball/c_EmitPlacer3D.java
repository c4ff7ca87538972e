/*
 * Extends the emitter placer with a z offset taken from c_GelEmitter.m_ZStart at link time. Its
 * own static m__inst_pool hides the parent's, so 3D nodes are allocated and recycled apart from 2D
 * ones. p_Update2 casts the gel to c_GelBillboard, adds x and y to its trans and z to its m_z,
 * then rotates it.
 */
package uk.seltedor.baseball;

/**
 * Adds a z offset to EmitPlacer; the gel must be a GelBillboard.
 */
class c_EmitPlacer3D extends c_EmitPlacer {
    static c_EmitPlacer3D m__inst_pool;
    /**
     * 0 until p_ResolveLinks copies m_ZStart.
     */
    float m_z;

    public c_EmitPlacer3D() {
        this.m_z = 0;
    }

    public final c_EmitPlacer3D m_EmitPlacer3D_new() {
        super.m_EmitPlacer_new();
        return this;
    }

    public static c_EmitPlacer3D m__Inst_CreatePool() {
        return new c_EmitPlacer3D().m_EmitPlacer3D_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return (c_Instantiatable)c_EmitPlacer3D.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitPlacer3D().m_EmitPlacer3D_new();
    }

    public static c_EmitPlacer3D m__Inst_Allocate() {
        if (c_EmitPlacer3D.m__inst_pool.p_Alone()) {
            return (c_EmitPlacer3D)c_EmitPlacer3D.m__inst_pool.p__Inst_Fact();
        }
        // Clears the recycled node's old flags before unlinking it.
        c_EmitPlacer3D.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitPlacer3D)c_EmitPlacer3D.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String a) {
        c_EmitPlacer3D p = c_EmitPlacer3D.m__Inst_Allocate();     // For parse, we allocate a new instance ...
        // Uses the same extra 2 in the flags as the 2D placer.
        p.p_SetAllFlags(c_Language.m_Flags | 2);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(p);
        c_ParseBuffer.m_NextLine();
        return 0;
    }

    @Override public final int p_ResolveLinks() {
        // z is set here; x, y and angle are still taken by the parent resolveLinks.
        m_z = c_GelEmitter.m_ZStart;
        
        super.p_ResolveLinks();
        
        return 0;
    }

    @Override public final int p_Update2(c_Gel a) {
        // A gel that is not a GelBillboard throws ClassCastException.
        c_GelBillboard p = (c_GelBillboard)a;
        p.m_trans.m_x += this.m_x; 
        p.m_trans.m_y += this.m_y;
        // z is added to the billboard itself, not to trans like x and y.
        p.m_z       += this.m_z;
        p.m_trans.p_Rotate(this.m_angle);
        return 0;
    }
}
