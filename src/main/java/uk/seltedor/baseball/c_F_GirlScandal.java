/*
 * Reports a girlfriend scandal as news. It logs the event, rolls a severity, and cuts the boss
 * relationship by 20 for the high version or by 10 for the low one. It then files the matching
 * headline for the player's club and opens the news web page.
 */
package uk.seltedor.baseball;

class c_F_GirlScandal extends c_F_News_Headline_To_GameMenu {
    public final c_F_GirlScandal m_F_GirlScandal_new() {
        String tag;
        String newsKey;
        super.m_F_News_Headline_To_GameMenu_new();
        bb_globalvalues.g_Applog("Girlfriend scandal");
        bb_functions.g_Rand2(10);
        int roll = bb_functions.g_Rand2(2);
        // Roll 1 picks the high headline and the larger penalty, and roll 2 the low ones. Any
        // other value leaves tag and key empty and changes no relationship.
        if (roll == 1) {
            tag = bb_various.g_TwitterTag("CNEWS_GIRLSCANDALHIGH");
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -20.0f, false);
            newsKey = "CNEWS_GIRLSCANDALHIGH";
        } else if (roll == 2) {
            tag = bb_various.g_TwitterTag("CNEWS_GIRLSCANDALLOW");
            bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -10.0f, false);
            newsKey = "CNEWS_GIRLSCANDALLOW";
        } else {
            tag = "";
            newsKey = "";
        }
        // Tag and news key are taken from the same locale key in each branch, so the posted
        // headline and its tag always match.
        c_News.m_DoNews(newsKey, null, bb_globalvalues.g_player.m_myclub, null, 0, 0, 0, tag);
        c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "");
        return this;
    }

    @Override // uk.seltedor.baseball.c_F_News_Headline_To_GameMenu
    public final String p___GetClassName() {
        return "F_GirlScandal";
    }
}
