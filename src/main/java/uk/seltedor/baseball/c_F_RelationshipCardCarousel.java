/*
 * Shows a card carousel for one relationship category and routes its button messages. If the
 * player has not yet reached the per-game limit on relationship improvements, the carousel offers
 * the chosen category's cards plus the general relationship cards; otherwise it shows only a limit
 * message. Dragging a card hands control to a drag flow that comes back here. The category buttons
 * replace this carousel with a new one that keeps the same return flow, and closing resumes that
 * flow. The same limit check runs again every time this flow is resumed.
 */
package uk.seltedor.baseball;

class c_F_RelationshipCardCarousel extends c_Flow
{

    public final c_F_RelationshipCardCarousel m_F_RelationshipCardCarousel_new(c_Flow t_from,c_CardCat t_category) {
        super.m_Flow_new();
        // Limit check: with a maximum of 3, improvement counts 0 to 2 show cards, while 3 or more
        // show only the message.
        if (bb_generated.g_tPlayer_RelsImprovedThisGame.m_value < bb_generated.g_tSettings_MaxRelImprovementPerGame.p_AsInt()) {
            // The carousel is built from two categories: the one requested and the shared
            // relationship category.
            c_CardCat[] t_cats = new c_CardCat[2];
            t_cats[0] = t_category;
            t_cats[1] = bb_generated.g_tCards_Relationship;
            c_TScreen_CardsCarousel.m_ShowShell(t_cats,c_TScreen_CardsCarousel.m_omitNothing,-1);
        } else {
            // The $num placeholder in the limit message is replaced by the maximum as a decimal
            // string, so a maximum of 3 reads as "3".
            c_TScreen_CardsCarousel.m_ShowShell3(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SPENTTOOMUCHTIME"),"$num",String.valueOf(bb_generated.g_tSettings_MaxRelImprovementPerGame.p_AsInt())));
        }
        // Both fields are set after the screen is built, and p_OnMessage and p_Resume depend on
        // them.
        m_returnTo = t_from;
        m_category = t_category;
        return this;
    }
    public final c_F_RelationshipCardCarousel m_F_RelationshipCardCarousel_new2() {
        super.m_Flow_new();
        return this;
    }
    c_Flow m_returnTo = null;
    c_CardCat m_category = null;
    public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
        String t_name = t_mess.m_name;
        if (t_name.compareTo("cardscarousel.btn_Close") == 0) {
            c_TScreen_CardsCarousel.m_ButtonClose();
            c_FlowPacket t_sendPacket = c_FlowPacket.m_blank;
            // The blank packet tells the opener only that the carousel closed.
            return m_returnTo.p_Resume(t_sendPacket);
        } else {
            if (t_name.compareTo("cardscarousel.begindrag") == 0) {
                // Passing this lets the drag flow resume this carousel, and p_Resume then rebuilds
                // the screen.
                return new c_F_DragRelationshipCard().m_F_DragRelationshipCard_new(this,m_category);
            } else {
                if (t_name.compareTo("relationships.btn_dump") == 0) {
                    return (c_Flow)(new c_F_DumpGirlfriend().m_F_DumpGirlfriend_new());
                } else {
                    if (t_name.compareTo("relationships.btn_coach") == 0) {
                        // The new carousel inherits m_returnTo rather than this, so switching
                        // categories several times still closes back to the original opener
                        // instead of a chain of carousels.
                        return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(m_returnTo,bb_generated.g_tCards_Coach);
                    } else {
                        if (t_name.compareTo("relationships.btn_team") == 0) {
                            return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(m_returnTo,bb_generated.g_tCards_Team);
                        } else {
                            if (t_name.compareTo("relationships.btn_fans") == 0) {
                                return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(m_returnTo,bb_generated.g_tCards_Fans);
                            } else {
                                if (t_name.compareTo("relationships.btn_sponsors") == 0) {
                                    return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(m_returnTo,bb_generated.g_tCards_Sponsor);
                                } else {
                                    if (t_name.compareTo("relationships.btn_girlfriend") == 0) {
                                        return new c_F_RelationshipCardCarousel().m_F_RelationshipCardCarousel_new(m_returnTo,bb_generated.g_tCards_Girlfriend);
                                    } else {
                                        if (t_name.compareTo("header.buxshop") == 0) {
                                            // The shops get this flow as their return point.
                                            return new c_F_BuxShop().m_F_BuxShop_new(this);
                                        } else {
                                            if (t_name.compareTo("header.nrgshop") == 0) {
                                                return new c_F_NRGShop().m_F_NRGShop_new(this);
                                            } else {
                                                if (t_name.compareTo("back-pressed") == 0) {
                                                    // Back is turned into a simulated close click on the
                                                    // carousel, and this flow stays active for now.
                                                    c_TScreen_CardsCarousel.m_SimulateCloseClick();
                                                }
                                            }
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
     * Each resume redraws the carousel and checks the limit again, so a count that reached the
     * maximum while another flow ran now shows the limit message instead of cards.
     */
    public final c_Flow p_Resume(c_FlowPacket t_pack) {
        if (bb_generated.g_tPlayer_RelsImprovedThisGame.m_value < bb_generated.g_tSettings_MaxRelImprovementPerGame.p_AsInt()) {
            c_CardCat[] t_cats = new c_CardCat[2];
            t_cats[0] = m_category;
            t_cats[1] = bb_generated.g_tCards_Relationship;
            c_TScreen_CardsCarousel.m_ShowShell(t_cats,c_TScreen_CardsCarousel.m_omitNothing,-1);
        } else {
            c_TScreen_CardsCarousel.m_ShowShell3(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SPENTTOOMUCHTIME"),"$num",String.valueOf(bb_generated.g_tSettings_MaxRelImprovementPerGame.p_AsInt())));
        }
        return (c_Flow)this;
    }
    public final String p___GetClassName() {
        return "F_RelationshipCardCarousel";
    }
}
