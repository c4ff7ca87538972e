/*
 * Parses an entry that takes no arguments from the buffer, sets the loading update rate to 1, and
 * returns 0.
 */
package uk.seltedor.baseball;

class EconomyModeHelper extends BufferParsable {
    public final EconomyModeHelper initEconomyModeHelper() {
        super.initBufferParsable();
        return this;
    }

    @Override public final int parse(String a) {
        // 0 args expected
        Phrase.parseFromBuffer(null);
        // The result is read from the static Phrase.parsed, so this must come after
        // parseFromBuffer.
        Phrase p = Phrase.parsed;

        p.popTupleContents().shelve(); // Unwrap arguments from the tuple

        c_GScreen.loading.updateRate = 1;
        return 0;
    }
}
