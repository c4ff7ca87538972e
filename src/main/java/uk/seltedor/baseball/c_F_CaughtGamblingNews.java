/*
 * A news headline flow: building it posts the gambling news item for the player's club and opens
 * the news web-page screen, and moving on returns to the game menu.
 */
package uk.seltedor.baseball;

class c_F_CaughtGamblingNews extends c_F_News_Headline {
    @Override
    public final c_Flow p_MoveOn() {
        // Slides in from the left, opposite to the right-side slide that showed the news.
        return bb_gamemenuflow.g_EnterFlow_GameMenu(true, new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1, true));
    }

    public final c_F_CaughtGamblingNews m_F_CaughtGamblingNews_new() {
        super.m_F_News_Headline_new();
        c_News.m_DoNews("CNEWS_GAMBLINGTOOYOUNG", null, c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value), null, 0, 0, 0, "CNEWS_GAMBLINGTOOYOUNG_TWITTER");
        c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "");
        return this;
    }

    @Override public final String p___GetClassName() {
        return "F_CaughtGamblingNews";
    }
}
