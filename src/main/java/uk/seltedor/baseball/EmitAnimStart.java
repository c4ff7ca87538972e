package uk.seltedor.baseball;

/**
 * Doodad that sets a particle's animation frame to the emitter's start frame.
 */
class EmitAnimStart extends Doodad {
    static EmitAnimStart instPool;
    float frame;

    public EmitAnimStart() {
        this.frame = 0f;
    }

    public final EmitAnimStart initEmitAnimStart() {
        super.initDoodad();
        return this;
    }

    public static EmitAnimStart instCreatePool() {
        return new EmitAnimStart().initEmitAnimStart();
    }

    @Override public final Instantiatable instPool() {
        return EmitAnimStart.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EmitAnimStart().initEmitAnimStart();
    }

    public static EmitAnimStart instAllocate() {
        if (EmitAnimStart.instPool.alone()) {
            return (EmitAnimStart)EmitAnimStart.instPool.instFact();
        }
        EmitAnimStart.instPool.next.flags = 0;
        return (EmitAnimStart)EmitAnimStart.instPool.next.remove();
    }

    @Override public final int parse(String a) {
        EmitAnimStart s = EmitAnimStart.instAllocate();
        // Flag 2 is added on top of the language flags, as with the other placement and size
        // doodads.
        s.setAllFlags(Language.flags | 2);
        Doodad.gelForDoodads().appendDoodad(s);
        ParseBuffer.nextLine();
        return 0;
    }

    @Override public final int resolveLinks() {
        // Copied from the emitter's current setting at link time, so later emitter changes do not
        // reach this instance.
        frame = GelEmitter.animStart;
        super.resolveLinks();
        return 0;
    }

    @Override public final int update(Gel a) {
        // The gel must be a GelAnimInstance.
        StdLang.as(GelAnimInstance.class, a).frame = frame;
        return 0;
    }
}
