package uk.seltedor.baseball;

/**
 * Adds a z offset to EmitPlacer; the gel must be a GelBillboard.
 */
class EmitPlacer3D extends EmitPlacer {
    static EmitPlacer3D instPool;
    float z;

    public EmitPlacer3D() {
        this.z = 0;
    }

    public final EmitPlacer3D initEmitPlacer3D() {
        super.initEmitPlacer();
        return this;
    }

    public static EmitPlacer3D instCreatePool() {
        return new EmitPlacer3D().initEmitPlacer3D();
    }

    @Override public final Instantiatable instPool() {
        return (Instantiatable)EmitPlacer3D.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitPlacer3D().initEmitPlacer3D();
    }

    public static EmitPlacer3D instAllocate() {
        if (EmitPlacer3D.instPool.alone()) {
            return (EmitPlacer3D)EmitPlacer3D.instPool.instFact();
        }
        EmitPlacer3D.instPool.next.flags = 0;
        return (EmitPlacer3D)EmitPlacer3D.instPool.next.remove();
    }

    @Override public final int parse(String a) {
        EmitPlacer3D p = EmitPlacer3D.instAllocate();     // For parse, we allocate a new instance ...
        p.setAllFlags(Language.flags | 2);
        Doodad.gelForDoodads().appendDoodad(p);
        ParseBuffer.nextLine();
        return 0;
    }

    @Override public final int resolveLinks() {
        // z is set here; x, y and angle are still taken by the parent resolveLinks.
        z = GelEmitter.zStart;
        
        super.resolveLinks();
        
        return 0;
    }

    @Override public final int update(Gel a) {
        // A gel that is not a GelBillboard throws ClassCastException.
        GelBillboard p = (GelBillboard)(GelBillboard)a;
        p.trans.x += this.x; 
        p.trans.y += this.y;
        // z is added to the billboard itself, not to trans like x and y.
        p.z       += this.z;
        p.trans.rotate(this.angle);
        return 0;
    }
}
