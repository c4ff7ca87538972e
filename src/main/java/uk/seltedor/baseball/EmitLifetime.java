package uk.seltedor.baseball;

/**
 * Lifetime whose duration comes from the emitter when linked.
 */
class EmitLifetime extends Lifetime {
    static EmitLifetime instPool;

    public final EmitLifetime initEmitLifetime() {
        super.initLifetime();
        return this;
    }

    public static EmitLifetime instCreatePool() {
        return new EmitLifetime().initEmitLifetime();
    }

    @Override public final Instantiatable instPool() {
        return EmitLifetime.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitLifetime().initEmitLifetime();
    }

    @Override public final int resolveLinks() {
        // Set before super.resolveLinks so the base class sees the emitter's lifetime; expiry
        // counts from the current script time, e.g. at 5000 ms with 800 ms life it expires at
        // 5800.
        duration = GelEmitter.particleLifetime;
        expireAt = GelTimeWarp.scriptMS + duration;
        super.resolveLinks();
        return 0;
    }

    public static EmitLifetime instAllocate() {
        if (EmitLifetime.instPool.alone()) {
            return (EmitLifetime)EmitLifetime.instPool.instFact();
        }
        EmitLifetime.instPool.next.flags = 0;
        return (EmitLifetime)EmitLifetime.instPool.next.remove();
    }
    
    @Override public final int parse(String a) {
        EmitLifetime e = EmitLifetime.instAllocate();
        e.setAllFlags(Language.flags);
        Doodad.gelForDoodads().appendDoodad(e);
        ParseBuffer.nextLine();
        return 0;
    }
}
