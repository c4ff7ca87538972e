/*
 * Builds one side's match ratings from the generated team tables, indexed by the team's sorted-ID
 * position. The constructor resolves that index and fixes a per-skill boost. p_ScaleSkills must
 * then run before the five skill ratings are read, because they stay at 0 until it is called.
 * p_Strength combines overall strength with the same per-team modifier.
 */
package uk.seltedor.baseball;

class c_MatchTeam {
    c_Team m_team = null;
    int m_ind = 0;
    float m_batboost = 0.0f;
    float m_pitchboost = 0.0f;
    float m_runboost = 0.0f;
    float m_catchboost = 0.0f;
    float m_throwboost = 0.0f;
    int m_nextBatter = 0;
    int m_playerIndex = 0;
    int m_runs = 0;
    float m_batting = 0.0f;
    float m_pitching = 0.0f;
    float m_running = 0.0f;
    float m_catching = 0.0f;
    float m_throwing = 0.0f;
    int m_outs = 0;

    public final c_MatchTeam m_MatchTeam_new(c_Team arg_team) {
        this.m_team = arg_team;
        this.m_ind = bb_generated.g_tTeams_ID.p_FindSorted2(arg_team.p_getId());
        float t_modForBase = bb_generated.g_tTeamStrengthMods.m_values[this.m_ind];
        // Each boost is the team's modifier but never below the negative of the base skill. For
        // example, a base of 3 and a modifier of -5 give a boost of -3, so at a scale of 1 the
        // rating cannot fall below 0.
        this.m_batboost = bb_math2.g_Max2(-bb_generated.g_tTeams_BattingStrength.p_AsFloat2(this.m_ind), t_modForBase);
        this.m_pitchboost = bb_math2.g_Max2(-bb_generated.g_tTeams_PitchingStrength.p_AsFloat2(this.m_ind), t_modForBase);
        this.m_runboost = bb_math2.g_Max2(-bb_generated.g_tTeams_RunningStrength.p_AsFloat2(this.m_ind), t_modForBase);
        this.m_catchboost = bb_math2.g_Max2(-bb_generated.g_tTeams_CatchingStrength.p_AsFloat2(this.m_ind), t_modForBase);
        this.m_throwboost = bb_math2.g_Max2(-bb_generated.g_tTeams_ThrowingStrength.p_AsFloat2(this.m_ind), t_modForBase);
        this.m_nextBatter = 1;
        return this;
    }

    public final c_MatchTeam m_MatchTeam_new2() {
        return this;
    }

    /**
     * Each rating is the table value times its scale, plus the fixed boost. Calling it again
     * simply replaces the previous ratings.
     */
    public final int p_ScaleSkills(float arg_bat, float arg_pitch, float arg_run, float arg_catch, float arg_throw) {
        this.m_batting = bb_generated.g_tTeams_BattingStrength.p_AsFloat2(this.m_ind) * arg_bat + this.m_batboost;
        this.m_pitching = bb_generated.g_tTeams_PitchingStrength.p_AsFloat2(this.m_ind) * arg_pitch + this.m_pitchboost;
        this.m_running = bb_generated.g_tTeams_RunningStrength.p_AsFloat2(this.m_ind) * arg_run + this.m_runboost;
        this.m_catching = bb_generated.g_tTeams_CatchingStrength.p_AsFloat2(this.m_ind) * arg_catch + this.m_catchboost;
        this.m_throwing = bb_generated.g_tTeams_ThrowingStrength.p_AsFloat2(this.m_ind) * arg_throw + this.m_throwboost;
        return 0;
    }

    /**
     * Overall strength plus the modifier, with the fraction dropped when cast to int.
     */
    public final int p_Strength() {
        return (int)(bb_generated.g_tTeams_OverallStrength.m_values[this.m_ind] + bb_generated.g_tTeamStrengthMods.m_values[this.m_ind]);
    }
}
