package uk.seltedor.baseball;

class PixellateImage extends BufferParsable {

    public final PixellateImage initPixellateImage()
    {
        super.initBufferParsable();
        return this;
    }

    @Override
    public final int parse(String ph)
    {
        // Takes one image from the tuple and sets its mip-map setting to -1.
        Phrase p = Phrase.parseFromBuffer(null).popTupleContents();
        AtlasManager.setMipMaps(p.popImage(null), -1);
        p.shelve();

        return 0;
    }
}
