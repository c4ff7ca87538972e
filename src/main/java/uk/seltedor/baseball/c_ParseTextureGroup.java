/*
 * Selects the texture group that later texture declarations are added to. The first use of a name
 * creates and registers an empty group.
 */
package uk.seltedor.baseball;

class c_ParseTextureGroup extends c_BufferParsable {
    public final c_ParseTextureGroup m_ParseTextureGroup_new() {
        super.m_BufferParsable_new();
        return this;
    }

    /**
     * Shared selection read by the texture parser; it stays set across lines until another group
     * directive runs.
     */
    static c_StringList m_current;
    static c_StringMap6 m_textureGroups;

    @Override public final int p_Parse(String t_line) {
        c_Phrase t_groupName = c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_pp = t_groupName.p_PopTupleContents();
        // A missing name selects the group called None.
        String t_cur = t_pp.p_PopString("None");
        if (c_ParseTextureGroup.m_textureGroups.p_Get(t_cur) == null) {
            c_ParseTextureGroup.m_current = (new c_StringList()).m_StringList_new2();
            c_ParseTextureGroup.m_textureGroups.p_Set31(t_cur, c_ParseTextureGroup.m_current);
            return 0;
        }
        c_ParseTextureGroup.m_current = c_ParseTextureGroup.m_textureGroups.p_Get(t_cur);
        return 0;
    }
}
