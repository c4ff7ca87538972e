/*
 * Counts the player-of-the-year awards the player holds, keeps one award title, and then slides
 * the award screen in from the right.
 */
package uk.seltedor.baseball;

class c_TScreen_PlayerOfTheYear {
    static String m_awardname;
    static int m_numAwards;

    /**
     * Counting runs before the screen is made active.
     */
    public static int m_SetUpScreen() {
        m_CountAwards();
        c_TScreen.m_SetActive("playeroftheyear", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        return 0;
    }

    /**
     * Checks rookie, team and national in that order; with several awards the title of the last
     * one wins, so rookie plus national gives 2 and the national title.
     */
    public static int m_CountAwards() {
        m_numAwards = 0;
        if (bb_globalvalues.g_player.p_AwardYoungPOTY()) {
            m_numAwards++;
            m_awardname = bb_locale.g_GetLocaleText("Trophy_ROOKIE_POTY");
        }
        if (bb_globalvalues.g_player.p_AwardTeamPOTY()) {
            m_numAwards++;
            m_awardname = bb_locale.g_GetLocaleText("Trophy_TEAM_POTY");
        }
        if (bb_globalvalues.g_player.p_AwardNationalPOTY()) {
            m_numAwards++;
            m_awardname = bb_locale.g_GetLocaleText("Trophy_NATIONAL_POTY");
        }
        return 0;
    }

    public static int m_Update() {
        return 0;
    }
}
