package uk.seltedor.baseball;

/**
 * Mover whose velocity, drag and acceleration come from the emitter.
 */
class EmitMover extends Mover {
    static EmitMover instPool;

    public final EmitMover initEmitMover() {
        super.initMover2();
        return this;
    }

    public static EmitMover instCreatePool() {
        return new EmitMover().initEmitMover();
    }

    @Override public final Instantiatable instPool() {
        return EmitMover.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitMover().initEmitMover();
    }

    @Override public final int parse(String a) {
        EmitMover e = EmitMover.instAllocate();
        e.setAllFlags(Language.flags);
        Doodad.gelForDoodads().appendDoodad(e);
        ParseBuffer.nextLine();
        return 0;
    }

    public static EmitMover instAllocate() {
        if (EmitMover.instPool.alone()) {
            return (EmitMover)EmitMover.instPool.instFact();
        }
        EmitMover.instPool.next.flags = 0;
        return (EmitMover)EmitMover.instPool.next.remove();
    }

    @Override public final int resolveLinks() {
        // Values are captured when linked, before the base class links, so each particle keeps the
        // emitter settings current at its creation.
        xVel  = GelEmitter.xVel;
        yVel  = GelEmitter.yVel;
        drag  = GelEmitter.drag;
        xAcc  = GelEmitter.xAcc;
        yAcc  = GelEmitter.yAcc;
        super.resolveLinks();
        return 0;
    }
}
