/*
 * Handles a resolve directive that binds a named constant to the token run that follows it. The
 * name sits between the first '(' and the next '=' or ')'. Its node in the constant table is
 * reused or created and given the current write offset into the shared constant value array, and
 * the expanded tokens are then copied there and zero-terminated.
 */
package uk.seltedor.baseball;

class c_ParseResolve extends c_BufferParsable {
    public final c_ParseResolve m_ParseResolve_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        String t_s = c_ParseBuffer.m_source;
        int t_c = c_ParseBuffer.m_at;
        int t_c2 = t_s.charAt(t_c);
        // Scanning uses character codes 40 '(', 41 ')' and 61 '='; the source must contain them,
        // otherwise charAt throws.
        while (t_c2 != 40) {
            t_c += 1;
            t_c2 = t_s.charAt(t_c);
        }
        int t_start = t_c + 1;
        t_c2 = t_s.charAt(t_start);
        int t_stop = t_start;
        while (t_c2 != 61 && t_c2 != 41) {
            t_stop += 1;
            t_c2 = t_s.charAt(t_stop);
        }
        c_Node6 t_n = c_ParseBuffer.m_consts.p_GetNodeMatchingAt(t_s, t_start);
        if (!(t_n != null)) {
            t_n = c_ParseBuffer.m_consts.p_SetGetNode(bb_std_lang.slice(t_s, t_start, t_stop), 0);
        }
        c_ParseBuffer.m_at = t_stop + 1;
        c_ParseBuffer.m_ExpandLine2(false);
        int[] t_b = c_ParseBuffer.m_activeBuff;
        int t_val = c_ParseBuffer.m_constunp;
        t_n.p_SetValue2(t_val);
        int[] t_c3 = c_ParseBuffer.m_constvals;
        int t_c4 = t_b[0];
        int t_br = 0;
        // A leading '(' starts the depth at 2, so its own closing bracket leaves depth 1 and the
        // directive's closing ')' ends the copy; that final bracket is not stored. Example: tokens
        // ( a ) ) store ( a ) and then 0.
        if (t_c4 == 40) {
            t_br = 2;
        } else {
            t_br = 1;
        }
        int t_i = 0;
        while (t_br > 0 && t_i < c_ParseBuffer.m_endparse) {
            t_c3[t_val] = t_c4;
            t_val += 1;
            t_i += 1;
            t_c4 = t_b[t_i];
            if (t_c4 == 40) {
                t_br += 1;
            }
            if (t_c4 == 41) {
                t_br += -1;
            }
        }
        t_c3[t_val] = 0;
        c_ParseBuffer.m_constunp = t_val + 1;
        c_ParseBuffer.m_NextLine();
        return 0;
    }
}
