package uk.seltedor.baseball;

class c_PixellateImage extends c_BufferParsable {

    public final c_PixellateImage m_PixellateImage_new()
    {
        super.initBufferParsable();
        return this;
    }

    @Override
    public final int parse(String ph)
    {
        // Takes one image from the tuple and sets its mip-map setting to -1.
        c_Phrase p = c_Phrase.parseFromBuffer(null).popTupleContents();
        c_AtlasManager.setMipMaps(p.popImage(null), -1);
        p.shelve();

        return 0;
    }
}
