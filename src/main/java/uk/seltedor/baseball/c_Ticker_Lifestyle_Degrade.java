/*
 * Warns about a lifestyle item close to running out. It bids while any of the 60 lifestyle slots
 * has 1 to 9 games left, and on activation it names the first such slot in one of three random
 * text variants.
 */
package uk.seltedor.baseball;

class c_Ticker_Lifestyle_Degrade extends c_Ticker {
    public final c_Ticker_Lifestyle_Degrade m_Ticker_Lifestyle_Degrade_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        // This name is kept if no slot qualifies at activation time.
        String t_item = "DebugItem";
        this.m_showRequests = 0;

        for (int t_iloop = 0; t_iloop < 60; ++t_iloop) {
            // Stops at the lowest slot index with 1 to 9 games left; slots with 0 games, or 10 and
            // above, are skipped.
            if (bb_generated.g_tLifestyle_GamesLeft.m_values[t_iloop] > 0 && bb_generated.g_tLifestyle_GamesLeft.m_values[t_iloop] < 10) {
                t_item = bb_various.g_MyToUpper(bb_generated.g_tLifestyle.p_GetContent(t_iloop).p_GetContent2("Name").p_AsString());
                break;
            }
        }

        this.m_text = bb_locale.g_GetLocaleText("TICKER_LIFESTYLE_DEGRADE_" + String.valueOf(bb_functions.g_Rand(1, 3)));
        // The chosen name, upper-cased, replaces $item.
        this.m_text = bb_std_lang.replace(this.m_text, "$item", t_item);
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null) return -1;
        int t_degradeitem = 0;
        for (int t_iloop = 0; t_iloop < 60; ++t_iloop) {
            if (bb_generated.g_tLifestyle_GamesLeft.m_values[t_iloop] > 0 && bb_generated.g_tLifestyle_GamesLeft.m_values[t_iloop] < 10) {
                ++t_degradeitem;
                break;
            }
        }
        if (t_degradeitem == 0) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        return this.m_showRequests;
    }

    public c_Ticker_Lifestyle_Degrade() {
    }
}
