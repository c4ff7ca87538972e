package uk.seltedor.baseball;

/**
 * 3D mover seeded from the emitter, adding z velocity and acceleration to the 2D values.
 */
class EmitMover3D extends Mover3D {
    static EmitMover3D instPool;

    public final EmitMover3D initEmitMover3D() {
        super.initMover3D2();
        return this;
    }

    public static EmitMover3D instCreatePool() {
        return new EmitMover3D().initEmitMover3D();
    }

    @Override public final Instantiatable instPool() {
        return EmitMover3D.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitMover3D().initEmitMover3D();
    }

    public static EmitMover3D instAllocate() {
        if (EmitMover3D.instPool.alone()) {
            return (EmitMover3D)EmitMover3D.instPool.instFact();
        }
        EmitMover3D.instPool.next.flags = 0;
        return (EmitMover3D)EmitMover3D.instPool.next.remove();
    }

    @Override public final int parse(String a) {
        EmitMover3D e = EmitMover3D.instAllocate();
        e.setAllFlags(Language.flags);
        Doodad.gelForDoodads().appendDoodad(e);
        ParseBuffer.nextLine();
        return 0;
    }

    /**
     * All fields are copied before super.resolveLinks so the base class works with the emitter
     * values.
     */
    @Override public final int resolveLinks() {
        xVel  = GelEmitter.xVel;
        yVel  = GelEmitter.yVel;
        drag  = GelEmitter.drag;
        xAcc  = GelEmitter.xAcc;
        yAcc  = GelEmitter.yAcc;
        zVel  = GelEmitter.zVel;
        zAcc  = GelEmitter.zAcc;
        super.resolveLinks();
        return 0;
    }
}
