package uk.seltedor.baseball;

class c_Ticker_Low_Sponsors extends c_Ticker {
    public final c_Ticker_Low_Sponsors m_Ticker_Low_Sponsors_new() {
        super.m_Ticker_new();
        return this;
    }

    /**
     * m_text changes only when there are sponsors and the relation is 30 or less after truncation.
     * The text names the highest-indexed sponsor slot in use among slots 9 down to 0.
     */
    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        if (c_TPlayer.m_CountSponsors() > 0 && (int) bb_generated.g_tPlayer_RelationSponsors.m_value <= 30) {
            for (int t_iloop = 9; t_iloop >= 0; t_iloop += -1) {
                if (bb_generated.g_tSponsors.m_values[t_iloop] > 0) {
                    this.m_text = c_TLocale.m_InjectText("$sponsor", bb_locale.g_GetLocaleText("TICKER_LOW_SPONSORS"), bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_iloop)));
                    break;
                }
            }
        }
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    /**
     * Needs a club, at least one sponsor and a relation of 30 or less after truncation. Activation
     * rewrites the text under the same relation condition.
     */
    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // on a team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        int t_relation = (int) bb_generated.g_tPlayer_RelationSponsors.m_value;

        // has sponsors and a low relation
        if (c_TPlayer.m_CountSponsors() == 0 || t_relation > 30) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_Low_Sponsors() {
    }
}
