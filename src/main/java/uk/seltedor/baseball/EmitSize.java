package uk.seltedor.baseball;

/**
 * Resizes a rect to the emitter's size while keeping its hotspot at the same relative place.
 */
class EmitSize extends Doodad {
    static EmitSize instPool;
    boolean preserveAspect;
    float width;
    float height;

    public EmitSize() {
        this.preserveAspect = false;
        this.width  = 0.0f;
        this.height = 0.0f;
    }

    public final EmitSize initEmitSize() {
        super.initDoodad();
        return this;
    }

    public static EmitSize instCreatePool() {
        return new EmitSize().initEmitSize();
    }

    @Override public final Instantiatable instPool() {
        return EmitSize.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitSize().initEmitSize();
    }

    @Override public final int imprintInstance() {
        super.imprintInstance();
        ((EmitSize)StdLang.as(EmitSize.class,this.instance)).preserveAspect = this.preserveAspect;
        return 0;
    }

    public static EmitSize instAllocate() {
        if (EmitSize.instPool.alone()) {
            return (EmitSize)EmitSize.instPool.instFact();
        }
        EmitSize.instPool.next.flags = 0;
        return (EmitSize)EmitSize.instPool.next.remove();
    }

    @Override public final int parse(String a) {
        // Gather our properties from the runtime tuple
        Phrase.parseFromBuffer(null);
        Phrase p = Phrase.parsed;
        p = p.popTupleContents();

        EmitSize s = EmitSize.instAllocate();     // For parse, we allocate a new instance ...
        s.setAllFlags(Language.flags | 2);
        // Optional first argument, defaulting to false.
        s.preserveAspect = p.popBool(false);
        Doodad.gelForDoodads().appendDoodad(s);
        p.shelve();
        return 0;
    }

    @Override public final int resolveLinks() {
        width  = GelEmitter.xSize;
        height = GelEmitter.ySize;
        super.resolveLinks();
        return 0;
    }

    @Override public final int update(Gel a) {
        GelRect r = (GelRect)StdLang.as(GelRect.class, a);
        // Ratios are taken before resizing so the hotspot keeps its relative place, e.g. hx 5 on
        // width 10 is 0.5 and becomes 10 on width 20. A zero width or height gives NaN.
        final float xrat = r.hx / r.width;  // hx as a fraction of the width
        final float yrat = r.hy / r.height; // hy as a fraction of the height
        // With the aspect kept, only the emitter width is used: a 20x10 rect set to width 40
        // becomes 40x20 and the emitter height is ignored.
        if (this.preserveAspect) {
            final float aspect = r.width / r.height;    // What's the aspect ratio
            r.width  = this.width;
            r.height = this.width / aspect;     // Use width to govern height
            r.hx = this.width * xrat;
            r.hy = r.height * yrat;
        } else {
            r.width  = this.width;
            r.height = this.height;
            r.hx = this.width  * xrat;
            r.hy = this.height * yrat;
        }
        return 0;
    }
}
