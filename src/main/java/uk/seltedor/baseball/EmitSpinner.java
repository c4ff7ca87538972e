package uk.seltedor.baseball;

/**
 * Spinner whose spin and angular drag come from the emitter.
 */
class EmitSpinner extends Spinner {
    static EmitSpinner instPool;

    public final EmitSpinner initEmitSpinner() {
        super.initSpinner2();
        return this;
    }

    public static EmitSpinner instCreatePool() {
        return new EmitSpinner().initEmitSpinner();
    }

    @Override public final Instantiatable instPool() {
        return (Instantiatable)EmitSpinner.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitSpinner().initEmitSpinner();
    }

    public static EmitSpinner instAllocate() {
        if (EmitSpinner.instPool.alone()) {
            return (EmitSpinner)EmitSpinner.instPool.instFact();
        }
        EmitSpinner.instPool.next.flags = 0;
        return (EmitSpinner)EmitSpinner.instPool.next.remove();
    }

    @Override public final int parse(String a) {
        EmitSpinner e = EmitSpinner.instAllocate();
        e.setAllFlags(Language.flags);
        Doodad.gelForDoodads().appendDoodad(e);
        ParseBuffer.nextLine();
        return 0;
    }

    @Override public final int resolveLinks() {
        // Copied before super.resolveLinks so the base class uses the emitter values.
        spin        = GelEmitter.spin;
        angularDrag = GelEmitter.angularDrag;
        super.resolveLinks();
        return 0;
    }
}
