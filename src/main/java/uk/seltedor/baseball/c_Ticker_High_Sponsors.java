/*
 * Praises a sponsor relation of 80 or more. It needs a club and at least one sponsor, and its
 * priority climbs by one on each spawn check until activation restarts it.
 */
package uk.seltedor.baseball;

class c_Ticker_High_Sponsors extends c_Ticker {
    public final c_Ticker_High_Sponsors m_Ticker_High_Sponsors_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_HIGH_SPONSORS");
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // on a team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        // Truncated to int, so 79.9 counts as 79 and falls short of 80.
        int t_relation = (int) bb_generated.g_tPlayer_RelationSponsors.m_value;

        // has sponsors and a high relation
        if (c_TPlayer.m_CountSponsors() == 0 || t_relation < 80) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_High_Sponsors() {
    }
}
