/*
 * Chooses which standings flow to open. g_ViewLeague sets the prematch value and builds a league
 * view linked to t_from, while g_ViewLeague2 picks the league or playoff bracket view from the
 * next fixture's game type.
 */
package uk.seltedor.baseball;

class bb_viewleagueflow {
    public static c_Flow g_ViewLeague(c_Flow t_from) {
        bb_generated.g_tPrematchHack.p_Set18(1);
        return new c_F_ViewLeague().m_F_ViewLeague_new2(t_from);
    }

    public static c_Flow g_ViewLeague2() {
        c_Fixture t_nfix = bb_globalvalues.g_player.p_GetNextFixture();
        if (t_nfix != null) {
            int p_GetGameType = t_nfix.p_GetGameType();
            // Types 1, 2 and 4 show the league and types 8 to 128 show the bracket; no fixture, or
            // any other type, falls back to the league.
            if (p_GetGameType == 4 || p_GetGameType == 2 || p_GetGameType == 1) {
                return new c_F_ViewLeague().m_F_ViewLeague_new();
            }
            if (p_GetGameType == 8 || p_GetGameType == 16 || p_GetGameType == 32 || p_GetGameType == 64 || p_GetGameType == 128) {
                return new c_F_ViewPlayoffBracket().m_F_ViewPlayoffBracket_new();
            }
        }
        return new c_F_ViewLeague().m_F_ViewLeague_new();
    }
}
