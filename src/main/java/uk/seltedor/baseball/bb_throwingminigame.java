/*
 * Sets up shared tweak state for a throwing minigame and returns its flow. Model skins and numbers
 * are refreshed first. When compPos is true, training is switched on, opponent batting takes the
 * training difficulty and lives start at their initial value; otherwise training is switched off.
 */
package uk.seltedor.baseball;

class bb_throwingminigame {
    public static c_Flow g_Enter_MGThrowing(c_Flow resolveFlow, boolean compPos, c_CardData cardDat, boolean rightFieldEmpty) {
        c_ModelAppearance.m_SetupSkinsAndNums(false);
        if (compPos) {
            bb_generated.g_tOpponent_Batting.p_Set10(bb_generated.g_tTraining_Difficulty.m_value);
            bb_generated.g_tTraining_Enabled.p_Set18(1);
            bb_generated.g_tTraining_Lives.p_Set18(bb_generated.g_tTraining_InitialLives.m_value);
        } else {
            bb_generated.g_tTraining_Enabled.p_Set18(0);
        }
        // Only the anticipation buff card sets the straight-at-player flag to 1; any other card,
        // null included, sets 0.
        if (cardDat == bb_commentary.g_buff_Anticipation) {
            bb_generated.g_tmgThrowing_StraightAtPlayer.m_value = 1;
        } else {
            bb_generated.g_tmgThrowing_StraightAtPlayer.m_value = 0;
        }
        bb_generated.g_tMatch_BuffTriggered.p_Set9(cardDat);
        return new c_MGThrowing_SingleDoubleRightFieldEmpty().m_MGThrowing_SingleDoubleRightFieldEmpty_new(resolveFlow, rightFieldEmpty);
    }
}
