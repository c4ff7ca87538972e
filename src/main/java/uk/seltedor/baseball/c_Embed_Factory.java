/*
 * Parses an embed line into a pooled c_GelEmbed. The buffered phrase is unwrapped to its tuple
 * contents, and a popped string becomes m_embedref. The gel is then appended to the screen and the
 * phrase is shelved.
 */
package uk.seltedor.baseball;

class c_Embed_Factory extends c_SceneFactory {
    public final c_Embed_Factory m_Embed_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    /**
     * Missing embed name falls back to the empty string.
     */
    @Override public final int p_Parse(String a) {
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null);
        p = p.p_PopTupleContents();
        c_GelEmbed e = c_GelEmbed.m__Inst_Allocate();
        e.m_embedref = p.p_PopString(bb_empty.g_emptyString);
        c_SceneFactory.m_AppendToScreen(e);
        // Shelved after the last pop, once nothing more is read from it.
        p.p_Shelve();
        return 0;
    }
}
