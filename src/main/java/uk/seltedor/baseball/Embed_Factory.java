package uk.seltedor.baseball;

class Embed_Factory extends SceneFactory {
    public final Embed_Factory initEmbedFactory() {
        super.initSceneFactory();
        return this;
    }

    /**
     * Missing embed name falls back to the empty string.
     */
    @Override public final int parse(String a) {
        Phrase p = Phrase.parseFromBuffer(null);
        p = p.popTupleContents();
        GelEmbed e = GelEmbed.instAllocate();
        e.embedRef = p.popString(Empty.emptyString);
        SceneFactory.appendToScreen(e);
        p.shelve();
        return 0;
    }
}
