/*
 * Resizes the current doodad gel from a parsed tuple. A missing value keeps the current size, so
 * "(200)" sets the width to 200 and leaves the height alone.
 */
package uk.seltedor.baseball;

class c_SizeHelper extends c_SceneFactory {
    public final c_SizeHelper m_SizeHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_SceneFactory.m_gelForDoodads.p_SetWidth(phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.p_Width()));
        c_SceneFactory.m_gelForDoodads.p_SetHeight(phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.p_Height()));
        phrase.p_Shelve();
        return 0;
    }
}
