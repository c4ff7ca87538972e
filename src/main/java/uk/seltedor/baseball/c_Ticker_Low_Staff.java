/*
 * Warns when the agent or trainer, picked by m_item, has 1 to 5 owned left. p_Priority stores the
 * count in m_qty and p_Activate2 puts it into the text, so the priority check has to come first.
 */
package uk.seltedor.baseball;

class c_Ticker_Low_Staff extends c_Ticker {
    /**
     * Matched exactly against "Agent" or "Trainer", and also used as the locale key for the name.
     */
    String m_item = "";
    int m_qty = 0;

    public final c_Ticker_Low_Staff m_Ticker_Low_Staff_new(String t_item) {
        super.m_Ticker_new();
        this.m_item = t_item;
        return this;
    }

    public final c_Ticker_Low_Staff m_Ticker_Low_Staff_new2() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_LOW_STAFF");
        this.m_text = bb_std_lang.replace(this.m_text, "$num", String.valueOf(this.m_qty));
        this.m_text = bb_std_lang.replace(this.m_text, "$staff", bb_locale.g_GetLocaleText(this.m_item));
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // has to be on team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        // check if agent
        if (this.m_item.compareTo("Agent") == 0)
            this.m_qty = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()).p_Owned();
        else if (this.m_item.compareTo("Trainer") == 0)
            this.m_qty = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedTrainer.p_PointingAt()).p_Owned();

        // Zero and any count above five are both rejected, so only 1 to 5 qualify.
        if (this.m_qty <= 0 || this.m_qty > 5) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_Low_Staff() {
    }
}
