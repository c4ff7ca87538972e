package uk.seltedor.baseball;

class bb_guiinterface {
    /**
     * Empty module holder. It has no fields and a no-op constructor.
     */
    bb_guiinterface() {
    }
}
