package uk.seltedor.baseball;

/**
 * Offsets and rotates a particle by the emitter's start position and angle.
 */
class EmitPlacer extends Doodad {
    static EmitPlacer instPool;
    float x;
    float y;
    float angle;

    public EmitPlacer() {
        this.x = 0f;
        this.y = 0f;
        this.angle = 0f;
    }

    public final EmitPlacer initEmitPlacer() {
        super.initDoodad();
        return this;
    }

    public static EmitPlacer instCreatePool() {
        return new EmitPlacer().initEmitPlacer();
    }

    @Override public Instantiatable instPool() {
        return EmitPlacer.instPool;
    }

    @Override public Instantiatable instFact() {
        return new EmitPlacer().initEmitPlacer();
    }

    public static EmitPlacer instAllocate() {
        if (EmitPlacer.instPool.alone()) {
            return (EmitPlacer)EmitPlacer.instPool.instFact();
        }
        EmitPlacer.instPool.next.flags = 0;
        return (EmitPlacer)EmitPlacer.instPool.next.remove();
    }
    
    @Override public int parse(String a) {
        EmitPlacer p = EmitPlacer.instAllocate();     // For parse, we allocate a new instance ...
        // Flag 2 is added on top of the language flags.
        p.setAllFlags(Language.flags | 2); 
        Doodad.gelForDoodads().appendDoodad(p);
        ParseBuffer.nextLine();
        return 0;
    }
    
    /**
     * Position and angle are taken from the emitter at link time and added to the gel on every
     * update.
     */
    @Override public int resolveLinks() {
        x     = GelEmitter.xStart;
        y     = GelEmitter.yStart;
        angle = GelEmitter.angle;
        super.resolveLinks();
        return 0;
    }

    @Override public int update(Gel a) {
        // Additive, so repeated updates keep shifting the gel further.
        a.trans.x += x; 
        a.trans.y += y; 
        a.trans.rotate(angle);
        return 0;
    }
}
