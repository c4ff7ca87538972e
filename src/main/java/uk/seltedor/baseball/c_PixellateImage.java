/*
 * Nothing is stored on the instance; the tuple popped from the parse buffer is shelved once its
 * image has been handed to the atlas manager.
 */
package uk.seltedor.baseball;

class c_PixellateImage extends c_BufferParsable {

    public final c_PixellateImage m_PixellateImage_new()
    {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String ph)
    {
        // Takes one image from the tuple and sets its mip-map setting to -1.
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        c_AtlasManager.m_SetMipMaps(p.p_PopImage(null), -1);
        p.p_Shelve();

        return 0;
    }
}
