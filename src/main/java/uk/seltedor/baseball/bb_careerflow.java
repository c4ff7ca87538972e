/*
 * Picks the flow after the finals: c_F_PlayerWonGlobalFinals only when m_leagueLevel is 0 and the
 * finals winner equals the player's club id, else c_F_FinalsWinnerNews.
 */
package uk.seltedor.baseball;

class bb_careerflow {
    public static c_Flow g_EnterFlow_FinalsWinner() {
        if ((c_BaseballComps.m_leagueLevel == 0 && c_BaseballComps.m_finals.p_GetWinner() == bb_generated.g_tPlayer_ClubId.m_value)) {
            return new c_F_PlayerWonGlobalFinals().m_F_PlayerWonGlobalFinals_new();
        } else {
            return new c_F_FinalsWinnerNews().m_F_FinalsWinnerNews_new();
        }
    }
}
