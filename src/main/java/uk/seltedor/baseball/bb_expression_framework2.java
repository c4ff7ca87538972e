/*
 * Registers one more top-level word, the current baked transform, in the same c_Phrase.m_words
 * table, and adds six properties to c_EX_BakedTrans.m_propertyMap, each keyed by its instance's
 * p_token(). It is a setup step separate from g_Init_Expression_Framework and always returns 0.
 */
package uk.seltedor.baseball;

class bb_expression_framework2 {
    public static int g_Init_ExpressionExtensions_Framework(boolean t_forExport){
        c_Phrase.m_words.p_Set6(c_EX_CurrentBakedTrans.m_inst.p_token(), c_EX_CurrentBakedTrans.m_inst);
        // X and Y, then the IX/IY and JX/JY pairs, share this one map.
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_X.m_inst.p_token(), c_EX_BakedTrans_X.m_inst);
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_Y.m_inst.p_token(), c_EX_BakedTrans_Y.m_inst);
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_IX.m_inst.p_token(), c_EX_BakedTrans_IX.m_inst);
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_IY.m_inst.p_token(), c_EX_BakedTrans_IY.m_inst);
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_JX.m_inst.p_token(), c_EX_BakedTrans_JX.m_inst);
        c_EX_BakedTrans.m_propertyMap.p_Set6(c_EX_BakedTrans_JY.m_inst.p_token(), c_EX_BakedTrans_JY.m_inst);
        return 0;
    }
}
