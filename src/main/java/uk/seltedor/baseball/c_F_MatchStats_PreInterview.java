/*
 * Runs the match-stats stage that follows a finished match and may lead into a post-match
 * interview. The constructor records the result into global generated values, including win and
 * loss tallies, achievements, a card flag and analytics, and builds the stats screen from the
 * shared static match and fixture. Later, either Pump (once the screen reaches stat stage 6) or
 * the Continue button turns the displayed match rating into boss, team and fans relationship
 * changes and then a star-rating update. Flags make each of these run once. Each relationship
 * change goes through the same chain: subtract 5, add a star-level bonus, clamp to -5..4, cap with
 * GetMaxGain, then apply ExtraVolatility and ExhibitionModifier.
 */
package uk.seltedor.baseball;

class c_F_MatchStats_PreInterview extends c_F_MatchStats {
    /**
     * Set by UpdateRelationships so the boss, team and fans changes are applied once, even though
     * both Pump and OnButtonContinue call it.
     */
    boolean m_relationshipsUpdated = false;
    float m_bossRating = 0.0f;
    /**
     * The uncapped ratings are clamped to -5..4 but are taken before the gain cap, volatility and
     * exhibition steps. UpdateStarRating2 sums them, so they must be filled before it runs.
     */
    float m_uncappedBossRating = 0.0f;
    float m_teamRating = 0.0f;
    float m_uncappedTeamRating = 0.0f;
    float m_fansRating = 0.0f;
    float m_uncappedFansRating = 0.0f;
    /**
     * Guards UpdateStarRating2 against a second run from Pump or OnButtonContinue.
     */
    boolean m_starRatingUpdated = false;

    public final c_F_MatchStats_PreInterview m_F_MatchStats_PreInterview_new(c_Match p_match, c_Fixture p_fixture, boolean p_save) {
        super.m_F_MatchStats_new();
        c_BaseballComps.m_SimulateUnplayedMatches(bb_generated.g_tPlayer_Date.m_value);
        bb_generated.g_tMatchStatsMatchInProgress.m_value = 0;
        // The flow point is set before the optional save, so a save made here records "PrePayout".
        // It is reset to "NOSAVE" at the end of the constructor.
        bb_generated.g_tPlayer_SavedFlowPoint.m_value = "PrePayout";
        if (p_save) {
            bb_globalvalues.g_player.p_SaveCareer();
        }
        // Captured before any relationship or star update, so OnButtonContinue can tell whether
        // this match changed the star level.
        c_F_MatchStats.m_preResultStarLevel = bb_generated.g_tPlayer_StarLevel.p_AsInt();
        bb_std_lang.print("SETTING PRERESULT STAR LEVEL: " + String.valueOf(c_F_MatchStats.m_preResultStarLevel));
        // These statics must be set before RecordAnalytics, the update methods and the screen
        // setup read them.
        c_F_MatchStats.m_msMatch = p_match;
        c_F_MatchStats.m_msFixture = p_fixture;
        bb_generated.g_tPlayer_ParticipatedInLastMatch.m_value = 1;
        p_RecordAnalytics();
        boolean l_win = p_fixture.p_didTeamWin(p_fixture.m_playerTeamId);
        // The card flag is cleared first, then set only on a win where the RBI stat carried the
        // team. Example: a 7-6 win with 4 RBI fails 4 > 4.2, but 7 - 4 = 3 <= 6 - 3, so the flag
        // is set. A 10-2 win with 3 RBI sets neither condition.
        bb_generated.g_tCards_GOOJF.p_Owned2(0);
        int l_playerScore = p_fixture.p_getPlayerTeamScore();
        if (l_win) {
            int l_opponentScore = p_fixture.p_getOppTeamScore();
            int l_MVPRBI = bb_generated.g_tMatchStats_RBI.p_AsInt();
            if (l_MVPRBI > 0.6f * l_playerScore) {
                bb_generated.g_tCards_GOOJF.p_Owned2(1);
            } else if (l_playerScore - l_MVPRBI <= l_opponentScore - 3) {
                bb_generated.g_tCards_GOOJF.p_Owned2(1);
            }
            if (p_fixture.m_comp.m_winGameAch != 0) {
                // Win counters are indexed by the current league level. This block only runs for
                // competitions with a nonzero win-game achievement, which is checked once career
                // wins at that level reach 20.
                bb_generated.g_tPlayer_Season_WonInLeague.m_values[bb_generated.g_tLeague_Level.m_value] = bb_generated.g_tPlayer_Season_WonInLeague.m_values[bb_generated.g_tLeague_Level.m_value] + 1;
                bb_generated.g_tPlayer_Career_WonInLeague.m_values[bb_generated.g_tLeague_Level.m_value] = bb_generated.g_tPlayer_Career_WonInLeague.m_values[bb_generated.g_tLeague_Level.m_value] + 1;
                if (bb_generated.g_tPlayer_Career_WonInLeague.m_values[bb_generated.g_tLeague_Level.m_value] >= 20) {
                    bb_globalvalues.g_player.p_CheckAchievement(p_fixture.m_comp.m_winGameAch);
                }
            }
            // Inside the win branch, so this needs the player's team to win by 10 or more runs.
            if (bb_math2.g_Abs(p_fixture.p_getHomeScore() - p_fixture.p_getVisitorScore()) >= 10) {
                bb_globalvalues.g_player.p_CheckAchievement(82);
            }
        } else {
            bb_generated.g_tPlayer_Season_Losses.m_value++;
        }
        bb_generated.g_tMenu_GameWon.m_value = l_win ? 1 : 0;
        p_UpdateAutoBalance(l_win);
        p_ApplyOutcomeAdjustments(l_win, l_playerScore);
        c_TScreen_MatchStats.m_SetUpScreen(c_F_MatchStats.m_msFixture, c_F_MatchStats.m_msMatch);
        c_F_Social.m_PlayedMatchForAds();
        bb_globalvalues.g_player.p_UseProducts(p_match.m_usedBat, p_match.m_usedMitt, p_match.m_usedBoots);
        bb_globalvalues.g_player.p_MatchRecovery();
        bb_globalvalues.g_player.p_Adapt();
        // Both teams are told the result, with the visitor's flag being the inverse of the
        // home-win flag.
        boolean l_homeWin = p_fixture.p_didHomeWin();
        p_match.m_homeTeam.m_team.p_onGamePlayed(p_match, l_homeWin);
        p_match.m_visitorTeam.m_team.p_onGamePlayed(p_match, !l_homeWin);
        bb_generated.g_tPlayer_SavedFlowPoint.m_value = "NOSAVE";
        return this;
    }

    public final c_F_MatchStats_PreInterview m_F_MatchStats_PreInterview_new2() {
        super.m_F_MatchStats_new();
        return this;
    }

    /**
     * Applies only to competition type 512. As home team the change is capped at 0 and lowered by
     * one more on a loss; as away team it is floored at 0 and raised by one on a win. Example:
     * home, +3, loss gives min(0,3) = 0, then -1.
     */
    public final int p_ExhibitionModifier(int p_rating) {
        if (c_F_MatchStats.m_msFixture.m_comp.m_type == 512) {
            boolean l_win = c_F_MatchStats.m_msFixture.p_didTeamWin(bb_generated.g_tMatch_PlayerClub.m_value);
            if (c_F_MatchStats.m_msFixture.m_homeId == c_F_MatchStats.m_msFixture.m_playerTeamId) {
                p_rating = bb_math2.g_Min(0, p_rating);
                if (!l_win) {
                    p_rating--;
                }
            } else {
                p_rating = bb_math2.g_Max(0, p_rating);
                if (l_win) {
                    p_rating++;
                }
            }
        }
        return p_rating;
    }

    /**
     * Enlarges gains when the current relationship is low and losses when it is high; a zero
     * change passes through. Example: +2 at rating 25 becomes +4, and -1 at rating 90 becomes -3.
     */
    public final int p_ExtraVolatility(int p_change, int p_rating) {
        if (p_change > 0) {
            if (p_rating < 40) {
                p_change++;
            }
            if (p_rating < 30) {
                p_change++;
            }
        } else if (p_change < 0) {
            if (p_rating > 70) {
                p_change--;
            }
            if (p_rating > 85) {
                p_change--;
            }
            if (p_rating > 95) {
                p_change--;
            }
        }
        return p_change;
    }

    /**
     * With the diminishing-returns setting on, the cap is 5 below 50, 4 for 50 to 69, 3 for 70 to
     * 84, 2 for 85 to 94 and 1 from 95. With it off the cap is always 4. Callers clamp to 4 first,
     * so the 5 case leaves their value unchanged.
     */
    public final float p_GetMaxGain(float p_currentRating) {
        if (bb_generated.g_tSettings_RelationshipDiminishingReturns.m_value != 0) {
            if (p_currentRating < 50.0f) {
                return 5.0f;
            }
            if (p_currentRating >= 95.0f) {
                return 1.0f;
            }
            if (p_currentRating >= 85.0f) {
                return 2.0f;
            }
            if (p_currentRating >= 70.0f) {
                return 3.0f;
            }
        }
        return 4.0f;
    }

    public final c_Flow p_OnButtonContinue() {
        bb_generated.g_tMatchStatsStatStage.m_value = 0;
        // Both calls are no-ops if Pump already ran them at stat stage 6, so pressing Continue
        // early still applies the changes before the checks below.
        p_UpdateRelationships();
        p_UpdateStarRating2();
        c_TScreen_MatchStats.m_CheckNews(c_F_MatchStats.m_msFixture);
        // No interview is offered if the star level moved since the constructor or the match
        // rating is below 6.
        if (c_F_MatchStats.m_preResultStarLevel != bb_generated.g_tPlayer_StarLevel.p_AsInt() || bb_generated.g_tMatchStatsMatchRating.m_value < 6.0f) {
            return p_EndStatsAndProceed();
        }
        int l_dice = (int) bb_generated.g_tInterview_DiceRoll.m_value;
        // The interview interval is stored in weeks and multiplied by 7 before being added to the
        // last interview's date to form the cooldown.
        int l_interval = ((int) bb_generated.g_tInterview_IntervalWeeks.m_value) * 7;
        int l_date = bb_globalvalues.g_player.p_FullDate();
        int l_cooldown = bb_generated.g_tCooldowns_LastInterview.m_value + l_interval;
        // An interview needs every one of these: game type other than 1, the first-time flow
        // disabled, the cooldown reached, and g_Rand2(dice + 1) returning 1. Holding key 73 forces
        // it regardless.
        if ((1 != c_F_MatchStats.m_msFixture.p_GetGameType() && bb_generated.g_tFtue_Enabled.m_value == 0 && l_date >= l_cooldown && bb_functions.g_Rand2(l_dice + 1) == 1) || bb_input.g_KeyDown(73) != 0) {
            return new c_F_DoInterviewClassic().m_F_DoInterviewClassic_new(false);
        }
        return p_EndStatsAndProceed();
    }

    /**
     * Dispatches on the message name. Shop, options and achievements flows get this flow as their
     * parent, and any unmatched name keeps this flow active.
     */
    public final c_Flow p_OnMessage(c_FlowPacket p_message) {
        String l_messN = p_message.m_name;
        if (l_messN.compareTo("matchstats.btn_Continue") == 0) {
            return p_OnButtonContinue();
        }
        if (l_messN.compareTo("header.buxshop") == 0) {
            return new c_F_BuxShop().m_F_BuxShop_new(this);
        }
        if (l_messN.compareTo("header.nrgshop") == 0) {
            return new c_F_NRGShop().m_F_NRGShop_new(this);
        }
        if (l_messN.compareTo("header.btn_Options") == 0) {
            return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
        }
        if (l_messN.compareTo("matchstats.btn_Achievements") == 0) {
            return new c_F_CoreLoopAchievements().m_F_CoreLoopAchievements_new(this);
        }
        if (l_messN.compareTo("bottommessage.skip") == 0) {
            c_TQuickMessage.m_Dismiss();
        } else if (l_messN.compareTo("back-pressed") == 0) {
            return p_BackPressed();
        }
        return this;
    }

    public final c_Flow p_Pump() {
        // Applies the match results as soon as the screen animation reaches stat stage 6, without
        // waiting for Continue.
        if (c_TScreen_MatchStats.m_Update() && c_TScreen_MatchStats.m_statStage == 6) {
            p_UpdateRelationships();
            p_UpdateStarRating2();
        }
        // Holding key 17 while hitting key 82 rebuilds the stats screen from the stored fixture
        // and match.
        if (bb_input.g_KeyDown(17) != 0 && bb_input.g_KeyHit(82) != 0) {
            c_TScreen_MatchStats.m_SetUpScreen(c_F_MatchStats.m_msFixture, c_F_MatchStats.m_msMatch);
        }
        return this;
    }

    public final int p_RecordAnalytics() {
        c_Team team;
        c_Team oppTeam;
        int playerScore;
        int oppScore;
        // The player's side is found by comparing the home id with the player team id, and the
        // scores and teams are swapped to match.
        if (c_F_MatchStats.m_msFixture.m_homeId == c_F_MatchStats.m_msFixture.m_playerTeamId) {
            team = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_homeId);
            oppTeam = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_visitorId);
            playerScore = c_F_MatchStats.m_msFixture.p_getHomeScore();
            oppScore = c_F_MatchStats.m_msFixture.p_getVisitorScore();
        } else {
            team = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_visitorId);
            oppTeam = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_homeId);
            playerScore = c_F_MatchStats.m_msFixture.p_getVisitorScore();
            oppScore = c_F_MatchStats.m_msFixture.p_getHomeScore();
        }
        bb_generated.g_tMatchStats_OpponentTeam.m_value = oppTeam.p_getShortName();
        bb_generated.g_tMatchStats_OpponentTeamStrength.m_value = (int) oppTeam.p_getOverallRating();
        bb_generated.g_tMatchStats_PlayerTeamStrength.m_value = (int) team.p_getOverallRating();
        bb_generated.g_tMatchStats_PlayerScore.m_value = playerScore;
        bb_generated.g_tMatchStats_OpponentScore.m_value = oppScore;
        bb_generated.g_tMatchStats_Innings.m_value = c_F_MatchStats.m_msMatch.m_inning;
        return 0;
    }

    public final c_Flow p_Resume(c_FlowPacket p_data) {
        // Only a resume from the achievements flow re-activates the screen with a slide-from-left
        // transition; null or other data leaves it as is.
        if (p_data == null || p_data.m_name.compareTo("Achievements") != 0) {
            return this;
        }
        c_TScreen.m_SetActive("", false, true, new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1, true));
        return this;
    }

    public final String p___GetClassName() {
        return "F_MatchStats_PreInterview";
    }

    public final void p_updateBoss(boolean p_wonBuzzerBeater) {
        // Match rating 5 is neutral. Example: rating 8 at star level 1 gives 3 + 1 = 4. With an
        // old boss value of 75 and diminishing returns on, that is capped to 3, and volatility and
        // the exhibition step leave 3.
        m_bossRating = bb_generated.g_tMatchStatsMatchRating.p_AsFloat() - 5.0f;
        int l_oldBoss = (int) bb_generated.g_tPlayer_RelationBoss.m_value;
        if (bb_globalvalues.g_player.p_GetStarLevel(0) == 1) {
            m_bossRating += 1.0f;
        }
        m_uncappedBossRating = bb_math2.g_Clamp2(m_bossRating, -5.0f, 4.0f);
        m_bossRating = bb_math2.g_Min2(m_uncappedBossRating, p_GetMaxGain(l_oldBoss));
        // The int casts truncate toward zero, so -2.7 becomes -2 before volatility is applied.
        m_bossRating = p_ExtraVolatility((int) m_bossRating, l_oldBoss);
        m_bossRating = p_ExhibitionModifier((int) m_bossRating);
        bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, m_bossRating, false);
        int l_newBoss = (int) bb_generated.g_tPlayer_RelationBoss.m_value;
        // The boost shown is the difference in the stored relationship before and after the
        // update, not the requested m_bossRating.
        bb_generated.g_tMatchStatsBossBoost.m_value = l_newBoss - l_oldBoss;
        bb_disclog.g_DiscLog("Boss: " + String.valueOf(l_oldBoss) + " " + String.valueOf(l_newBoss));
    }

    public final void p_updateFans(boolean p_wonBuzzerBeater) {
        m_fansRating = bb_generated.g_tMatchStatsMatchRating.p_AsFloat() - 5.0f;
        if (bb_globalvalues.g_player.p_GetStarLevel(0) == 1) {
            m_fansRating += 1.0f;
        }
        boolean l_win = c_F_MatchStats.m_msFixture.p_didTeamWin(c_F_MatchStats.m_msFixture.m_playerTeamId);
        c_Team l_homeTeam = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_homeId);
        c_Team l_awayTeam = c_BaseballComps.m_GetTeam(c_F_MatchStats.m_msFixture.m_visitorId);
        float l_strengthDiff = bb_math2.g_Abs2(l_homeTeam.p_getOverallRating() - l_awayTeam.p_getOverallRating());
        if (l_strengthDiff != 0.0f) {
            // The boost scales with the strength gap over the range of active team strengths.
            // Example: setting 2, gap 10, range 40 gives 0.5.
            float boost = bb_generated.g_tMatchStatsTeamStrengthBoost.p_AsFloat() * (l_strengthDiff / (c_BaseballComps.m_maxActiveTeamStrength - c_BaseballComps.m_minActiveTeamStrength));
            if (l_win) {
                // The player's team is taken as home when ClubId matches the home id, and as
                // visitor otherwise. Only beating a stronger side earns the boost.
                if (bb_generated.g_tPlayer_ClubId.m_value == l_homeTeam.p_getId()) {
                    if (l_awayTeam.p_getOverallRating() > l_homeTeam.p_getOverallRating()) {
                        m_fansRating += boost;
                        bb_std_lang.print(" --- Defeated a better team, Fans +=" + String.valueOf(boost) + ". [H: " + String.valueOf(l_homeTeam.p_getOverallRating()) + "], V: " + String.valueOf(l_awayTeam.p_getOverallRating()));
                    }
                } else if (l_awayTeam.p_getOverallRating() < l_homeTeam.p_getOverallRating()) {
                    m_fansRating += boost;
                    bb_std_lang.print(" --- Defeated a better team, Fans +=" + String.valueOf(boost) + ". H: " + String.valueOf(l_homeTeam.p_getOverallRating()) + ", [V: " + String.valueOf(l_awayTeam.p_getOverallRating()) + "]");
                }
            } else {
                // A loss without a played buff, outside the first-time flow, costs one extra
                // point, but only when the loss was to a weaker team.
                if (!c_F_MatchStats.m_msMatch.m_playedBuff && bb_generated.g_tFtue_Enabled.m_value == 0) {
                    boost += 1.0f;
                }
                if (bb_generated.g_tPlayer_ClubId.m_value == l_homeTeam.p_getId()) {
                    if (l_awayTeam.p_getOverallRating() < l_homeTeam.p_getOverallRating()) {
                        m_fansRating -= boost;
                        bb_std_lang.print(" --- Defeated by a weaker team, Fans -=" + String.valueOf(boost) + ". [H: " + String.valueOf(l_homeTeam.p_getOverallRating()) + "], V: " + String.valueOf(l_awayTeam.p_getOverallRating()));
                    }
                } else if (l_awayTeam.p_getOverallRating() > l_homeTeam.p_getOverallRating()) {
                    m_fansRating -= boost;
                    bb_std_lang.print(" --- Defeated by a weaker team, Fans -=" + String.valueOf(boost) + ". H: " + String.valueOf(l_homeTeam.p_getOverallRating()) + ", [V: " + String.valueOf(l_awayTeam.p_getOverallRating()) + "]");
                }
            }
        }
        // This penalty applies to any result, in addition to the loss-only one above.
        if (!c_F_MatchStats.m_msMatch.m_playedBuff && bb_generated.g_tFtue_Enabled.m_value == 0) {
            m_fansRating -= 1.0f;
        }
        // A win never lowers the fans' rating and a loss never raises it
        if (l_win == (m_fansRating < 0.0f)) {
            m_fansRating = 0.0f;
        }
        int l_oldFans = (int) bb_generated.g_tPlayer_RelationFans.m_value;
        m_uncappedFansRating = bb_math2.g_Clamp2(m_fansRating, -5.0f, 4.0f);
        m_fansRating = bb_math2.g_Min2(m_uncappedFansRating, p_GetMaxGain(l_oldFans));
        m_fansRating = p_ExtraVolatility((int) m_fansRating, l_oldFans);
        m_fansRating = p_ExhibitionModifier((int) m_fansRating);
        bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationFans, m_fansRating, false);
        int l_newFans = (int) bb_generated.g_tPlayer_RelationFans.m_value;
        bb_generated.g_tMatchStatsFansBoost.m_value = l_newFans - l_oldFans;
        bb_disclog.g_DiscLog("Fans: " + String.valueOf(l_oldFans) + " " + String.valueOf(l_newFans));
    }

    public final void p_updateTeam(boolean p_wonBuzzerBeater) {
        // The team rating stat is scaled by 0.1 before centring on 5. Example: 70 becomes 7 - 5 =
        // 2.
        m_teamRating = (bb_generated.g_tMatchStats_TeamRating.p_AsFloat() * 0.1f) - 5.0f;
        int l_oldTeam = (int) bb_generated.g_tPlayer_RelationTeam.m_value;
        if (bb_globalvalues.g_player.p_GetStarLevel(0) == 1) {
            m_teamRating += 1.0f;
        }
        m_uncappedTeamRating = bb_math2.g_Clamp2(m_teamRating, -5.0f, 4.0f);
        m_teamRating = bb_math2.g_Min2(m_uncappedTeamRating, p_GetMaxGain(l_oldTeam));
        m_teamRating = p_ExtraVolatility((int) m_teamRating, l_oldTeam);
        m_teamRating = p_ExhibitionModifier((int) m_teamRating);
        // Competition type 4 discards every adjustment, so the team relationship does not change.
        if (c_F_MatchStats.m_msFixture.m_comp.m_type == 4) {
            m_teamRating = 0.0f;
        }
        bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam, m_teamRating, false);
        int l_newTeam = (int) bb_generated.g_tPlayer_RelationTeam.m_value;
        bb_generated.g_tMatchStatsTeamBoost.m_value = l_newTeam - l_oldTeam;
        bb_disclog.g_DiscLog("Team: " + String.valueOf(l_oldTeam) + " " + String.valueOf(l_newTeam));
    }

    public final int p_UpdateRelationships() {
        if (m_relationshipsUpdated) {
            return 0;
        }
        // Fixes the match rating from the readout target, scaled by 0.1, e.g. 85 becomes 8.5. The
        // three updates below read this value.
        bb_generated.g_tMatchStatsMatchRating.p_Set10(bb_generated.g_tMatchStatsReadoutTarget.p_AsFloat() * 0.1f);
        // Only an exact 10 extends the streak: achievement 99 is checked at 5 in a row and 100 at
        // 10. Any other rating resets the count.
        if (bb_generated.g_tMatchStatsMatchRating.m_value == 10.0f) {
            bb_generated.g_tPlayer_Career_MaxRatingsInRow.m_value++;
            if (bb_generated.g_tPlayer_Career_MaxRatingsInRow.m_value >= 5) {
                bb_globalvalues.g_player.p_CheckAchievement(99);
            }
            if (bb_generated.g_tPlayer_Career_MaxRatingsInRow.m_value >= 10) {
                bb_globalvalues.g_player.p_CheckAchievement(100);
            }
        } else {
            bb_generated.g_tPlayer_Career_MaxRatingsInRow.m_value = 0;
        }
        // The flag is set before the updates. Boss, team and fans run in that order, each
        // computing its change on its own.
        m_relationshipsUpdated = true;
        p_updateBoss(false);
        p_updateTeam(false);
        p_updateFans(false);
        return 0;
    }

    public final int p_UpdateStarRating2() {
        String str;
        bb_std_lang.print("Updating star rating.");
        if (m_starRatingUpdated) {
            str = "Aborting";
        } else {
            m_starRatingUpdated = true;
            // The star change is the sum of the three uncapped ratings plus home runs, truncated.
            // Example: 3 + (-1.5) + 2 + 1 = 4.5 gives 4. It depends on UpdateRelationships having
            // already filled these fields.
            bb_globalvalues.g_player.p_UpdateStarRating((int) (m_uncappedBossRating + m_uncappedTeamRating + m_uncappedFansRating + bb_generated.g_tMatchStats_HomeRuns.m_value));
            float l_matchRating = bb_generated.g_tMatchStatsMatchRating.p_AsFloat();
            // Competition types with any bit of 516 set (4 or 512) show the season average rating
            // and skip adding form. Other types show this match's rating and add it as form.
            if ((c_F_MatchStats.m_msFixture.m_comp.m_type & 516) != 0) {
                c_TScreen_MatchStats.m_ModifyStat3("TotalRating", bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat());
            } else {
                c_TScreen_MatchStats.m_ModifyStat3("TotalRating", l_matchRating);
                bb_globalvalues.g_player.p_AddForm((int) l_matchRating);
            }
            // StarMan is cleared and then set only on a win rated 9 or more, which also adds a
            // star-player award at the current league level. Award2 is set on any win.
            bb_generated.g_tMatchStats_StarMan.m_value = 0;
            if (c_F_MatchStats.m_msFixture.p_didTeamWin(c_F_MatchStats.m_msFixture.m_playerTeamId)) {
                if (l_matchRating >= 9.0f) {
                    bb_generated.g_tMatchStats_StarMan.m_value = 1;
                    c_TScreen_MatchStats.m_ModifyStat("StarMan", 1);
                    bb_generated.g_tPlayer_SeasonAwards_StarPlayer.m_values[c_BaseballComps.m_leagueLevel]++;
                    bb_generated.g_tPlayer_CareerAwards_StarPlayer.m_values[c_BaseballComps.m_leagueLevel]++;
                }
                bb_generated.g_tDrops_Award2.m_value = 1;
            } else {
                bb_generated.g_tDrops_Award2.m_value = 0;
            }
            bb_tweakinterface.g_UpdatePlayerBasicTweaks();
            str = "Done";
        }
        bb_std_lang.print(str);
        return 0;
    }
}
