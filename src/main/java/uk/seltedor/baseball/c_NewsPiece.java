/*
 * Holds one stored news story: its text key, tweet key, team id and an optional placeholder map.
 * It is saved as "|"-separated fields and read back through m_parse in the same order, text key,
 * tweet key, team id, then the map when present.
 */
package uk.seltedor.baseball;

class c_NewsPiece {
    /**
     * One splitter is shared by every m_parse call, and each call overwrites its contents.
     */
    static c_SplitString m_lines;
    String m_textKey = "";
    String m_twitterTextKey = "";
    int m_teamId = -1;
    c_TextInjectionMap m_textIM = null;

    public static c_NewsPiece m_parse(c_SplitString t_ss) {
        if (t_ss.p_Empty()) {
            return null;
        }
        m_lines.p_Split3(t_ss);
        c_NewsPiece t_stat = new c_NewsPiece().m_NewsPiece_new2();
        t_stat.m_textKey = m_lines.p_PopString(bb_empty.g_emptyString);
        t_stat.m_twitterTextKey = m_lines.p_PopString(bb_empty.g_emptyString);
        // A missing team id reads as 0, while a new piece defaults to -1.
        t_stat.m_teamId = m_lines.p_PopInt(0);
        // The map is read only when a fourth field follows. p_save2 writes that field only for a
        // non-null map.
        if (m_lines.p_Advance()) {
            t_stat.m_textIM = c_TextInjectionMap.m_parse2(m_lines);
        }
        return t_stat;
    }

    public final c_NewsPiece m_NewsPiece_new(String t_textKey, String t_twTextKey, c_TextInjectionMap t_tim, int t_teamId) {
        this.m_textKey = t_textKey;
        this.m_twitterTextKey = t_twTextKey;
        this.m_teamId = t_teamId;
        this.m_textIM = t_tim;
        return this;
    }

    public final c_NewsPiece m_NewsPiece_new2() {
        return this;
    }

    public final void p_save2(c_StringBuilder t_sb) {
        t_sb.p_Append2(this.m_textKey);
        t_sb.p_Append2("|");
        t_sb.p_Append2(this.m_twitterTextKey);
        t_sb.p_Append2("|");
        t_sb.p_Append(this.m_teamId);
        if (this.m_textIM != null) {
            t_sb.p_Append2("|");
            this.m_textIM.p_save2(t_sb);
        }
    }
}
