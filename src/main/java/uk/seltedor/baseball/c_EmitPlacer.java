/*
 * Placement doodad that moves and turns a particle by the emitter's start values. p_Parse appends
 * a pooled node to the doodad gel with 2 set in its flags. p_ResolveLinks copies m_XStart,
 * m_YStart and m_Angle from c_GelEmitter. p_Update2 adds the offsets to the gel's trans and then
 * rotates it. Because the copy happens at link time, later emitter changes do not reach a node
 * that is already linked.
 */
package uk.seltedor.baseball;

/**
 * Offsets and rotates a particle by the emitter's start position and angle.
 */
class c_EmitPlacer extends c_Doodad {
    static c_EmitPlacer m__inst_pool;
    /**
     * m_x, m_y and m_angle are 0 until p_ResolveLinks sets them.
     */
    float m_x;
    float m_y;
    float m_angle;

    public c_EmitPlacer() {
        this.m_x = 0f;
        this.m_y = 0f;
        this.m_angle = 0f;
    }

    public final c_EmitPlacer m_EmitPlacer_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_EmitPlacer m__Inst_CreatePool() {
        return new c_EmitPlacer().m_EmitPlacer_new();
    }

    @Override public c_Instantiatable p__Inst_Pool() {
        return c_EmitPlacer.m__inst_pool;
    }

    @Override public c_Instantiatable p__Inst_Fact() {
        return new c_EmitPlacer().m_EmitPlacer_new();
    }

    public static c_EmitPlacer m__Inst_Allocate() {
        if (c_EmitPlacer.m__inst_pool.p_Alone()) {
            return (c_EmitPlacer)c_EmitPlacer.m__inst_pool.p__Inst_Fact();
        }
        // A recycled node keeps its old flags, so they are cleared first.
        c_EmitPlacer.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitPlacer)c_EmitPlacer.m__inst_pool.m_nxt.p_Remove2();
    }
    
    @Override public int p_Parse(String a) {
        c_EmitPlacer p = c_EmitPlacer.m__Inst_Allocate();     // For parse, we allocate a new instance ...
        // Flag 2 is added on top of the language flags.
        p.p_SetAllFlags(c_Language.m_Flags | 2); 
        c_Doodad.m_gelForDoodads().p_AppendDoodad(p);
        // Nothing on the line is read; the buffer moves to the next line.
        c_ParseBuffer.m_NextLine();
        return 0;
    }
    
    /**
     * Position and angle are taken from the emitter at link time and added to the gel on every
     * update.
     */
    @Override public int p_ResolveLinks() {
        m_x     = c_GelEmitter.m_XStart;
        m_y     = c_GelEmitter.m_YStart;
        m_angle = c_GelEmitter.m_Angle;
        super.p_ResolveLinks();
        return 0;
    }

    @Override public int p_Update2(c_Gel a) {
        // Additive, so repeated updates keep shifting the gel further.
        a.m_trans.m_x += m_x; 
        a.m_trans.m_y += m_y; 
        // The rotation by m_angle happens after the offsets are added.
        a.m_trans.p_Rotate(m_angle);
        return 0;
    }
}
