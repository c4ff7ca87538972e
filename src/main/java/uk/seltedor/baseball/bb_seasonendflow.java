/*
 * Builds the flows shown between seasons: starting the new season, offering a league move,
 * gathering transfer clubs and viewing the league. The offer decision reads the league level, the
 * mid-season transfer status, the season average rating and the player's skills. Levels 0 and 4
 * reset the status before deciding. Pursuing a transfer rebuilds the static club list and raises
 * the player's stored maximum club strength before the club-choice flow is built.
 */
package uk.seltedor.baseball;

class bb_seasonendflow
{
    
    /**
     * Holds clubs other than the player's own, sorted with the team strength and level comparator;
     * it is rebuilt each time a transfer is pursued.
     */
    static c_ArrayList7 g_allClubsForTransfer;
    
    /**
     * Season-to-season flows: starting a new season, offering a move up or down a league,
     * gathering clubs the player could move to, and viewing the league.
     */
    static int g_nextSeasonAutoClub;
    
    public static c_Flow g_EnterFlow_NewSeason(int t_transferred) {
        // The headline is read before NewSeason runs so that it can be restored afterwards.
        String t_news = c_News.m_headline;
        bb_globalvalues.g_player.p_NewSeason(t_transferred);
        // If there was no transfer, or the headline is empty, the flow goes straight to the career
        // screen.
        if (t_transferred == 0 || t_news.length() <= 0) {
            return new c_F_Career_Core().m_F_Career_Core_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true)));
        }
        
        // NewSeason may replace the headline; restore it for the transfer screen
        c_News.m_headline = t_news;
        return (c_Flow)(new c_F_TransferHeadline().m_F_TransferHeadline_new());
    }
    
    public static c_Flow g_EnterFlow_OfferSeasonEndTransfer() {
        // Status 1 at level 0 and status -1 at level 4 are cleared to 0, so those cases fall
        // through to the status-0 rules below.
        if (c_BaseballComps.m_leagueLevel == 0 && bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value == 1) {
            bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value = 0;
        }
        
        if (c_BaseballComps.m_leagueLevel == 4 && bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value == -1) {
            bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value = 0;
        }
        
        // For status -1, a rating below the level's down threshold offers a move back down (1, 1);
        // otherwise the player gets a stay-up message (0, 0).
        if (bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value == -1) {
            if (bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() < bb_generated.g_tMidSeasonTransfer_DownRatingThreshold.m_values[c_BaseballComps.m_leagueLevel]) {
                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(1, 1, "CMESSAGE_SEASONENDTRANSFER_BACKDOWN_FORM"));
            }
            else {
                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, 0, "CMESSAGE_SEASONENDTRANSFER_STAYUP_FORM"));
            }
        }
        
        // For status 1, a rating below the down threshold gives stay-down (0, -1); otherwise the
        // player gets a move back up (-1, -1).
        if (bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value == 1) {
            if (bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() < bb_generated.g_tMidSeasonTransfer_DownRatingThreshold.m_values[c_BaseballComps.m_leagueLevel]) {
                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, -1, "CMESSAGE_SEASONENDTRANSFER_STAYDOWN_FORM"));
            }
            else {
                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(-1, -1, "CMESSAGE_SEASONENDTRANSFER_BACKUP_FORM"));
            }
        }
        
        if (bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value == 0) {
            // Only levels below 4 can drop a level for a rating under the down threshold; at level
            // 4 this test is skipped.
            if (c_BaseballComps.m_leagueLevel < 4 && bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() < bb_generated.g_tMidSeasonTransfer_DownRatingThreshold.m_values[c_BaseballComps.m_leagueLevel]) {
                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(1, 1, "CMESSAGE_SEASONENDTRANSFER_DOWN_FORM"));
            }
            else {
                // At level 0 the plain message is shown with arguments 0, 0.
                if (c_BaseballComps.m_leagueLevel == 0) {
                    return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, 0, "CMESSAGE_SEASONENDTRANSFER"));
                }
                else {
                    // Promotion needs skills at or above the up-skill threshold and a rating
                    // strictly above the up-rating threshold; a rating equal to that threshold
                    // counts as low form.
                    boolean t_skillsGood = bb_globalvalues.g_player.p_GetSkills(true) >= bb_generated.g_tMidSeasonTransfer_UpSkillThreshold.m_values[c_BaseballComps.m_leagueLevel];
                    boolean t_formGood = bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat() > bb_generated.g_tMidSeasonTransfer_UpRatingThreshold.m_values[c_BaseballComps.m_leagueLevel];
                    if (t_skillsGood && t_formGood) {
                        return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(-1, -1, "CMESSAGE_SEASONENDTRANSFER_UP"));
                    }
                    else {
                        if (t_skillsGood) {
                            return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, -1, "CMESSAGE_SEASONENDTRANSFER_LOWFORM"));
                        }
                        else {
                            if (t_formGood) {
                                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, -1, "CMESSAGE_SEASONENDTRANSFER_LOWSKILLS"));
                            }
                            else {
                                return (c_Flow)(new c_F_OfferSeasonEndTransfer().m_F_OfferSeasonEndTransfer_new(0, -1, "CMESSAGE_SEASONENDTRANSFER_LOWSKILLSFORM"));
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        // Reached only when the status is something other than -1, 0 or 1.
        return null;
    }
    
    public static c_Flow g_EnterFlow_PursueTransfer() {
        g_allClubsForTransfer = new c_ArrayList7().m_ArrayList_new();
        // The boost is 5, plus the season average rating once the player has at least one
        // appearance; for example, a rating of 6 gives 11.
        float t_boost = 5.0f;
        if (bb_generated.g_tPlayer_Season_Apps.m_value > 0) {
            t_boost += bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
        }
        
        // The new maximum is the current maximum plus the boost, clamped between the larger of the
        // current maximum and 25, and 100, then truncated; for example, maximum 40 with boost 11
        // gives 51, and maximum 95 gives 100.
        int t_maxStrength = (int)bb_math2.g_Clamp2(bb_generated.g_tPlayer_MaxClubStrength.m_value + t_boost, bb_math2.g_Max2(bb_generated.g_tPlayer_MaxClubStrength.m_value, (float)(50 / 2)), (float)100);
        c_ArrayList7 t_prospectiveClubs = c_TContractOffer.m_GetProspectiveTeams(t_maxStrength);
        t_prospectiveClubs.p_Sort2(true, (c_IDepComparator)(c_TeamStrengthAndLevelComparator.m_inst));
        bb_generated.g_tPlayer_MaxClubStrength.m_value = t_maxStrength;
        for (int t_i = 0; t_i <= t_prospectiveClubs.p_Size() - 1; t_i = t_i + 1) {
            c_Team t_team = t_prospectiveClubs.p_Get4(t_i);
            // Each other club gets a negotiation relation from Rand(60, 80) and joins the list;
            // the player's current club keeps the player's boss relation and is left out.
            if (t_team.p_getId() != bb_generated.g_tPlayer_ClubId.m_value) {
                t_team.m_negotiateBossRel = (float)bb_functions.g_Rand(60, 80);
                g_allClubsForTransfer.p_AddLast16(t_team);
            }
            else {
                t_team.m_negotiateBossRel = bb_generated.g_tPlayer_RelationBoss.p_AsFloat();
            }
            
        }
        
        return (c_Flow)(new c_F_ChooseClubForTransfer().m_F_ChooseClubForTransfer_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true))));
    }
    
    public static c_Flow g_SeasonEnd_ViewLeague() {
        return new c_F_SeasonEnd_ViewLeague().m_F_SeasonEnd_ViewLeague_new();
    }
    
}
