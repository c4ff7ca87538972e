/*
 * Warns of low energy. It needs a club and a total of 2 or less, and its priority rises on each
 * spawn check until activation restarts it.
 */
package uk.seltedor.baseball;

class c_Ticker_Low_NRG extends c_Ticker {
    public final c_Ticker_Low_NRG m_Ticker_Low_NRG_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        // Reads the total again rather than storing it, so the text shows the value at activation
        // time.
        int t_left = bb_globalvalues.g_player.p_GetTotalNRG();
        this.m_text = bb_locale.g_GetLocaleText("TICKER_LOW_NRG");
        this.m_text = bb_std_lang.replace(this.m_text, "$num", String.valueOf(t_left));
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // check if on a team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        // check if NRG is too low?
        if (bb_globalvalues.g_player.p_GetTotalNRG() > 2) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_Low_NRG() {
    }
}
