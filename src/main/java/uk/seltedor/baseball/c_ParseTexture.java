/*
 * Registers a texture under a reference name with its file path. It also records the reference in
 * the currently selected texture group, if one is selected.
 */
package uk.seltedor.baseball;

class c_ParseTexture extends c_BufferParsable {
    boolean m_filled = false;

    public final c_ParseTexture m_ParseTexture_new(boolean t_f) {
        super.m_BufferParsable_new();
        this.m_filled = t_f;
        return this;
    }

    public final c_ParseTexture m_ParseTexture_new2() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        c_Phrase t_pp = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        String t_reference = t_pp.p_PopString(bb_empty.g_emptyString);
        String t_path = t_pp.p_PopString(bb_empty.g_emptyString);
        if (c_ParseTextureGroup.m_current != null) {
            c_ParseTextureGroup.m_current.p_AddLast7(t_reference);
        }
        // The four integers are popped in argument order, left to right, with defaults 1, 0, 0 and
        // 1.
        c_AtlasManager.m_GetTexture(t_reference, t_path, t_pp.p_PopInt(1), t_pp.p_PopInt(0), t_pp.p_PopInt(0), t_pp.p_PopInt(1));
        t_pp.p_Shelve();
        return 0;
    }
}
