/*
 * Three entry points set shared match and training values and then start the batting minigame at
 * c_MGBatting_Begin. The test entry places runners and a chosen buff. Training turns on lives and
 * empties the bases. The trial variant empties the bases without touching lives or context hints.
 */
package uk.seltedor.baseball;

class bb_battingminigame {
    public static c_Flow g_Enter_MGBatting(c_Flow t_prevFlow,c_CardData t_skillToTestOnEnter,String t_runnersToTestOnEnter) {
        c_ModelAppearance.m_SetupSkinsAndNums(true);
        bb_generated.g_tTraining_Enabled.p_Set18(0);
        bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(0);
        bb_generated.g_tContextHint_HitLateEnabled.p_Set18(0);
        // A base is occupied when its digit appears anywhere in the string, e.g. "13" fills first
        // and third and leaves second empty.
        bb_generated.g_tMatch_Base1.m_value=((t_runnersToTestOnEnter.indexOf("1",0))!=-1)?1:0;
        bb_generated.g_tMatch_Base2.m_value=((t_runnersToTestOnEnter.indexOf("2",0))!=-1)?1:0;
        bb_generated.g_tMatch_Base3.m_value=((t_runnersToTestOnEnter.indexOf("3",0))!=-1)?1:0;
        // Only the read-the-pitch buff turns on the hint target.
        if(t_skillToTestOnEnter==bb_commentary.g_buff_ReadThePitch){
            bb_generated.g_tmgBatting_ShowHintTarget.m_value=1;
        }else{
            bb_generated.g_tmgBatting_ShowHintTarget.m_value=0;
        }
        bb_generated.g_tMatch_BuffTriggered.p_Set9(t_skillToTestOnEnter);
        // This entry passes 0 as the last argument, where training and trial pass -1.
        return new c_MGBatting_Begin().m_MGBatting_Begin_new(t_prevFlow,2,0);
    }

    public static c_Flow g_Enter_MGBattingTraining(c_Flow t_prevFlow) {
        c_ModelAppearance.m_SetupSkinsAndNums(true);
        bb_generated.g_tTraining_Enabled.p_Set18(1);
        // Lives restart from the configured initial value each time training is entered.
        bb_generated.g_tTraining_Lives.p_Set18(bb_generated.g_tTraining_InitialLives.m_value);
        bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(0);
        bb_generated.g_tContextHint_HitLateEnabled.p_Set18(0);
        bb_generated.g_tMatch_Base1.m_value=0;
        bb_generated.g_tMatch_Base2.m_value=0;
        bb_generated.g_tMatch_Base3.m_value=0;
        bb_generated.g_tmgBatting_ShowHintTarget.m_value=0;
        bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_generated.g_tCardsEmpty);
        return new c_MGBatting_Begin().m_MGBatting_Begin_new(t_prevFlow,2,-1);
    }

    /**
     * Unlike the other two entries, this leaves the early and late hit hint flags as they were.
     */
    public static c_Flow g_Enter_MGBattingTrial(c_Flow t_prevFlow) {
        c_ModelAppearance.m_SetupSkinsAndNums(true);
        bb_generated.g_tTraining_Enabled.p_Set18(0);
        bb_generated.g_tMatch_Base1.m_value=0;
        bb_generated.g_tMatch_Base2.m_value=0;
        bb_generated.g_tMatch_Base3.m_value=0;
        bb_generated.g_tmgBatting_ShowHintTarget.m_value=0;
        bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_generated.g_tCardsEmpty);
        return new c_MGBatting_Begin().m_MGBatting_Begin_new(t_prevFlow,2,-1);
    }

}
