package uk.seltedor.baseball;

class bb_googleplay2 {
    /**
     * Empty module holder. It has no fields and its constructor does nothing.
     */
    bb_googleplay2() {
    }
}
