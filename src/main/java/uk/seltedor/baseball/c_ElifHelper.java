/*
 * Scene-parser step for an elif line. It rewinds the parse buffer, detaches the branch that
 * c_ParseBranch has pending, and runs the buffer again. It then moves that branch's chain to its
 * false chain. m_PendingBranch is cleared both before and after the run, and
 * c_ParseBuffer.m_earlyOut is cleared at the end.
 */
package uk.seltedor.baseball;

class c_ElifHelper extends c_SceneFactory {
    public final c_ElifHelper m_ElifHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    /**
     * Re-parses the line from its i so the elif is handled as a fresh if.
     */
    @Override public final int p_Parse(String a) {
        c_ParseBuffer.m_RewindTo("i");  // Go to the opening i

        c_Branch elifBranch = c_ParseBranch.m_PendingBranch;

        // Cleared before m_Go so the re-parse starts with no pending branch.
        c_ParseBranch.m_PendingBranch = null;
        c_ParseBuffer.m_Go();
        // The branch parsed so far becomes the false path of the new if, chaining elif as a nested
        // if.
        elifBranch.m_falseChain = elifBranch.m_chain;
        elifBranch.m_chain      = null;
        c_ParseBranch.m_PendingBranch = null;

        // Reset last, after the chains are rearranged.
        c_ParseBuffer.m_earlyOut = false;
        return 0;
    }
}
