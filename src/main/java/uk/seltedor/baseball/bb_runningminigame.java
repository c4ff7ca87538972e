/*
 * Sets up the running minigame and hands control to its begin flow. In training mode it scales the
 * opponent's throwing and running from the training difficulty. It reseeds the random generator
 * from that difficulty, picks a target base, and resets the training lives. Outside training it
 * only clears the training flag. In both cases the buff card is recorded before the begin flow is
 * built.
 */
package uk.seltedor.baseball;

class bb_runningminigame
{
    
    public static c_Flow g_Enter_MGRunning (String t_startBase, c_Flow t_from, boolean t_isTraining, String t_activerunners, c_CardData t_buff) {
        c_ModelAppearance.m_SetupSkinsAndNums (true);
        
        if (t_isTraining) {
            // Both opponent skills get the same value, difficulty times factor divided by 100; for
            // example, difficulty 40 and factor 50 give 20.
            bb_generated.g_tOpponent_Throwing.p_Set10((bb_generated.g_tTraining_Difficulty.m_value * bb_generated.g_tTraining_RunningOpponentFactor.m_value) / 100.0f);
            bb_generated.g_tOpponent_Running.p_Set10((bb_generated.g_tTraining_Difficulty.m_value * bb_generated.g_tTraining_RunningOpponentFactor.m_value) / 100.0f);
            
            // The seed is set from the difficulty, which ties the goal draw that follows to the
            // difficulty value.
            bb_random.g_Seed = (int)(bb_generated.g_tTraining_Difficulty.m_value * 65124324.0f);
            // Goal i maps to i minus 1 bases to run: 2 is second base (1 base), 3 is third (2
            // bases) and 4 is home (3 bases); any other value leaves the description and bases
            // unchanged.
            int i = bb_functions.g_Rand(1, 4) + 1;
            bb_generated.g_tTraining_Goal.p_Set18(i);
            if (i == 2) {
                bb_generated.g_tTraining_GoalDescription.p_Set12(bb_locale.g_GetLocaleText("RUN_TO_SECOND"));
                bb_generated.g_tmgRunning_BasesToRun.m_value = 1;
            }
            else {
                if (i == 3) {
                    bb_generated.g_tTraining_GoalDescription.p_Set12(bb_locale.g_GetLocaleText("RUN_TO_THIRD"));
                    bb_generated.g_tmgRunning_BasesToRun.m_value = 2;
                }
                else {
                    if (i == 4) {
                        bb_generated.g_tTraining_GoalDescription.p_Set12(bb_locale.g_GetLocaleText("RUN_TO_HOME"));
                        bb_generated.g_tmgRunning_BasesToRun.m_value = 3;
                    }
                }
            }
            
            bb_generated.g_tTraining_Enabled.p_Set18(1);
            // Lives go back to the configured starting count each time training is entered.
            bb_generated.g_tTraining_Lives.p_Set18(bb_generated.g_tTraining_InitialLives.m_value);
        }
        else {
            bb_generated.g_tTraining_Enabled.p_Set18(0);
        }
        
        bb_generated.g_tMatch_BuffTriggered.p_Set9(t_buff);
        
        return new c_MGRunning_Begin ().m_MGRunning_Begin_new(t_startBase, t_from, t_activerunners, t_buff);
    }
    
}
