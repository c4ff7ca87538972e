/*
 * Drives the relationships hub screen. Each category button opens a card carousel that returns
 * here. The header buttons open the shops or the options menu. Home and back both go to the game
 * menu, but if a girlfriend was dumped, a news headline is posted first and shown on a news page
 * before the game menu. Resuming returns this flow without redrawing anything.
 */
package uk.seltedor.baseball;

class c_F_Relationships extends c_Flow
{

    public final c_F_Relationships m_F_Relationships_new(c_Transition_Base t_transition) {
        super.m_Flow_new();
        // Builds the hub screen with the given transition; the second constructor skips this and
        // shows nothing.
        c_TScreen_Relationships.m_SetUpScreen(true,t_transition);
        return this;
    }
    public final c_F_Relationships m_F_Relationships_new2() {
        super.m_Flow_new();
        return this;
    }
    /**
     * Home handling branches on the shared dumped-girlfriend flag: the news route when it is set,
     * otherwise a slide-from-left return to the game menu.
     */
    public final c_Flow p_ButtonHome() {
        if (m_dumpedGirlfriend) {
            // Clearing the flag before posting means the dumped news is produced once, not on
            // every later trip home.
            m_dumpedGirlfriend = false;
            c_News.m_DoNews("CNEWS_GIRLFRIENDDUMPED",null,null,null,0,0,0,bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED"));
            c_TScreen_WebPage.m_SetUpScreen_News((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
            // Control goes to a flow that moves from the news page to the game menu.
            return new c_F_News_Headline_To_GameMenu().m_F_News_Headline_To_GameMenu_new();
        } else {
            return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
        }
    }
    /**
     * Static, so it is shared by all instances and outlives any single hub flow; p_ButtonHome
     * reads it and resets it.
     */
    static boolean m_dumpedGirlfriend;
    public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
        String t_name = t_mess.m_name;
        // The back key is handled exactly like the Home button.
        if (t_name.compareTo("relationships.btn_Home") == 0 || t_name.compareTo("back-pressed") == 0) {
            return p_ButtonHome();
        } else {
            if (t_name.compareTo("relationships.btn_coach") == 0) {
                // Each carousel gets this flow as its return point, so closing a carousel resumes
                // here through p_Resume.
                return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(this,bb_generated.g_tCards_Coach);
            } else {
                if (t_name.compareTo("relationships.btn_team") == 0) {
                    return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(this,bb_generated.g_tCards_Team);
                } else {
                    if (t_name.compareTo("relationships.btn_fans") == 0) {
                        return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(this,bb_generated.g_tCards_Fans);
                    } else {
                        if (t_name.compareTo("relationships.btn_sponsors") == 0) {
                            return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(this,bb_generated.g_tCards_Sponsor);
                        } else {
                            if (t_name.compareTo("relationships.btn_girlfriend") == 0) {
                                return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(this,bb_generated.g_tCards_Girlfriend);
                            } else {
                                if (t_name.compareTo("header.buxshop") == 0) {
                                    return new c_F_BuxShop().m_F_BuxShop_new(this);
                                } else {
                                    if (t_name.compareTo("header.nrgshop") == 0) {
                                        return new c_F_NRGShop().m_F_NRGShop_new(this);
                                    } else {
                                        if (t_name.compareTo("header.btn_Options") == 0) {
                                            // This hub passes true to the options menu, while the
                                            // other flows in this set pass false.
                                            return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return (c_Flow)this;
    }
    /**
     * Returns this flow without rebuilding the screen, so the hub drawn by the constructor stays
     * as it is.
     */
    public final c_Flow p_Resume(c_FlowPacket t_pack) {
        return (c_Flow)this;
    }
    public final String p___GetClassName() {
        return "F_Relationships";
    }
}
