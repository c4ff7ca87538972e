/*
 * Fits a rect gel to the emitter's size each time the rect is updated, and moves the hotspot so it
 * stays at the same fraction of the width and height. Parse takes instances from a per-class pool,
 * reads an optional aspect flag and attaches the instance to the gel being built. The emitter
 * sizes are read at link resolution, so updates use the values that were current then.
 */
package uk.seltedor.baseball;

/**
 * Resizes a rect to the emitter's size while keeping its hotspot at the same relative place.
 */
class c_EmitSize extends c_Doodad {
    /**
     * Head of the free list of spare instances; when it has no neighbour the pool is empty.
     */
    static c_EmitSize m__inst_pool;
    boolean m_preserveAspect;
    /**
     * Target size, filled from the emitter in resolveLinks; zero until then.
     */
    float m_width;
    float m_height;

    public c_EmitSize() {
        this.m_preserveAspect = false;
        this.m_width  = 0.0f;
        this.m_height = 0.0f;
    }

    public final c_EmitSize m_EmitSize_new() {
        super.m_Doodad_new();
        return this;
    }

    public static c_EmitSize m__Inst_CreatePool() {
        return new c_EmitSize().m_EmitSize_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EmitSize.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EmitSize().m_EmitSize_new();
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_EmitSize.class,this.m_instance).m_preserveAspect = this.m_preserveAspect;
        return 0;
    }

    public static c_EmitSize m__Inst_Allocate() {
        // An empty pool builds a new instance; otherwise the first spare is unlinked, with its
        // flags cleared so no state from its last use carries over.
        if (c_EmitSize.m__inst_pool.p_Alone()) {
            return (c_EmitSize)c_EmitSize.m__inst_pool.p__Inst_Fact();
        }
        c_EmitSize.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EmitSize)c_EmitSize.m__inst_pool.m_nxt.p_Remove2();
    }

    @Override public final int p_Parse(String a) {
        // Gather our properties from the runtime tuple
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase p = c_Phrase.m_parsed;
        p = p.p_PopTupleContents();

        c_EmitSize s = c_EmitSize.m__Inst_Allocate();     // For parse, we allocate a new instance ...
        s.p_SetAllFlags(c_Language.m_Flags | 2);
        // Optional first argument, defaulting to false.
        s.m_preserveAspect = p.p_PopBool(false);
        // The new instance joins the gel currently being parsed, and the phrase is shelved once
        // its arguments have been read.
        c_Doodad.m_gelForDoodads().p_AppendDoodad(s);
        p.p_Shelve();
        return 0;
    }

    @Override public final int p_ResolveLinks() {
        // The sizes are read before the base class resolves its links.
        m_width  = c_GelEmitter.m_XSize;
        m_height = c_GelEmitter.m_YSize;
        super.p_ResolveLinks();
        return 0;
    }

    @Override public final int p_Update2(c_Gel a) {
        // The gel must be a rect; any other gel casts to null and the field reads throw.
        c_GelRect r = bb_std_lang.as(c_GelRect.class, a);
        // Ratios are taken before resizing so the hotspot keeps its relative place, e.g. hx 5 on
        // width 10 is 0.5 and becomes 10 on width 20. A zero width or height gives NaN.
        final float xrat = r.m_hx / r.m_w;  // hx as a fraction of the width
        final float yrat = r.m_hy / r.m_h; // hy as a fraction of the height
        // With the aspect kept, only the emitter width is used: a 20x10 rect set to width 40
        // becomes 40x20 and the emitter height is ignored.
        if (this.m_preserveAspect) {
            final float aspect = r.m_w / r.m_h;    // What's the aspect ratio
            r.m_w  = this.m_width;
            r.m_h = this.m_width / aspect;     // Use width to govern height
            r.m_hx = this.m_width * xrat;
            r.m_hy = r.m_h * yrat;
        } else {
            // Without the aspect rule, both sizes come from the emitter: a 10x10 rect with hotspot
            // 5,5 set to 20x40 gets hotspot 10,20.
            r.m_w  = this.m_width;
            r.m_h = this.m_height;
            r.m_hx = this.m_width  * xrat;
            r.m_hy = this.m_height * yrat;
        }
        return 0;
    }
}
