/*
 * Parses a tuple from the buffer, discards its first float and stores the second into m_SimpleVars
 * at the index given by the value at position 2 of m_activeBuff.
 */
package uk.seltedor.baseball;

class c_ParseCalc extends c_BufferParsable {
    public final c_ParseCalc m_ParseCalc_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String id) {
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        int[] buff = c_ParseBuffer.m_activeBuff;
        p.p_PopFloat(0.0F);
        c_MathUtils.m_SimpleVars[buff[2]] = p.p_PopFloat(0.0F);
        p.p_Shelve();
        return 0;
    }
}
