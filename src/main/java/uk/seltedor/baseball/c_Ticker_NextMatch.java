/*
 * Announces the player's next fixture in career mode, filling the home team, visitor and
 * competition names into the text. Its priority jumps instead of counting up: after an activation,
 * the first spawn check returns 0 and every later one returns 1000.
 */
package uk.seltedor.baseball;

class c_Ticker_NextMatch extends c_Ticker {
    public final c_Ticker_NextMatch m_Ticker_NextMatch_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        c_Fixture t_myfixture = bb_globalvalues.g_player.p_GetNextFixture();
        this.m_text = bb_locale.g_GetLocaleText("TICKER_NEXTMATCH");
        this.m_text = bb_std_lang.replace(this.m_text, "$hometeam", c_BaseballComps.m_GetHomeName(t_myfixture, true));
        this.m_text = bb_std_lang.replace(this.m_text, "$awayteam", c_BaseballComps.m_GetVisitorName(t_myfixture, true));
        // The key is built from the competition index, so index 3 gives LeagueName_3.
        String t_name = bb_locale.g_GetLocaleText("LeagueName_" + String.valueOf(t_myfixture.m_comp.m_index));
        // a leading "@" means no localised name, so the generated league name is used
        if (t_name.startsWith("@")) {
            this.m_text = bb_std_lang.replace(this.m_text, "$competition", bb_generated.g_tLeagueNames_Name.m_values[t_myfixture.m_comp.m_index]);
        } else {
            this.m_text = bb_std_lang.replace(this.m_text, "$competition", t_name);
        }
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (bb_globalvalues.g_player == null || !c_TPlayer.m_IsPlayerInCareerMode())
            return -1;

        c_Fixture t_myfixture = bb_globalvalues.g_player.p_GetNextFixture();
        if (t_myfixture == null) return -1;
        // Both team ids must be above zero for the fixture to be shown.
        if (t_myfixture.m_homeId <= 0 || t_myfixture.m_visitorId <= 0) return -1;

        this.m_showRequests = this.m_showRequests + 1;
        // A 0 can still win when every other idle ticker answers -1, while 1000 outranks any
        // counter that has not climbed that high.
        if (this.m_showRequests < 2) return 0;
        return 1000;
    }

    public c_Ticker_NextMatch() {
    }
}
