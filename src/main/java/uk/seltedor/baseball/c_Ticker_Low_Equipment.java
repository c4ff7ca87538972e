/*
 * Warns when the player's bat, boots or mitt, picked by m_item, is down to 1 to 3 owned.
 * p_Priority stores the owned count and card name in m_qty and m_itemname, and p_Activate2 builds
 * the text from those stored values. Because of this, the priority check must come before
 * activation, as the manager's spawn loop does.
 */
package uk.seltedor.baseball;

class c_Ticker_Low_Equipment extends c_Ticker {
    /**
     * Selects the equipment slot by exact match against "bat", "boots" or "mitt".
     */
    String m_item = "";
    /**
     * Owned count and card name stored by the last priority check.
     */
    int m_qty = 0;
    String m_itemname = "";

    public final c_Ticker_Low_Equipment m_Ticker_Low_Equipment_new(String t_item) {
        super.m_Ticker_new();
        this.m_item = t_item;
        return this;
    }

    public final c_Ticker_Low_Equipment m_Ticker_Low_Equipment_new2() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_LOW_EQUIPMENT");
        // The stored card name is used as a locale key.
        this.m_text = bb_std_lang.replace(this.m_text, "$equipment", bb_locale.g_GetLocaleText(this.m_itemname));
        this.m_text = bb_std_lang.replace(this.m_text, "$num", String.valueOf(this.m_qty));
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        // has to be on team
        if (bb_generated.g_tPlayer_ClubId.m_value == 0) return -1;
        c_CardData t_item = null;
        if (this.m_item.compareTo("bat") == 0) t_item = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt());
        else if (this.m_item.compareTo("boots") == 0)
            t_item = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt());
        else if (this.m_item.compareTo("mitt") == 0)
            t_item = bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedMitt.p_PointingAt());

        this.m_qty = t_item.p_Owned();
        this.m_itemname = t_item.p_Name();
        // Zero and anything above three are both excluded, so only 1, 2 or 3 qualify.
        if (this.m_qty <= 0 || this.m_qty > 3) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;

    }

    public c_Ticker_Low_Equipment() {
    }
}
