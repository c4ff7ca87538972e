/*
 * Sets shared state for the catching minigame, either as training with lives and a
 * difficulty-scaled success distance or as a test with runners and a chosen buff. It then returns
 * the flow that waits for a tap.
 */
package uk.seltedor.baseball;

class bb_catchingminigame {
    public static c_Flow g_Enter_MGCatching(c_Flow t_prevFlow,
        boolean t_isTraining,c_CardData t_skillToTestAtEnter,String t_runnersToTestAtEnter) {
        c_ModelAppearance.m_SetupSkinsAndNums(false);
        if(t_isTraining){
            bb_generated.g_tTraining_Enabled.p_Set18(1);
            bb_generated.g_tTraining_Lives.p_Set18(bb_generated.g_tTraining_InitialLives.m_value);
            //Calculate the success distance for the given difficulty
            float t_minSuccessDist=bb_generated.g_tmgCatching_MinSuccessDist.p_AsFloat();
            float t_maxSuccessDist=bb_generated.g_tmgCatching_MaxSuccessDist.p_AsFloat();
            float t_successDistDelta=t_maxSuccessDist-t_minSuccessDist;
            float t_difficulty=bb_generated.g_tTraining_Difficulty.p_AsFloat();
            // Difficulty maps inversely onto the distance range: with min 10, max 30 and
            // difficulty 25, the normalised value is 0.75 and the distance is 10+20*0.75=25.
            // Difficulty 100 gives the minimum and 0 gives the maximum.
            float t_normalisedDifficulty=1.0f-(t_difficulty/100.0f);
            float t_trainingSuccDist=t_minSuccessDist+(t_successDistDelta*t_normalisedDifficulty);
            bb_generated.g_tmgCatching_TrainingSuccessDist.p_Set10(t_trainingSuccDist);
        }else{
            bb_generated.g_tTraining_Enabled.p_Set18(0);
        }
        // Bases are set from the runner string in both modes; a base is occupied when its digit
        // appears, e.g. "2" fills only second.
        bb_generated.g_tMatch_Base1.m_value=((t_runnersToTestAtEnter.indexOf("1",0))!=-1)?1:0;
        bb_generated.g_tMatch_Base2.m_value=((t_runnersToTestAtEnter.indexOf("2",0))!=-1)?1:0;
        bb_generated.g_tMatch_Base3.m_value=((t_runnersToTestAtEnter.indexOf("3",0))!=-1)?1:0;
        // Only the can-of-corn buff shows the hint target.
        if(t_skillToTestAtEnter==bb_commentary.g_buff_CanOfCorn){
            bb_generated.g_tmgCatching_ShowHintTarget.m_value=1;
        }else{
            bb_generated.g_tmgCatching_ShowHintTarget.m_value=0;
        }
        bb_generated.g_tMatch_BuffTriggered.p_Set9(t_skillToTestAtEnter);
        return new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new(t_prevFlow);
    }

}
