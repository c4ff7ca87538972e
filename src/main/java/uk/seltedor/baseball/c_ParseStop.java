/*
 * Ends parsing of the current block early by setting the buffer's early-out flag and recording the
 * stop type in a shared reason field.
 */
package uk.seltedor.baseball;

class c_ParseStop extends c_BufferParsable {
    int m_type = 0;

    public final c_ParseStop m_ParseStop_new(int t_t) {
        super.m_BufferParsable_new();
        this.m_type = t_t;
        return this;
    }

    public final c_ParseStop m_ParseStop_new2() {
        super.m_BufferParsable_new();
        return this;
    }

    static int m_reason;
    static String m_s_else;

    @Override public final int p_Parse(String t_line) {
        // Type 3 does not advance when the line starts with the else keyword or '>', leaving that
        // line for the next parser to read.
        if (this.m_type == 3) {
            if (c_ParseBuffer.m_CompareAt(c_ParseStop.m_s_else) == 0 || c_ParseBuffer.m_CompareCharAt('>') == 0) {
                c_ParseBuffer.m_earlyOut = true;
                c_ParseStop.m_reason = this.m_type;
                return 0;
            }
        }
        c_ParseBuffer.m_NextLine();
        c_ParseBuffer.m_earlyOut = true;
        c_ParseStop.m_reason = this.m_type;
        return 0;
    }
}
