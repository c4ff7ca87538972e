package uk.seltedor.baseball;

/**
 * Reads one float from the parsed tuple, with 0 as the default, into the restitution of the
 * physical object currently being parsed.
 */
class c_Restitution_Helper extends c_BufferParsable {
    public final c_Restitution_Helper m_Restitution_Helper_new() {
        super.m_BufferParsable_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_word) {
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        c_Physical.m_parsing.m_restitution=t_p.p_PopFloat(0.0f);
        t_p.p_Shelve();
        return 0;
    }
}
