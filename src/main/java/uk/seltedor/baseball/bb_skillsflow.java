/*
 * Starts the training minigame for a chosen skill. It counts the training, sets the training
 * difficulty, decays the music and dispatches by skill index to one of the minigame entry flows.
 */
package uk.seltedor.baseball;

class bb_skillsflow
{
    
    public static c_Flow g_Enter_TrainSkill(int t_cardValue, c_Flow t_from, int t_skill) {
        bb_generated.g_tPlayer_TrainedThisGame.m_value = bb_generated.g_tPlayer_TrainedThisGame.m_value + 1;
        float t_difficulty;
        // Without skill slots, the difficulty is the skill's slot Total plus 5; with them it is
        // the card value times 5, so card 8 gives 40.
        if (bb_generated.g_tSettings_UseSkillSlots.m_value == 0) {
            t_difficulty = bb_generated.g_tSkills.p_GetSkillSlots(t_skill).p_GetContent2("Total").p_AsFloat() + 5.0f;
        }
        else {
            t_difficulty = t_cardValue * 100.0f / 20.0f;
        }
        
        bb_generated.g_tTraining_Difficulty.p_Set10(t_difficulty);
        c_MusicChannel.m_Decay(2000.0f);
        // Pick the training minigame for the skill index
        if (t_skill == 0) {
            return bb_battingminigame.g_Enter_MGBattingTraining(t_from);
        }
        else {
            if (t_skill == 1) {
                return bb_pitchingminigame.g_Enter_MGPitching(t_from, true, bb_generated.g_tCardsEmpty, true);
            }
            else {
                if (t_skill == 3) {
                    return bb_catchingminigame.g_Enter_MGCatching(t_from, true, bb_generated.g_tCardsEmpty, "");
                }
                else {
                    if (t_skill == 2) {
                        return bb_runningminigame.g_Enter_MGRunning("First", t_from, true, "", bb_generated.g_tCardsEmpty);
                    }
                    else {
                        if (t_skill == 4) {
                            return bb_throwingminigame.g_Enter_MGThrowing(t_from, true, bb_generated.g_tCardsEmpty, false);
                        }
                    }
                    
                }
                
            }
            
        }
        
        return t_from;
    }
    
}
