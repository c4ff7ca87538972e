/*
 * Holds the global state of a line-oriented parser that reads a source string and, at the start of
 * each line, looks up a word in the current language's map and runs that word's c_BufferParsable
 * handler. Nested sources go through m_PushSourceFile and m_PopSourceFile, which save and restore
 * position, length, line count and parameters on parallel stacks, so each push needs a matching
 * pop. m_Go drives the loop: measure indent, handle '##' filter lines, run the prefix parser, then
 * dispatch a handler or skip the line. Handlers call m_ExpandLine and its wrappers to copy a line
 * into int buffers, replacing names that start with the marker character by parameter or constant
 * values.
 */
package uk.seltedor.baseball;

class c_ParseBuffer {
    static c_StringMap3 m_words;
    static c_StringMap2 m_consts;
    /**
     * Next free index in m_constvals, where c_ParseConst writes the next constant value.
     */
    static int m_constunp;
    /**
     * All constant values stored back to back, each ending in 0; m_consts maps each name to the
     * index where its value starts.
     */
    static int[] m_constvals;
    static c_Stack13 m_atStack;
    static c_StringMap2 m_emptyParams;
    static c_StringMap2 m_params;

    static c_Stack14 m_paramStack;
    /**
     * When false, m_Go skips lines instead of dispatching them; filter lines set it and each push
     * or pop resets it to true.
     */
    static boolean m_filtermatched;
    /**
     * Filter characters set by m_SetFilter; an alternate that is -1 matches no character.
     */
    static int m_filter;
    static int m_altfilter;
    static int m_altfilter2;
    static c_Stack12 m_sourceFileStack;
    static c_StringMap3 m_sourceFileCache;
    static c_SourceFile m_sourcefile;
    static boolean m_logUnparsedLines = false;
    static int m_at;
    /**
     * Length of the key last matched by m_CompareAt or m_CompareConst, so callers can step past
     * it.
     */
    static int m_matchLen;
    static int m_length;
    static c_Stack13 m_lengthStack;

    static int m_linecount;
    static int m_lastLineCount;
    static c_Stack13 m_linecountStack;
    static String m_source;
    /**
     * Indent width found by the last m_Trim, with a tab counted as four.
     */
    static int m_indent;
    /**
     * Position before the last trim, so m_Go can hand back a line that is indented less than
     * m_minIndent.
     */
    static int m_preTrim;
    static int m_minIndent;
    static int m_parameterMarkerChar;
    /**
     * Start and end of the current expanded parameter line inside m_paramBuff; the slots below
     * hold outer, still-live expansions.
     */
    static int m_paramBase;
    static c_Stack13 m_paramBaseStack;
    static int m_paramEnd;
    static int[] m_paramBuff;
    /**
     * Two line buffers that m_ExpandLine2 swaps; m_parse and m_endparse bound the part of
     * m_activeBuff that has not been consumed yet.
     */
    static int[] m_activeBuff;
    static int[] m_nextBuff;
    static int m_endparse;
    static int m_parse;
    static c_IPrefixParser m_prefixParser;
    static c_IParseExceptionHandler m_exceptionHandler;
    static c_INextLine m_nextLineCallback;
    /**
     * Ends the m_Go loop when set, and is cleared again on each push and pop.
     */
    static boolean m_earlyOut;

    /**
     * Takes up to three filter characters from s; an empty s throws at charAt(0). For example,
     * "AB" gives m_filter 'A', m_altfilter 'B' and m_altfilter2 -1.
     */
    public static int m_SetFilter(String s) {
        m_filter = s.charAt(0);
        m_altfilter = -1;
        m_altfilter2 = -1;
        if (s.length() > 1) {
            m_altfilter = s.charAt(1);
        }
        if (s.length() > 2) {
            m_altfilter2 = s.charAt(2);
        }

        return 0;
    }

    public static c_SourceFile m_sourceFileCacheGet(String id) {
        return (c_SourceFile)m_sourceFileCache.p_Get(id);
    }

    /**
     * Makes file current and saves the previous file, length, position, parameters and line count
     * on their stacks, in the same set that m_PopSourceFile restores.
     */
    public static int m_PushSourceFile(c_SourceFile file, int startAt, int len, c_StringMap2 p, int lc) {
        m_earlyOut = false;
        m_filtermatched = true;
        m_sourceFileStack.p_Push35(m_sourcefile);
        m_sourcefile = file;
        m_source = file.m_source;
        m_words = file.m_lang;
        m_parameterMarkerChar = file.m_lang.m_parameterMarkerChar;
        m_prefixParser = file.m_lang.m_prefixParser;
        m_exceptionHandler = file.m_lang.m_exceptionHandler;
        m_nextLineCallback = file.m_lang.m_nextLineCallback;
        // Callbacks the language leaves null fall back to the shared default instance, so later
        // calls need no null checks.
        if (m_prefixParser == null) {
            m_prefixParser = c_DefaultCallbacks.m_inst;
        }

        if (m_exceptionHandler == null) {
            m_exceptionHandler = c_DefaultCallbacks.m_inst;
        }

        if (m_nextLineCallback == null) {
            m_nextLineCallback = c_DefaultCallbacks.m_inst;
        }

        m_lengthStack.p_Push38(m_length);
        m_logUnparsedLines = file.m_lang.m_logUnparsedLines;
        // A length of 0 means the whole source
        if (len == 0) {
            m_length = m_source.length();
        } else {
            m_length = len;
        }

        m_atStack.p_Push38(m_at);
        m_at = startAt;
        m_paramStack.p_Push41(m_params);
        // A null p uses the shared empty map, so parameter lookups still have a map to search.
        if (p != null) {
            m_params = p;
        } else {
            m_params = m_emptyParams;
        }

        m_linecountStack.p_Push38(m_linecount);
        m_linecount = lc;
        return 0;
    }

    /**
     * Skips spaces and tabs from m_at and records their width; for "\t  x" m_indent becomes 6 and
     * m_at ends on x. At the end of the buffer it leaves m_indent and m_preTrim unchanged.
     */
    public static int m_Trim() {
        if (m_at >= m_length) {
            return 0;
        } else {
            m_indent = 0;
            m_preTrim = m_at;
            char c = m_source.charAt(m_at);
            do {
                if (c == ' ') {
                    ++m_indent;
                    ++m_at;
                    if (m_at >= m_length) {
                        break;
                    }
                } else {
                    if (c != '\t') {
                        break;
                    }

                    // A tab counts as four spaces of indent
                    m_indent += 4;
                    ++m_at;
                    if (m_at >= m_length) {
                        break;
                    }
                }

                c = m_source.charAt(m_at);
            } while(true);

            return 0;
        }
    }

    /**
     * Runs the callback, then moves to the first character after the line break. Runs of breaks
     * are skipped as well, and only '\n' is counted, so "\r\n" adds one line and blank lines in
     * between are counted too.
     */
    public static int m_NextLine() {
        m_nextLineCallback.p_NextLine();
        if (m_at >= m_length) {
            return 0;
        } else {
            char c = m_source.charAt(m_at);

            while(c != '\n' && c != '\r') {
                ++m_at;
                if (m_at >= m_length) {
                    return 0;
                }

                c = m_source.charAt(m_at);
            }

            while(c == '\n' || c == '\r') {
                if (c == '\n') {
                    ++m_linecount;
                }

                ++m_at;
                if (m_at >= m_length) {
                    break;
                }

                c = m_source.charAt(m_at);
            }

            return 0;
        }
    }

    public static int m_ParseFilter() {
        // '-' toggles the current filter state
        if (m_at < m_length && m_source.charAt(m_at) == '-') {
            m_filtermatched = !m_filtermatched;
            m_NextLine();
            m_Trim();
            return 0;
        } else {
            // '!' inverts the filter
            boolean add = true;
            if (m_at < m_length && m_source.charAt(m_at) == '!') {
                add = false;
                ++m_at;
            }

            // With no matching character the state is the opposite of add: with filter 'B', "##AB"
            // parses the lines that follow, "##!B" skips them and "##C" skips them; '*' matches
            // any filter.
            m_filtermatched = !add;

            while(m_at < m_length) {
                char c = m_source.charAt(m_at);
                if (c == '\r' || c == '\n') {
                    break;
                }

                if (c == m_filter || c == m_altfilter || c == m_altfilter2 || c == '*') {
                    m_filtermatched = add;
                    break;
                }

                ++m_at;
            }

            m_NextLine();
            m_Trim();
            return 0;
        }
    }

    public static int m_Go() {
        m_Trim();

        while(m_at < m_length && !m_earlyOut) {
            // A line indented less than m_minIndent ends this level, and m_at goes back before the
            // indent so the caller sees that line.
            if (m_indent < m_minIndent) {
                m_at = m_preTrim;
                return 0;
            }

            // '##' introduces a filter line
            while(m_at < m_length && m_source.charAt(m_at) == '#') {
                ++m_at;
                if (m_at < m_length && m_source.charAt(m_at) == '#') {
                    ++m_at;
                    m_ParseFilter();
                }
            }

            if (m_at >= m_length) {
                break;
            }

            c_Node5 node = null;
            if (m_filtermatched) {
                int next = m_prefixParser.p_ParsePrefix(m_source, m_at);
                m_at = next;
                // A negative result means: resume at its absolute value with no word lookup, and
                // node stays null so the rest of that line is skipped.
                if (next < 0) {
                    m_at = -next;
                } else {
                    node = m_words.p_GetNodeMatchingAt(m_source, next);
                }

                if (node != null) {
                    m_at += node.p_Key().length();
                    // When the key ends in '(' the cursor steps back onto it, so the handler sees
                    // the opening parenthesis.
                    if (m_source.charAt(m_at - 1) == '(') {
                        --m_at;
                    }

                    try {
                        if (c_Language.m_pauseParsing) {
                            c_Language.m_pauseParsing = false;
                        }

                        ((c_BufferParsable)node.p_Value()).p_Parse(node.p_Key());
                    } catch(ThrowableObject e) {
                        // A failing handler is reported with file and line, and the loop goes on
                        // with the next line.
                        m_exceptionHandler.p_Handle(e, m_sourcefile.m_file, m_linecount);
                    }
                } else {
                    m_NextLine();
                }
            } else {
                m_NextLine();
            }

            m_Trim();
        }

        return 0;
    }

    /**
     * Undoes the most recent m_PushSourceFile. When the popped file is null, the source becomes
     * empty and the word map null.
     */
    public static int m_PopSourceFile() {
        m_filtermatched = true;
        m_sourcefile = m_sourceFileStack.p_Pop();
        if (m_sourcefile != null) {
            m_source = m_sourcefile.m_source;
            m_words = m_sourcefile.m_lang;
            m_parameterMarkerChar = m_sourcefile.m_lang.m_parameterMarkerChar;
            m_prefixParser = m_sourcefile.m_lang.m_prefixParser;
            m_exceptionHandler = m_sourcefile.m_lang.m_exceptionHandler;
            m_nextLineCallback = m_sourcefile.m_lang.m_nextLineCallback;
            if (m_prefixParser == null) {
                m_prefixParser = c_DefaultCallbacks.m_inst;
            }

            if (m_exceptionHandler == null) {
                m_exceptionHandler = c_DefaultCallbacks.m_inst;
            }

            if (m_nextLineCallback == null) {
                m_nextLineCallback = c_DefaultCallbacks.m_inst;
            }
        } else {
            m_source = bb_empty.g_emptyString;
            m_words = null;
        }

        m_at = m_atStack.p_Pop();
        m_length = m_lengthStack.p_Pop();
        m_linecount = m_linecountStack.p_Pop();
        m_earlyOut = false;
        m_params = m_paramStack.p_Pop();
        return 0;
    }

    /**
     * Builds a trace: the current file with m_lastLineCount, then the saved files from the top of
     * the stack down to index 1, each with its saved line count minus one; index 0 is not listed.
     */
    public static String m_GetStack() {
        if (m_sourcefile == null) {
            return "<no source>\n";
        } else {
            String s = m_sourcefile.m_file + " (" + String.valueOf(c_ParseBuffer.m_lastLineCount) + ")";

            for(int i = m_sourceFileStack.p_Length2() - 1; i > 0; --i) {
                s = s + "\n" + m_sourceFileStack.p_Get4(i).m_file + " (" + String.valueOf(m_linecountStack.p_Get4(i) - 1) + ")";
            }

            return s + "\n";
        }
    }

    /**
     * Returns the first character difference between the source at m_at and w. When the source
     * ends before w does, it returns the negative shortfall, bufflen minus wlen. Zero means w is a
     * prefix of the remaining source; for source "abc+" and w "abc" it returns 0 and sets
     * m_matchLen to 3.
     */
    public static int m_CompareAt(String w) {
        int wlen = w.length();
        String buff = c_ParseBuffer.m_source;
        int bufflen = m_length - m_at;
        if (bufflen > wlen) {
            bufflen = wlen;
        }

        for(int i = 0; i < bufflen; ++i) {
            int diff = buff.charAt(m_at + i) - w.charAt(i);
            if (diff != 0) {
                return diff;
            }
        }

        m_matchLen = wlen;
        return bufflen - wlen;
    }

    /**
     * Walks the map's binary tree by comparing each key with the source at m_at; a positive
     * difference means the source sorts after the key, so the walk goes right. It returns the
     * node's value, or -1 when no key matches.
     */
    public static int m_GetParamMatchingAt(c_StringMap2 map) {
        c_Node6 node = map.m_root;

        while(true) {
            if (node != null) {
                int diff = m_CompareAt(node.m_key);
                if (diff == 0) {
                    return node.p_Value();
                }

                if (diff > 0) {
                    node = node.m_right;
                    continue;
                }

                node = node.m_left;
                continue;
            }

            return -1;
        }
    }

    /**
     * Like m_CompareAt but reads from m_constvals at index b, and returns 0 once every character
     * of w has matched.
     */
    public static int m_CompareConst(String w, int b) {
        int wlen = w.length();
        int[] buff = c_ParseBuffer.m_constvals;

        for(int i = 0; i < wlen; ++i) {
            int diff = buff[b + i] - w.charAt(i);
            if (diff != 0) {
                return diff;
            }
        }

        m_matchLen = wlen;
        return 0;
    }

    public static int m_GetConstMatchingConstVal(int b) {
        c_Node6 node = c_ParseBuffer.m_consts.m_root;

        while(true) {
            if (node != null) {
                int diff = m_CompareConst(node.m_key, b);
                if (diff == 0) {
                    return node.p_Value();
                }

                if (diff > 0) {
                    node = node.m_right;
                    continue;
                }

                node = node.m_left;
                continue;
            }

            return -1;
        }
    }

    /**
     * Copies the zero-terminated value that starts at paramIndex into buffer. A marker character
     * that begins another constant's name is replaced by that constant's value, expanded
     * recursively. It returns the next free buffer index.
     */
    public static int m_SubstituteConst(int[] buffer, int paramIndex, int bufferIndex) {
        for(int c = m_constvals[paramIndex]; c != 0; c = m_constvals[paramIndex]) {
            boolean add = true;
            if (c == m_parameterMarkerChar) {
                int p = m_GetConstMatchingConstVal(paramIndex);
                if (p >= 0) {
                    paramIndex += m_matchLen;
                    bufferIndex = m_SubstituteConst(buffer, p, bufferIndex);
                    add = false;
                }
            }

            if (add) {
                buffer[bufferIndex] = c;
                ++bufferIndex;
                ++paramIndex;
            }
        }

        return bufferIndex;
    }

    /**
     * Copies the source from m_at into buffer until a 0, endMarker, '\r' or the end of the source;
     * the stop character is left unconsumed. At the marker character it tries parameters first,
     * then constants. If neither matches, the marker is copied as a literal. It writes a
     * terminating 0 and returns that 0's index.
     */
    public static int m_ExpandLine(int[] buffer, int bufferIndex, boolean stripTrailingSpace, int endMarker) {
        int start = bufferIndex;
        // m_at must be below m_length here, or charAt throws.
        int c = m_source.charAt(m_at);

        while(c != 0 && c != endMarker && c != '\r') {
            boolean add = true;
            if (c == m_parameterMarkerChar) {
                int p = m_GetParamMatchingAt(m_params);
                if (p >= 0) {
                    m_at += m_matchLen;

                    // Parameter values in m_paramBuff end in 0; the copy stops there.
                    for(c = m_paramBuff[p]; c != 0; c = m_paramBuff[p]) {
                        buffer[bufferIndex] = c;
                        ++bufferIndex;
                        ++p;
                    }

                    add = false;
                } else if (p == -2) {
                    m_at += m_matchLen;
                    add = false;
                } else {
                    p = m_GetParamMatchingAt(m_consts);
                    if (p < 0) {
                        add = true;
                    } else {
                        m_at += m_matchLen;
                        bufferIndex = m_SubstituteConst(buffer, p, bufferIndex);
                        add = false;
                    }
                }
            }

            if (add) {
                buffer[bufferIndex] = c;
                ++bufferIndex;
                ++m_at;
            }

            if (m_at >= m_length) {
                break;
            }

            c = m_source.charAt(m_at);
        }

        // Drops trailing spaces and tabs, but never goes back past start.
        if (stripTrailingSpace && bufferIndex > start) {
            int ws = buffer[bufferIndex - 1];

            while(ws == 32 || ws == 9) {
                --bufferIndex;
                if (bufferIndex == start) {
                    break;
                }

                ws = buffer[bufferIndex - 1];
            }
        }

        buffer[bufferIndex] = 0;
        return bufferIndex;
    }

    /**
     * Expands up to '\n' into the spare buffer, then swaps, so the result is in m_activeBuff with
     * m_parse at 0. The buffer filled one call earlier is the one overwritten next time.
     */
    public static int m_ExpandLine2(boolean stripTrailingSpace) {
        m_endparse = m_ExpandLine(m_nextBuff, 0, stripTrailingSpace, 10);
        int[] t = m_nextBuff;
        m_nextBuff = m_activeBuff;
        m_activeBuff = t;
        m_parse = 0;
        return 0;
    }

    /**
     * Moves m_at back to the previous occurrence of a single-character w, without checking the
     * current position. It stops at 0 when there is none, and a longer w leaves m_at unchanged.
     */
    public static int m_RewindTo(String w) {
        if (w.length() == 1) {
            int target = w.charAt(0);

            do {
                if (m_at <= 0) {
                    return 0;
                }

                --m_at;
            } while(m_source.charAt(m_at) != target);

            return 0;
        } else {
            return 0;
        }
    }

    public static int m_CompareCharAt(int c) {
        if (m_at >= m_length) {
            return -1;
        } else {
            return m_source.charAt(m_at) - c;
        }
    }

    /**
     * Leaves m_at one past the first c, or at m_length plus one if c never appears.
     */
    public static int m_SkipPast(int c) {
        while(m_at < m_length && m_source.charAt(m_at) != c) {
            ++m_at;
        }

        ++m_at;
        return 0;
    }

    /**
     * Returns the next character and advances, or returns -1 without moving at a line break or at
     * the end.
     */
    public static int m_NextCharOnSourceLine() {
        if (m_at >= m_length) {
            return -1;
        } else {
            char c = m_source.charAt(m_at);
            if (c != '\n' && c != '\r') {
                ++m_at;
                return c;
            } else {
                return -1;
            }
        }
    }

    /**
     * Searches m_activeBuff from m_parse for w and returns its start index, or -1 when it is
     * absent. An empty w throws at charAt(0).
     */
    public static int m_FindUnparsed(String w) {
        int c = w.charAt(0);
        int wlen = w.length();
        int maxi = c_ParseBuffer.m_endparse - wlen;

        for(int i = c_ParseBuffer.m_parse; i <= maxi; ++i) {
            if (c_ParseBuffer.m_activeBuff[i] == c) {
                int j;
                for(j = 1; j < wlen && c_ParseBuffer.m_activeBuff[i + j] == w.charAt(j); ++j) {
                }

                if (j == wlen) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Expands a parameter line one slot past the previous end, so the outer expansion keeps its
     * terminator; with m_paramEnd 10 the new base is 11. Each call must be undone by
     * m_DiscardExpandedParameterLine, in reverse order.
     */
    public static int m_ExpandParameterLine(boolean stripTrailingSpace) {
        m_paramBaseStack.p_Push38(m_paramBase);
        m_paramBase = m_paramEnd + 1;
        m_paramEnd = m_ExpandLine(m_paramBuff, m_paramBase, stripTrailingSpace, 10);
        return 0;
    }

    public static int m_DiscardExpandedParameterLine() {
        m_paramEnd = m_paramBase - 1;
        m_paramBase = m_paramBaseStack.p_Pop();
        return 0;
    }
}
