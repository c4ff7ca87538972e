/*
 * Parses one number from the tuple and sets it as the depth of the shared doodad gel, truncating
 * it through the int cast, so 2.7 becomes 2; a missing number gives 0.
 */
package uk.seltedor.baseball;

class c_DepthHelper extends c_SceneFactory {
    public final c_DepthHelper m_DepthHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_SceneFactory.m_gelForDoodads.m_depth = (int)t_phrase.p_PopFloat(0.0f);
        t_phrase.p_Shelve();
        return 0;
    }
}
