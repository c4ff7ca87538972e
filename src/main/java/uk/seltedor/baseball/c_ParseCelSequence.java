/*
 * Handles its word by skipping the rest of the current line; the two constructors differ only in
 * whether m_overlapping is set.
 */
package uk.seltedor.baseball;

class c_ParseCelSequence extends c_BufferParsable {
    boolean m_overlapping = false;

    public final c_ParseCelSequence m_ParseCelSequence_new(boolean o) {
        super.m_BufferParsable_new();
        m_overlapping = o;
        return this;
    }

    public final c_ParseCelSequence m_ParseCelSequence_new2() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String id) {

        c_ParseBuffer.m_NextLine();
        return 0;
    }
}
