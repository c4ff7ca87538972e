/*
 * Praises a team relation of 80 or more. Its priority rises by one on each spawn check until
 * activation restarts it.
 */
package uk.seltedor.baseball;

class c_Ticker_High_Team extends c_Ticker {
    public final c_Ticker_High_Team m_Ticker_High_Team_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_HIGH_TEAM");
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // The value is truncated before the comparison, so 79.9 fails and 80.0 passes.
        if ((int) bb_generated.g_tPlayer_RelationTeam.m_value < 80) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_High_Team() {
    }
}
