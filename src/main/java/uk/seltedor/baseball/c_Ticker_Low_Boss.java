/*
 * Warns of a poor boss relation. It needs a club and a relation of 30 or less, and its priority
 * rises on each spawn check until activation restarts the count.
 */
package uk.seltedor.baseball;

class c_Ticker_Low_Boss extends c_Ticker {
    public final c_Ticker_Low_Boss m_Ticker_Low_Boss_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_LOW_BOSS");
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // check if on a team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        // check if boss relation is too low?
        if ((int) bb_generated.g_tPlayer_RelationBoss.m_value > 30) return -1;

        // The value is truncated, so 30.9 becomes 30 and still qualifies, while 31 does not.
        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_Low_Boss() {
    }
}
