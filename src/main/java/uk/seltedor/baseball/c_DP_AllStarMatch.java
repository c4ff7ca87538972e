/*
 * Daily progression step for the all-star match: finishing a day plays the shared all-star match's
 * games for the new day.
 */
package uk.seltedor.baseball;

class c_DP_AllStarMatch extends c_BaseballComps {
    public final c_DP_AllStarMatch m_DP_AllStarMatch_new() {
        super.m_BaseballComps_new();
        return this;
    }
    @Override
    public final int p_CompleteDay(int bb_dayProgression_newDay) {
        c_BaseballComps.m_allStarMatch.p_PlayGames(bb_dayProgression_newDay);
        return 0;
    }
    @Override
    public final int p_Advance2(int bb_dayProgression_newDay) {
        return 195;
    }
}
