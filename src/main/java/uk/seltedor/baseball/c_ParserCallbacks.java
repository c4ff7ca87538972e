/*
 * Supplies the language parser with its line-prefix reader, exception handler and next-line hook.
 */
package uk.seltedor.baseball;

class c_ParserCallbacks implements c_IPrefixParser, c_IParseExceptionHandler, c_INextLine {
    public final c_ParserCallbacks m_ParserCallbacks_new() {
        return this;
    }

    /**
     * Flag bit 1 is always set. A '.' adds 2 and a '!' adds 8, in that order, and a ':' adds 4,
     * plus 2 when neither 2 nor 8 is set. Returns the index after the prefix. Example: ":" gives
     * 7, "!:" gives 13, ".:" gives 7.
     */
    @Override public final int p_ParsePrefix(String t_line, int t_start) {
        c_Language.m_Flags = 1;
        int t_start2 = t_start;
        if (t_line.charAt(t_start2) == 46) {
            c_Language.m_Flags |= 2;
            t_start2 += 1;
        }
        if (t_line.charAt(t_start2) == 33) {
            c_Language.m_Flags |= 8;
            t_start2 += 1;
        }
        if (t_line.charAt(t_start2) == 58) {
            if ((c_Language.m_Flags & 10) == 0) {
                c_Language.m_Flags |= 2;
            }
            c_Language.m_Flags |= 4;
            t_start2 += 1;
        }
        return t_start2;
    }

    /**
     * Logs the script file and line, then the exception's own message when it is a SpineException,
     * and stops in the debugger.
     */
    @Override public final int p_Handle(ThrowableObject t_x, String t_file, int t_linenum) {
        c_Language.m_ParseError("UIScript line caused exception (" + t_file + " line " + String.valueOf(t_linenum) + ")", false);
        if (bb_std_lang.as(c_SpineException.class, t_x) != null) {
            c_Language.m_ParseError(bb_std_lang.as(c_SpineException.class, t_x).m_message, false);
        }
        bb_std_lang.debugStop();
        return 0;
    }

    @Override public final int p_NextLine() {
        // Clears any pending branch so it does not carry over to the next line.
        c_ParseBranch.m_PendingBranch = null;
        return 0;
    }

    static c_ParserCallbacks m_inst;
}
