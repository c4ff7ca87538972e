package uk.seltedor.baseball;

class ElifHelper extends SceneFactory {
    public final ElifHelper initElifHelper() {
        super.initSceneFactory();
        return this;
    }

    /**
     * Re-parses the line from its i so the elif is handled as a fresh if.
     */
    @Override public final int parse(String a) {
        ParseBuffer.rewindTo("i");  // Go to the opening i

        Branch elifBranch = ParseBranch.pendingBranch;

        ParseBranch.pendingBranch = null;
        ParseBuffer.go();
        // The branch parsed so far becomes the false path of the new if, chaining elif as a nested
        // if.
        elifBranch.falseChain = elifBranch.chain;
        elifBranch.chain      = null;
        ParseBranch.pendingBranch = null;

        ParseBuffer.earlyOut = false;
        return 0;
    }
}
