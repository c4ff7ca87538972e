/*
 * Orders teams first by the league level c_BaseballComps derives from their index, then by overall
 * rating.
 */
package uk.seltedor.baseball;

class c_TeamStrengthAndLevelComparator extends c_IDepComparator {
    static c_TeamStrengthAndLevelComparator m_inst;

    public final c_TeamStrengthAndLevelComparator m_TeamStrengthAndLevelComparator_new() {
        super.m_IDepComparator_new();
        return this;
    }

    @Override
    public final int p_Compare10(Object aa, Object ab) {
        if (aa == ab) {
            return 0;
        }
        c_Team a = bb_std_lang.as(c_Team.class, aa);
        c_Team b = bb_std_lang.as(c_Team.class, ab);
        int a_level = c_BaseballComps.m_GetLeagueLevelFromTeamIndex(a.m_index);
        int b_level = c_BaseballComps.m_GetLeagueLevelFromTeamIndex(b.m_index);
        // A lower level compares as greater.
        if (a_level < b_level) {
            return 1;
        }
        if (a_level > b_level) {
            return -1;
        }
        // The rating gap is truncated before clamping, so teams less than one point apart compare
        // equal: 70.6 against 70.1 gives (int)0.5 = 0.
        return bb_math2.g_Clamp((int)(bb_std_lang.as(c_Team.class, aa).p_getOverallRating() - bb_std_lang.as(c_Team.class, ab).p_getOverallRating()), -1, 1);
    }
}
