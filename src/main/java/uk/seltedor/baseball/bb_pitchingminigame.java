/*
 * Prepares the shared tuning values for a pitching minigame and returns the minigame flow that
 * starts from the given flow. In training, it enables training, restores lives, sets batting from
 * the training difficulty and zeroes pitching. Otherwise it may scale the opponent's batting down.
 * The ball and strike counters are reset just before the flow is built.
 */
package uk.seltedor.baseball;

class bb_pitchingminigame {
    public static c_Flow g_Enter_MGPitching(c_Flow t_from, boolean t_isTraining, c_CardData t_buff, boolean t_allowSpin) {
        bb_generated.g_tmgPitching_Stage.m_value = "WaitForIntro";
        c_ModelAppearance.m_SetupSkinsAndNums(false);
        if (t_isTraining) {
            bb_generated.g_tTraining_Enabled.p_Set18(1);
            bb_generated.g_tTraining_Lives.p_Set18(bb_generated.g_tTraining_InitialLives.m_value);
            bb_generated.g_tOpponent_Batting.p_Set10(bb_generated.g_tTraining_Difficulty.m_value);
            bb_generated.g_tAttributes_Pitching.m_value = 0.0f;
        } else {
            bb_generated.g_tTraining_Enabled.p_Set18(0);
            if (bb_generated.g_tTrial_Enabled.m_value == 0) {
                // This applies only outside training and trial. Example: a batting value of 0.5
                // becomes 0.32.
                bb_generated.g_tOpponent_Batting.m_value = bb_generated.g_tOpponent_Batting.m_value * 0.64f;
            }
        }
        bb_generated.g_tMatch_BuffDelayTrigger.p_Set9(t_buff);
        // The chair buff is matched by reference, not by value. It overrides the opponent batting
        // set above and turns on easing.
        if (t_buff == bb_commentary.g_buff_ThrowEmAChair) {
            bb_generated.g_tOpponent_Batting.p_Set18(1);
            bb_generated.g_tmgPitching_ShowEasing.m_value = 1;
        } else {
            bb_generated.g_tmgPitching_ShowEasing.m_value = 0;
        }
        bb_generated.g_tmgPitching_BatterID.m_value = bb_functions.g_Rand(0, 8);
        boolean t_spin = t_allowSpin;
        // Spin is withheld while the first-time tutorial is active and below step 20, whatever the
        // caller allowed.
        if (bb_generated.g_tFtue_Enabled.m_value != 0 && bb_generated.g_tFtue_Step.m_value < 20) {
            t_spin = false;
        }
        c_MGPitching.m_balls = 0;
        c_MGPitching.m_strikes = 0;
        return new c_MGPitching().m_MGPitching_new(t_from, t_spin);
    }
}
