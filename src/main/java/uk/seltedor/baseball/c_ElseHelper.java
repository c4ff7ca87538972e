/*
 * Scene-parser step for an else line. A line starting with < is handed back by stepping the line
 * count down. Otherwise the buffer moves to the next line, and the pending branch is held across
 * that move.
 */
package uk.seltedor.baseball;

class c_ElseHelper extends c_SceneFactory {
    public final c_ElseHelper m_ElseHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override public final int p_Parse(String a) {
        // A line starting with < ends the else at once; the line count is stepped back so the line
        // is read again.
        if (c_ParseBuffer.m_CompareCharAt(60/* < */) == 0) {
            c_ParseBuffer.m_linecount--;
            // The pending branch is left as it is on this path.
            return 0;
        }

        // nextLine may clear the pending branch, so it is saved and put back afterwards.
        c_Branch hangOffBranch = c_ParseBranch.m_PendingBranch;   // Kept across the line skip

        c_ParseBuffer.m_NextLine();

        c_ParseBranch.m_PendingBranch = hangOffBranch;
        return 0;
    }
}
