/*
 * Pauses parsing and turns on progress logging, then moves the buffer to the next line.
 */
package uk.seltedor.baseball;

class c_ParseStopper extends c_BufferParsable {
    public final c_ParseStopper m_ParseStopper_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        c_Language.m_pauseParsing = true;
        c_Language.m_logProgress = true;
        c_ParseBuffer.m_NextLine();
        return 0;
    }
}
