/*
 * Praises a boss relation of 80 or more. While that holds, its priority rises by one on each spawn
 * check, and activation restarts the count.
 */
package uk.seltedor.baseball;

class c_Ticker_High_Boss extends c_Ticker {
    public final c_Ticker_High_Boss m_Ticker_High_Boss_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_HIGH_BOSS");
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // check if boss relation is high enough
        if ((int) bb_generated.g_tPlayer_RelationBoss.m_value < 80) return -1;

        // The cast truncates, so a relation of 79.9 counts as 79 and fails the check above.
        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_High_Boss() {
    }
}
