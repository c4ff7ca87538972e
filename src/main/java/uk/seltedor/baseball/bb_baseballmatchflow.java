/*
 * Marks a match as in progress and sets up commentary state, then returns the first flow step.
 * Normally that step is a transition into the live match. In quick-sim with KeyDown(16) held, it
 * instead jumps straight to post-match stats with fixed stats and a 2–1 result for the player's
 * team.
 */
package uk.seltedor.baseball;

class bb_baseballmatchflow {
    public static c_Flow g_EnterFlow_BaseballMatch(c_Fixture t_fixture) {
        c_SocialHub.m_Instance2().m_Flurry.p_MatchStarted();
        bb_generated.g_tMatchStatsMatchInProgress.m_value=1;
        c_LeagueRepresentation.m_CalculatePlayerDivPosition(0,0);
        c_CommentaryCommon t_common=new c_CommentaryCommon().m_CommentaryCommon_new(t_fixture);
        c_Team t_awayTeam=t_common.m_match.m_oppTeam.m_team;
        String t_advert1=c_GameType.m_GetGameTypeAbbreviation(t_fixture.p_GetGameType());
        int t_year=bb_generated.g_tPlayer_Year.m_value;
        // The random seed is reset from the millisecond clock at each match start.
        bb_random.g_Seed=bb_app.g_Millisecs();
        t_common.m_relay=new c_R_OnToMatchStats().m_R_OnToMatchStats_new();
        // KeyDown(83) or the skip-match debug setting turns on quick simulation.
        if(bb_input.g_KeyDown(83)!=0 || bb_generated.g_tDebug_SkipMatch.m_value==1){
            t_common.m_quicksim=true;
            if(bb_input.g_KeyDown(16)!=0){
                bb_generated.g_tMatchStats_HomeRuns.m_value=3;
                bb_generated.g_tMatchStats_ThrowSuccess.m_value=2;
                bb_generated.g_tMatchStats_PitchStrikes.m_value=3;
                bb_generated.g_tMatchStats_SafeTwo.m_value=3;
                // Results are given home first, so the player's side gets 2 whichever end it
                // plays.
                if(t_fixture.m_homeId==t_fixture.m_playerTeamId){
                    t_fixture.p_setResult(2,1);
                }else{
                    t_fixture.p_setResult(1,2);
                }
                return new c_F_MatchStats_PreInterview()
                    .m_F_MatchStats_PreInterview_new(new c_Match()
                    .m_Match_new(t_fixture),t_fixture,true);
            }
        }else{
            // Outside quick-sim, a commentary speed of 3 is lowered to 2.
            if(bb_generated.g_tCommentary_Speed.m_value==3){
                bb_generated.g_tCommentary_Speed.m_value=2;
            }
        }
        return new c_F_TransitionIntoMatch().m_F_TransitionIntoMatch_new(t_common);
    }

}
