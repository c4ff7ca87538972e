/*
 * Parses a style definition into a linked chain of style elements and stores the chain's head in
 * the shared m_map under the style tag.
 */
package uk.seltedor.baseball;

class c_DefineStyleTemplateHelper extends c_BufferParsable {
    static c_EXMap m_map;

    public final c_DefineStyleTemplateHelper m_DefineStyleTemplateHelper_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_tuple = c_Phrase.m_parsed.p_PopTupleContents();
        // The first tuple entry is the tag; the rest is read as repeated triples of colour, x
        // offset and y offset.
        String t_styleTag = t_tuple.p_PopString(bb_empty.g_emptyString);
        c_StyleElement t_e = null;
        c_StyleElement t_lastElement = null;
        // For example, a tag followed by c1,2,3,c2,0,1 yields two linked elements; a tag with
        // nothing after it stores null as the head.
        while (!t_tuple.p_IsEmpty()) {
            c_StyleElement t_element = new c_StyleElement().m_StyleElement_new();
            if (t_e == null) {
                t_e = t_element;
            } else {
                // New elements are appended at the tail, so the chain keeps the order in which
                // they appear in the source.
                t_lastElement.m_nxt = t_element;
            }
            t_lastElement = t_element;
            t_element.m_col = t_tuple.p_PopColour(null);
            t_element.m_offX = t_tuple.p_PopFloat(0.0f);
            t_element.m_offY = t_tuple.p_PopFloat(0.0f);
        }
        m_map.p_Set34(t_styleTag, t_e);
        t_tuple.p_Shelve();
        return 0;
    }
}
