/*
 * Runs the post-match statistics screen: m_SetUpScreen stores the fixture and match in static
 * fields, snapshots the relationship values, builds a linked list of per-skill scores, adds this
 * match's stats into the season and career totals and then checks achievement thresholds. m_Update
 * is then polled to move m_statStage through the skill stages on a timer, taking one skill node
 * per step until the list is empty. m_CheckNews tries the news checks in a fixed priority order,
 * and the first one that publishes an item stops the chain. The news checks read m_fix and m_match
 * rather than a parameter, so m_SetUpScreen must run before m_CheckNews or m_Update.
 */
package uk.seltedor.baseball;

class c_TScreen_MatchStats {
    /**
     * Time in milliseconds of the last stage change; m_Update will not advance again until the
     * required delay has passed after it.
     */
    static int m_lastUpdate = 0;
    /**
     * 0 before any stage has been shown, then the skill id (1 to 5) of the skill being shown, and
     * 6 once the skill list is empty, after which m_Update stops advancing.
     */
    static int m_statStage = 0;
    /**
     * Head of a singly linked list kept in ascending score order by m_InsertSkill; m_Update
     * removes one node per stage.
     */
    static c_SkillAndScore m_skillToShow = null;
    /**
     * Set by m_SetUpScreen and read by every news check, so those checks need a set-up screen
     * first.
     */
    static c_Fixture m_fix = null;
    static c_Match m_match = null;

    /**
     * Tests each threshold on its own, so one match that crosses several thresholds triggers every
     * matching achievement id. It mixes this-match, season and career figures, and it runs after
     * m_PropagateMatchStats so the season and career totals already include this match.
     */
    public static void m_CheckAchievements() {
        if (bb_generated.g_tMatchStats_RunsScored.p_AsInt() > 0) {
            bb_globalvalues.g_player.p_CheckAchievement(1);
        }
        // Thresholds for the same stat rise in order, so a career total of 260 runs triggers both
        // achievement 12 and achievement 13.
        if (bb_generated.g_tPlayer_Career_RunsScored.p_AsInt() >= 150) {
            bb_globalvalues.g_player.p_CheckAchievement(12);
        }
        if (bb_generated.g_tPlayer_Career_RunsScored.p_AsInt() >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(13);
        }
        if (bb_generated.g_tPlayer_Career_HomeRuns.p_AsInt() >= 3) {
            bb_globalvalues.g_player.p_CheckAchievement(2);
        }
        if (bb_generated.g_tPlayer_Career_HomeRuns.p_AsInt() >= 150) {
            bb_globalvalues.g_player.p_CheckAchievement(14);
        }
        if (bb_generated.g_tPlayer_Career_HomeRuns.p_AsInt() >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(15);
        }
        if (bb_generated.g_tPlayer_Season_RunsScored.p_AsInt() >= 60) {
            bb_globalvalues.g_player.p_CheckAchievement(16);
        }
        if (bb_generated.g_tPlayer_Season_RunsScored.p_AsInt() >= 70) {
            bb_globalvalues.g_player.p_CheckAchievement(17);
        }
        if (bb_generated.g_tPlayer_Season_RunsScored.p_AsInt() >= 80) {
            bb_globalvalues.g_player.p_CheckAchievement(18);
        }
        if (bb_generated.g_tPlayer_Season_HomeRuns.p_AsInt() >= 40) {
            bb_globalvalues.g_player.p_CheckAchievement(19);
        }
        if (bb_generated.g_tPlayer_Season_HomeRuns.p_AsInt() >= 50) {
            bb_globalvalues.g_player.p_CheckAchievement(20);
        }
        if (bb_generated.g_tPlayer_Season_HomeRuns.p_AsInt() >= 60) {
            bb_globalvalues.g_player.p_CheckAchievement(21);
        }
        // Match-level checks such as this one reward a single game, whereas the career checks that
        // follow add up across all games.
        if (bb_generated.g_tMatchStats_PitchStrikes.p_AsInt() >= 2) {
            bb_globalvalues.g_player.p_CheckAchievement(22);
        }
        if (bb_generated.g_tPlayer_Career_Strikeouts.p_AsInt() >= 15) {
            bb_globalvalues.g_player.p_CheckAchievement(5);
        }
        if (bb_generated.g_tPlayer_Career_Strikeouts.p_AsInt() >= 100) {
            bb_globalvalues.g_player.p_CheckAchievement(23);
        }
        if (bb_generated.g_tPlayer_Career_Strikeouts.p_AsInt() >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(24);
        }
        if (bb_generated.g_tMatchStats_BasesRun.p_AsInt() >= 5) {
            bb_globalvalues.g_player.p_CheckAchievement(25);
        }
        if (bb_generated.g_tPlayer_Career_BasesRun.p_AsInt() >= 10) {
            bb_globalvalues.g_player.p_CheckAchievement(4);
        }
        if (bb_generated.g_tPlayer_Career_BasesRun.p_AsInt() >= 100) {
            bb_globalvalues.g_player.p_CheckAchievement(26);
        }
        if (bb_generated.g_tPlayer_Career_BasesRun.p_AsInt() >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(27);
        }
        if (bb_generated.g_tMatchStats_ThrowSuccess.p_AsInt() >= 3) {
            bb_globalvalues.g_player.p_CheckAchievement(28);
        }
        if (bb_generated.g_tPlayer_Career_Assists.p_AsInt() >= 20) {
            bb_globalvalues.g_player.p_CheckAchievement(6);
        }
        if (bb_generated.g_tPlayer_Career_Assists.p_AsInt() >= 50) {
            bb_globalvalues.g_player.p_CheckAchievement(29);
        }
        if (bb_generated.g_tPlayer_Career_Assists.p_AsInt() >= 100) {
            bb_globalvalues.g_player.p_CheckAchievement(30);
        }
        if (bb_generated.g_tMatchStats_Catches.p_AsInt() >= 3) {
            bb_globalvalues.g_player.p_CheckAchievement(31);
        }
        if (bb_generated.g_tPlayer_Career_Catches.p_AsInt() >= 5) {
            bb_globalvalues.g_player.p_CheckAchievement(3);
        }
        if (bb_generated.g_tPlayer_Career_Catches.p_AsInt() >= 50) {
            bb_globalvalues.g_player.p_CheckAchievement(32);
        }
        if (bb_generated.g_tPlayer_Career_Catches.p_AsInt() >= 100) {
            bb_globalvalues.g_player.p_CheckAchievement(33);
        }
        if (bb_generated.g_tPlayer_Career_RBI.p_AsInt() >= 200) {
            bb_globalvalues.g_player.p_CheckAchievement(10);
        }
        if (bb_generated.g_tPlayer_Career_RBI.p_AsInt() >= 500) {
            bb_globalvalues.g_player.p_CheckAchievement(11);
        }
    }

    /**
     * Returns true only when bribe news should be reported. Any nonzero bribe flag is overwritten:
     * 3 when news fires, 2 on a win and 4 on a loss. The flag stays nonzero, so every later call
     * rolls again.
     */
    public static boolean m_CheckBribeNews(c_Fixture fixture) {
        if (bb_generated.g_tPlayer_Bribed.m_value == 0) {
            return false;
        }
        // g_Rand2 is the left operand, so it is called on every check, even in year 1, where the
        // year test then blocks the news.
        if (bb_functions.g_Rand2(10) == 1 && bb_generated.g_tPlayer_Year.m_value > 1) {
            bb_generated.g_tPlayer_Bribed.m_value = 3;
            return true;
        }
        // Uses the passed fixture, unlike the other checks, which use m_fix.
        if (fixture.p_didTeamWin(fixture.m_playerTeamId)) {
            bb_generated.g_tPlayer_Bribed.m_value = 2;
            return false;
        }
        bb_generated.g_tPlayer_Bribed.m_value = 4;
        return false;
    }

    /**
     * Priority chain: bribe news first, then only debut news during the first-time tutorial, then
     * nothing for game type 4, then exhibition, debut, high score, close score, poor performance
     * and shock results. A bribe check that reports no news still changes the bribe flag.
     */
    public static boolean m_CheckNews(c_Fixture fixture) {
        if (m_CheckBribeNews(fixture)) {
            return true;
        }
        if (bb_generated.g_tFtue_Enabled.m_value != 0) {
            return m_checkDebutNews();
        }
        if (m_fix.p_GetGameType() == 4) {
            return false;
        }
        if (m_checkExhibitionNews()) {
            return true;
        }
        if (m_checkDebutNews()) {
            return true;
        }
        if (m_checkHighScoreNews()) {
            return true;
        }
        if (m_checkCloseScoreNews()) {
            return true;
        }
        if (m_checkPoorPerformanceNews()) {
            return true;
        }
        if (m_checkShockResultNews()) {
            return true;
        }
        return m_checkPlayoffShockResultNews();
    }

    /**
     * The uphill or downhill text depends only on comparing the two club ids. The condition holds
     * when the player's club id is higher than the opponent's. For example, with home 3, visitor 7
     * and the player at 7, both sides of the == are false, so the result is UPHILL. This assumes
     * the player's club is one of the two teams. The return value is always 0.
     */
    public static int m_DoLoseExhibitionNews(c_Team team) {
        c_Team team2 = c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
        String str = "CNEWS_EXHIBITION_DOWNHILL_LOSS";
        if ((m_fix.m_homeId > m_fix.m_visitorId) == (m_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value)) {
            str = "CNEWS_EXHIBITION_UPHILL_LOSS";
        }
        c_News.m_DoNews(str, null, team2, team, 0, 0, 0, "");
        return 0;
    }

    /**
     * Same id comparison as the loss version, giving the UPHILL_WIN text when the player's club id
     * is the higher one.
     */
    public static void m_DoWinExhibitionNews(c_Team team) {
        c_Team team2 = c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
        String str = "CNEWS_EXHIBITION_DOWNHILL_WIN";
        if ((m_fix.m_homeId > m_fix.m_visitorId) == (m_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value)) {
            str = "CNEWS_EXHIBITION_UPHILL_WIN";
        }
        c_News.m_DoNews(str, null, team2, team, 0, 0, 0, "");
    }

    public static void m_ExitScreen() {
    }

    // Keeps the skill list sorted by ascending score
    public static int m_InsertSkill(int i, float f) {
        // A score of exactly 0 is never inserted, so that skill gets no stage. Negative scores are
        // still added. A score equal to an existing one goes after it, because the head test is
        // strict and the walk keeps going while the next score is not greater. For example,
        // inserting 5 into 2,5 gives 2,5,5, and inserting 1 gives a new head.
        bb_std_lang.print("INSERTING SKILL SCORE: " + String.valueOf(i) + " " + String.valueOf(f));
        if (f == 0.0f) {
            return 0;
        }
        c_SkillAndScore newScore = new c_SkillAndScore().m_SkillAndScore_new(i, f);
        c_SkillAndScore head = m_skillToShow;
        if (head == null) {
            m_skillToShow = newScore;
            return 0;
        }
        if (head.m_score > newScore.m_score) {
            newScore.m_nxt = head;
            m_skillToShow = newScore;
            return 0;
        }
        // Walks with a trailing pointer so the new node can be linked in after previous; the walk
        // stops at the first node with a strictly greater score.
        c_SkillAndScore next = head.m_nxt;
        c_SkillAndScore previous = head;
        while (next != null && !(next.m_score > newScore.m_score)) {
            c_SkillAndScore after = next.m_nxt;
            previous = next;
            next = after;
        }
        // When the walk reaches the end of the list, the new node becomes the tail.
        if (next != null) {
            newScore.m_nxt = next;
        }
        previous.m_nxt = newScore;
        return 0;
    }

    /**
     * Adds i to the named integer stat in both the season and the career tables, so the two totals
     * move together.
     */
    public static int m_ModifyStat(String str, int i) {
        bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_Season.p_GetContent2(str)).m_value += i;
        bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_Career.p_GetContent2(str)).m_value += i;
        return 0;
    }

    /**
     * Adds this match's value of the stat to the season and career totals. A key that
     * m_PropagateMatchStats also handles would have this match counted twice.
     */
    public static int m_ModifyStat2(String str) {
        int i = bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tMatchStats.p_GetContent2(str)).m_value;
        bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_Season.p_GetContent2(str)).m_value += i;
        bb_std_lang.as(c_Serial_Int.class, bb_generated.g_tPlayer_Career.p_GetContent2(str)).m_value += i;
        return 0;
    }

    /**
     * Float version of m_ModifyStat, for stats stored as floats.
     */
    public static int m_ModifyStat3(String str, float f) {
        bb_std_lang.as(c_Serial_Float.class, bb_generated.g_tPlayer_Season.p_GetContent2(str)).m_value += f;
        bb_std_lang.as(c_Serial_Float.class, bb_generated.g_tPlayer_Career.p_GetContent2(str)).m_value += f;
        return 0;
    }

    /**
     * For each entry in the match stats, the value is added to the season and career entries with
     * the same key. The target's type decides whether p_AsInt or p_AsFloat is used: the casts that
     * do not match yield null and are skipped. Example: a match value of 2 with a season total of
     * 10 and a career total of 40 gives 12 and 42.
     */
    public static int m_PropagateMatchStats() {
        c_NodeEnumerator enumerator = bb_generated.g_tMatchStats.m_contents.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_Node5 node = enumerator.p_NextObject();
            c_Serialisable seasonStat = bb_generated.g_tPlayer_Season.p_GetContent2(node.m_key);
            c_Serial_Int seasonInt = bb_std_lang.as(c_Serial_Int.class, seasonStat);
            c_Serial_Float seasonFloat = bb_std_lang.as(c_Serial_Float.class, seasonStat);
            if (seasonInt != null) {
                seasonInt.m_value += bb_std_lang.as(c_Serialisable.class, node.m_value).p_AsInt();
            }
            if (seasonFloat != null) {
                seasonFloat.m_value += bb_std_lang.as(c_Serialisable.class, node.m_value).p_AsFloat();
            }
            c_Serialisable careerStat = bb_generated.g_tPlayer_Career.p_GetContent2(node.m_key);
            c_Serial_Int careerInt = bb_std_lang.as(c_Serial_Int.class, careerStat);
            c_Serial_Float careerFloat = bb_std_lang.as(c_Serial_Float.class, careerStat);
            if (careerInt != null) {
                careerInt.m_value += bb_std_lang.as(c_Serialisable.class, node.m_value).p_AsInt();
            }
            if (careerFloat != null) {
                careerFloat.m_value += bb_std_lang.as(c_Serialisable.class, node.m_value).p_AsFloat();
            }
        }
        return 0;
    }

    /**
     * The order matters here. The appearance count and m_PropagateMatchStats must both finish
     * before the career appearance thresholds and m_CheckAchievements read the totals. Returns 0.
     */
    public static int m_SetUpScreen(c_Fixture fixture, c_Match match) {
        // Copies each relationship value into its Displayed counterpart, so the screen starts from
        // the values as they stand at this point.
        bb_generated.g_tPlayer_RelationBoss_Displayed.m_value = bb_generated.g_tPlayer_RelationBoss.m_value;
        bb_generated.g_tPlayer_RelationTeam_Displayed.m_value = bb_generated.g_tPlayer_RelationTeam.m_value;
        bb_generated.g_tPlayer_RelationFans_Displayed.m_value = bb_generated.g_tPlayer_RelationFans.m_value;
        bb_generated.g_tPlayer_RelationSponsors_Displayed.m_value = bb_generated.g_tPlayer_RelationSponsors.m_value;
        bb_generated.g_tPlayer_RelationPartner_Displayed.m_value = bb_generated.g_tPlayer_RelationPartner.m_value;
        m_fix = fixture;
        m_match = match;
        // Makes "matchstats" the active screen with a slide-from-right transition.
        c_TScreen.m_SetActive("matchstats", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        bb_generated.g_tMatchReview_RewardedAdWatched.m_value = 0;
        bb_generated.g_tMatchStats_StarMan.m_value = 0;
        m_lastUpdate = bb_app.g_Millisecs();
        m_statStage = 0;
        bb_generated.g_tMatchStatsStatStage.m_value = 0;
        bb_generated.g_tMatchStatsViewedStatStage.m_value = 0;
        // Clears the list so that leftover nodes from an earlier match cannot be shown. The ids 1
        // to 5 passed below are the stage numbers m_Update later writes into m_statStage.
        m_skillToShow = null;
        m_InsertSkill(1, bb_generated.g_tMatchStats_BatScore.p_AsFloat());
        m_InsertSkill(2, bb_generated.g_tMatchStats_PitchScore.p_AsFloat());
        m_InsertSkill(3, bb_generated.g_tMatchStats_RunScore.p_AsFloat());
        m_InsertSkill(4, bb_generated.g_tMatchStats_CatchScore.p_AsFloat());
        m_InsertSkill(5, bb_generated.g_tMatchStats_ThrowScore.p_AsFloat());
        bb_generated.g_tAnalytics_MatchesThisSession.m_value++;
        bb_generated.g_tAnalyticsGlobal_TotalMatchesAllCareers.m_value++;
        bb_generated.g_tAnalyticsCareer_TotalMatches.m_value++;
        // These funnel events fire only on the match that brings the global counter to exactly 1
        // or exactly 10.
        if (bb_generated.g_tAnalyticsGlobal_TotalMatchesAllCareers.m_value == 1) {
            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Match Completed", 1, bb_std_lang.emptyStringArray);
        }
        if (bb_generated.g_tAnalyticsGlobal_TotalMatchesAllCareers.m_value == 10) {
            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "10 Matches Completed", 2, bb_std_lang.emptyStringArray);
        }
        m_ModifyStat("Apps", 1);
        // The index of the player's current club selects the same slot in both the season and the
        // career per-club appearance arrays.
        int i = c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value).m_index;
        int[] seasonApps = bb_generated.g_tPlayer_Season_AppsForClub.m_values;
        seasonApps[i] = seasonApps[i] + 1;
        int[] careerApps = bb_generated.g_tPlayer_Career_AppsForClub.m_values;
        careerApps[i] = careerApps[i] + 1;
        // Tested after the increment, so the match that reaches 100 appearances for the club
        // triggers achievement 89.
        if (bb_generated.g_tPlayer_Career_AppsForClub.m_values[i] >= 100) {
            bb_globalvalues.g_player.p_CheckAchievement(89);
        }
        if (bb_generated.g_tPlayer_Career_AppsForClub.m_values[i] >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(90);
        }
        if (bb_generated.g_tPlayer_Career_AppsForClub.m_values[i] >= 500) {
            bb_globalvalues.g_player.p_CheckAchievement(91);
        }
        m_PropagateMatchStats();
        if (bb_generated.g_tPlayer_Career_Apps.p_AsInt() >= 250) {
            bb_globalvalues.g_player.p_CheckAchievement(92);
        }
        if (bb_generated.g_tPlayer_Career_Apps.p_AsInt() >= 500) {
            bb_globalvalues.g_player.p_CheckAchievement(93);
        }
        if (bb_generated.g_tPlayer_Career_Apps.p_AsInt() >= 1000) {
            bb_globalvalues.g_player.p_CheckAchievement(94);
        }
        m_CheckAchievements();
        // Starts each screen with stage skipping off, so m_Update uses the full 1000 ms delay
        // until the flag is set.
        bb_generated.g_tMatchStatsSkipStages.m_value = 0;
        c_F_Music.m_PlayBackgroundMusic();
        return 0;
    }

    /**
     * Returns true only when it moved to a new stage. It does nothing until the stage is below 6,
     * the delay has passed, no quick message is queued, the viewer has caught up with the current
     * stage and the start flag is 1. Both stage counters start at 0, so the first step only waits
     * on the delay and the start flag.
     */
    public static boolean m_Update() {
        int i = 1000;
        if (bb_generated.g_tMatchStatsSkipStages.m_value == 1) {
            i = 0;
        }
        // The comparison is strict, so even with a delay of 0 the clock must move on by at least 1
        // ms before the next stage.
        if (m_statStage >= 6 || bb_app.g_Millisecs() <= m_lastUpdate + i || c_TQuickMessage.m_Count() != 0 || m_statStage != bb_generated.g_tMatchStatsViewedStatStage.m_value || bb_generated.g_tMatchStatsCanStartStats.m_value != 1) {
            return false;
        }
        c_SkillAndScore current = m_skillToShow;
        if (current != null) {
            // Pick the first skill whose score takes the readout past 10, or the last one
            c_SkillAndScore previous = null;
            while (current.m_nxt != null && !(current.m_score + bb_generated.g_tMatchStatsReadoutTarget.p_AsFloat() > 10.0f)) {
                previous = current;
                current = current.m_nxt;
            }
            // Example with a readout target of 6 and scores 3,5,8: 3+6=9 does not pass 10, 5+6=11
            // does, so skill 5's node is chosen. With a target of 1, no score passes 10 and the
            // last node, 8, is taken.
            m_statStage = current.m_skill;
            // Unlinks the chosen node; when it was the head, the head moves on to its successor.
            if (previous == null) {
                m_skillToShow = current.m_nxt;
            } else {
                previous.m_nxt = current.m_nxt;
            }
            bb_std_lang.print("Chosen to show: " + String.valueOf(current.m_skill) + " " + String.valueOf(current.m_score));
            if (bb_generated.g_tMatchStatsSkipStages.m_value == 1) {
                bb_std_lang.print("Stage skipped");
                // When skipping, the chosen score is added to the readout target, truncated to an
                // int and clamped to 10 to 100. The stage is also marked as viewed, so the next
                // call need not wait for the display. For example, 12 + 4.7 gives 16, and 95 + 8
                // gives 100.
                bb_generated.g_tMatchStatsReadoutTarget.m_value = bb_math2.g_Max(10, bb_math2.g_Min(100, (int) (bb_generated.g_tMatchStatsReadoutTarget.m_value + current.m_score)));
                bb_generated.g_tMatchStatsViewedStatStage.m_value = m_statStage;
            }
        } else {
            // The list is empty, so the stage jumps to 6, which the gate above treats as finished;
            // the viewed stage is set too so nothing waits on the display.
            int stage = m_statStage;
            if (stage < 6) {
                m_statStage = 6;
            } else {
                m_statStage = stage + 1;
            }
            bb_generated.g_tMatchStatsViewedStatStage.m_value = m_statStage;
        }
        // Restarts the delay from now, so each stage gets the full interval before the next one.
        m_lastUpdate = bb_app.g_Millisecs();
        bb_generated.g_tMatchStatsStatStage.m_value = m_statStage;
        return true;
    }

    /**
     * Publishes only when the match reports that a last chance was added. A tied score falls to
     * the else branches, so the visitor is named as the winner. The higher score always goes into
     * $score1.
     */
    public static boolean m_checkCloseScoreNews() {
        if (!m_match.p_WasLastChanceAdded()) {
            return false;
        }
        c_Team team = m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? c_BaseballComps.m_GetTeam(m_fix.m_homeId) : c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
        c_Team team2 = m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? c_BaseballComps.m_GetTeam(m_fix.m_visitorId) : c_BaseballComps.m_GetTeam(m_fix.m_homeId);
        c_News.m_DoNews("CRESULTNEWS_CLOSEMATCH", new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$winningteam", team.p_getShortName(), "$losingteam", team2.p_getShortName(), "$competition", bb_generated.g_tLeagueNames_Name.m_values[m_fix.m_comp.m_index], "$score1", String.valueOf(m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? m_fix.p_getHomeScore() : m_fix.p_getVisitorScore()), "$score2", String.valueOf(m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? m_fix.p_getVisitorScore() : m_fix.p_getHomeScore())}), team, team2, 0, 0, 0, "CRESULTNEWS_CLOSEMATCH_TWITTER");
        return true;
    }

    /**
     * Needs a nonzero debut flag, which this method does not clear. Star man takes priority over
     * the rating tiers. For example, a rating of 7.2 with a good minimum of 8 and an average
     * minimum of 6 gives AVERAGE. The team comes from g_tMatch_PlayerClub, not from the fixture.
     */
    public static boolean m_checkDebutNews() {
        String str;
        String str2;
        if (bb_generated.g_tPlayer_Debut.m_value == 0) {
            return false;
        }
        bb_std_lang.print(String.valueOf(bb_generated.g_tMatchStats_StarMan.m_value));
        bb_std_lang.print(String.valueOf(bb_generated.g_tMatchStatsMatchRating.p_AsFloat()));
        bb_std_lang.print(String.valueOf(bb_generated.g_tNews_MinGoodDebut.m_value));
        bb_std_lang.print(String.valueOf(bb_generated.g_tNews_MinAverageDebut.m_value));
        c_Team team = c_BaseballComps.m_GetTeam(bb_generated.g_tMatch_PlayerClub.m_value);
        if (bb_generated.g_tMatchStats_StarMan.m_value != 0) {
            str = "CNEWS_DEBUT_MOTM";
            str2 = "CNEWS_DEBUT_MOTM_TWITTER";
        } else if (bb_generated.g_tMatchStatsMatchRating.p_AsFloat() >= bb_generated.g_tNews_MinGoodDebut.m_value) {
            str = "CNEWS_DEBUT_GOOD";
            str2 = "CNEWS_DEBUT_GOOD_TWITTER";
        } else if (bb_generated.g_tMatchStatsMatchRating.p_AsFloat() >= bb_generated.g_tNews_MinAverageDebut.m_value) {
            str = "CNEWS_DEBUT_AVERAGE";
            str2 = "CNEWS_DEBUT_AVERAGE_TWITTER";
        } else {
            str = "CNEWS_DEBUT_POOR";
            str2 = "CNEWS_DEBUT_POOR_TWITTER";
        }
        c_News.m_DoNews(str, null, team, null, 0, 0, 0, str2);
        return true;
    }

    public static boolean m_checkExhibitionNews() {
        // Only competitions of type 512 count as exhibitions; any other type falls through to the
        // later checks in m_CheckNews.
        if (m_fix.m_comp.m_type != 512) {
            return false;
        }
        // The opponent is whichever fixture side is not the player's club.
        c_Team team = c_BaseballComps.m_GetTeam(m_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value ? m_fix.m_visitorId : m_fix.m_homeId);
        // A win means the home side outscored the visitor while the player was at home, or did not
        // outscore them while the player was away. So a tie counts as a win for an away player and
        // as a loss for a home player.
        if ((m_fix.p_getHomeScore() > m_fix.p_getVisitorScore()) == (m_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value)) {
            m_DoWinExhibitionNews(team);
        } else {
            m_DoLoseExhibitionNews(team);
        }
        return true;
    }

    public static boolean m_checkHighScoreNews() {
        // Publishes when the margin is at least the blowout threshold. For example, 12 to 3 is a
        // margin of 9, which passes a threshold of 7. The same tie rule as the close-score check
        // names the visitor as the winner.
        if (bb_math2.g_Abs(m_fix.p_getHomeScore() - m_fix.p_getVisitorScore()) < bb_generated.g_tNews_BlowoutMinScoreDifference.m_value) {
            return false;
        }
        c_Team team = m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? c_BaseballComps.m_GetTeam(m_fix.m_homeId) : c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
        c_Team team2 = m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? c_BaseballComps.m_GetTeam(m_fix.m_visitorId) : c_BaseballComps.m_GetTeam(m_fix.m_homeId);
        c_News.m_DoNews("CRESULTNEWS_HIGHSCORE", new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$winningteam", team.p_getShortName(), "$losingteam", team2.p_getShortName(), "$competition", bb_generated.g_tLeagueNames_Name.m_values[m_fix.m_comp.m_index], "$score1", String.valueOf(m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? m_fix.p_getHomeScore() : m_fix.p_getVisitorScore()), "$score2", String.valueOf(m_fix.p_getHomeScore() > m_fix.p_getVisitorScore() ? m_fix.p_getVisitorScore() : m_fix.p_getHomeScore())}), team, team2, 0, 0, 0, "CRESULTNEWS_HIGHSCORE_TWITTER");
        return true;
    }

    public static boolean m_checkPlayoffShockResultNews() {
        return false;
    }

    public static boolean m_checkPoorPerformanceNews() {
        // Fires when blown chances are at least chances times the ratio. For example, 10 chances
        // at a ratio of 0.5 needs 5 blown. With 0 chances the limit is 0, so any nonnegative blown
        // count fires.
        if (bb_generated.g_tMatchStats_BlownChances.p_AsFloat() < bb_generated.g_tMatchStats_Chances.m_value * bb_generated.g_tNews_PoorPerformanceNewsRatio.m_value) {
            return false;
        }
        // The player's own team is passed first and the opponent second, as decided by
        // m_playerTeamId.
        c_News.m_DoNews("CNEWS_MATCHSHOTSMOBILE", null, m_fix.m_homeId == m_fix.m_playerTeamId ? c_BaseballComps.m_GetTeam(m_fix.m_homeId) : c_BaseballComps.m_GetTeam(m_fix.m_visitorId), m_fix.m_homeId == m_fix.m_playerTeamId ? c_BaseballComps.m_GetTeam(m_fix.m_visitorId) : c_BaseballComps.m_GetTeam(m_fix.m_homeId), 0, 0, 0, "CNEWS_MATCHSHOTSMOBILE_TWITTER");
        return true;
    }

    public static boolean m_checkShockResultNews() {
        // Considers only game type 2 fixtures whose m_sdate is greater than 40.
        if (m_fix.p_GetGameType() != 2 || m_fix.m_sdate <= 40) {
            return false;
        }
        c_Team team = null;
        c_Team team2 = null;
        int i = 0;
        int i2 = 0;
        // Orders the teams and scores as winner then loser; a tie goes to the else branch, which
        // treats the visitor as the winner.
        if (m_fix.p_getHomeScore() > m_fix.p_getVisitorScore()) {
            team = c_BaseballComps.m_GetTeam(m_fix.m_homeId);
            team2 = c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
            i = m_fix.p_getHomeScore();
            i2 = m_fix.p_getVisitorScore();
        } else {
            team = c_BaseballComps.m_GetTeam(m_fix.m_visitorId);
            team2 = c_BaseballComps.m_GetTeam(m_fix.m_homeId);
            i = m_fix.p_getVisitorScore();
            i2 = m_fix.p_getHomeScore();
        }
        bb_functions.g_Rand(1, 4);
        new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$winningteam", team.p_getShortName(), "$losingteam", team2.p_getShortName(), "$score1", String.valueOf(i), "$score2", String.valueOf(i2), "$competition", bb_generated.g_tLeagueNames_Name.m_values[m_fix.m_comp.m_index]});
        return false;
    }
}
