/*
 * Registers the animation-language keywords with the parser: states, motion clips, 1D blends,
 * transitions, motion alignment, controllers, layers, skeletons and bones. It then adds two
 * expression words to the phrase table and two properties to the Gel animation property map, each
 * keyed by its singleton's own token.
 */
package uk.seltedor.baseball;

class bb_skinanim_framework
{
    
    public static int g_Init_SkinAnim_Framework(boolean t_forexport, boolean t_forpreload) {
        /* Language hooks */
        bb_parsable_framework.g_LangPair.p_Set8("State:(", new c_AnimationState_Factory().m_AnimationState_Factory_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Motion(", new c_Motion_Clip().m_Motion_Clip_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Blend1D(", new c_Motion_Blend_1D().m_Motion_Blend_1D_new(), bb_empty.g_emptyString);
        // Go( and Induce( share the transition class and differ only by its argument, -1 and 0
        // respectively.
        bb_parsable_framework.g_LangPair.p_Set8("Go(", new c_AnimationTransition().m_AnimationTransition_new(-1), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Induce(", new c_AnimationTransition().m_AnimationTransition_new(0), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("AlignMotionStart(", new c_AlignMotionStart().m_AlignMotionStart_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("AnimControl:(", new c_AnimationController_Factory().m_AnimationController_Factory_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("AnimLayer:(", new c_AnimationLayer_Factory().m_AnimationLayer_Factory_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ApplySkeleton(", new c_ApplySkeleton().m_ApplySkeleton_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Bone(", new c_Bone().m_Bone_new(), bb_empty.g_emptyString);
        
        // Each word is stored under the token its singleton reports, so a token lookup returns
        // that shared instance.
        c_Phrase.m_words.p_Set6(c_EX_AnimLayerTime.m_inst.p_token(), c_EX_AnimLayerTime.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_AnimState.m_inst.p_token(), c_EX_AnimState.m_inst);
        
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Face.m_inst.p_token(), c_EX_Face.m_inst);
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Turn.m_inst.p_token(), c_EX_Turn.m_inst);
        
        return 0;
    }
    
}
