/*
 * Parses a run of tokens closed by a ? into a pooled temp expression that records the start and
 * end token indexes in m_s and m_e. p_Make scans c_Phrase.m_line from the token after the cursor
 * up to c_Phrase.m_length. On success it moves the shared cursor past the ? and fills a node from
 * the static pool. If no ? is found, it reports a parse error and returns null. The node always
 * reports itself as non-constant.
 */
package uk.seltedor.baseball;

/**
 * Temporary expression covering the tokens up to a closing ?, never treated as constant.
 */
class c_EX_VolatileTempExp extends c_EX_TempExp {
    /**
     * Static slot; this class never assigns it.
     */
    static c_EX_VolatileTempExp m_inst;
    static c_EX_VolatileTempExp m__inst_pool;
    
    public final c_EX_VolatileTempExp m_EX_VolatileTempExp_new() {
        super.m_EX_TempExp_new();
        return this;
    }

    public static c_EX_VolatileTempExp m__Inst_CreatePool() {
        return new c_EX_VolatileTempExp().m_EX_VolatileTempExp_new();
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return (c_Instantiatable)c_EX_VolatileTempExp.m__inst_pool;
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_VolatileTempExp().m_EX_VolatileTempExp_new();
    }

    /**
     * Builds a node when the pool reports alone; otherwise it unlinks the node after the head and
     * clears its flags first.
     */
    public static c_EX_VolatileTempExp m__Inst_Allocate() {
        if (c_EX_VolatileTempExp.m__inst_pool.p_Alone()) {
            return (c_EX_VolatileTempExp)c_EX_VolatileTempExp.m__inst_pool.p__Inst_Fact();
        }
        c_EX_VolatileTempExp.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EX_VolatileTempExp)c_EX_VolatileTempExp.m__inst_pool.m_nxt.p_Remove2();
    }

    /**
     * Scans forward from the token after the current one for the next ? token; leaves Phrase.toke
     * just past it.
     */
    @Override public final c_Expression p_Make() {
        c_Expression result = null;
        
        int startToke = c_Phrase.m_toke;
        int count = c_Phrase.m_length;
        int[] toks = c_Phrase.m_line;
        // Stays -1 unless a ? is found, and -1 selects the error path.
        int rp = -1;
        // The scan starts one past the cursor, so a ? at the cursor itself is skipped. For
        // example, with the cursor at 4, tokens 5 and 6 not ?, and 7 a ?, rp becomes 7.
        for (int i = c_Phrase.m_toke + 1; i < count; ++i) {
            if (toks[i] == 63/* ? */) {
                rp = i;
                // The cursor moves only on success; on the error path it stays at startToke.
                c_Phrase.m_toke = i + 1;
                break;
            }
        }
        // Without a closing ? a parse error is reported and null is returned, so callers must
        // handle null.
        if (rp < 0) {
            c_Language.m_ParseError("Missing end ?", false);
        } else {
            c_EX_VolatileTempExp temp = c_EX_VolatileTempExp.m__Inst_Allocate();
            // The span runs from the starting token to one past the ?, for example start 4 with ?
            // at 7 gives s=4, e=8.
            temp.m_s = startToke;
            temp.m_e = c_Phrase.m_toke;
            // Cached float is invalidated because a recycled instance may hold a stale one.
            temp.m_fvalValid = false;
            // Also cleared, so a reused node does not keep an old hint.
            temp.m_likelyFloat = false;
            result = temp;
        }
        
        return result;
    }

    @Override public final boolean p_IsConst() {
        return false;
    }
}
