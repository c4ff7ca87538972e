/*
 * Fills the shared word table c_Phrase.m_words with string keys, each mapped to the single static
 * m_inst object of a c_EX_ class or of c_ExpressionDebugPtr. Most entries take their key from that
 * object's own p_token(), so the key text is defined in each class rather than here. A few entries
 * use literal string keys, so one object can be found under more than one key. The table is static
 * state on c_Phrase, so this method has to run before any code that looks words up in it, and
 * every such caller sees the same entries.
 */
package uk.seltedor.baseball;

class bb_phraseframework {
    /**
     * Takes no input and returns 0 on every path, so the return value carries no result. Each call
     * stores the same key and object pairs again, in the order written.
     */
    public static int g_Init_Phrase_Framework() {
        c_Phrase.m_words.p_Set6(c_EX_OpenBracket.m_inst.p_token(),c_EX_OpenBracket.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_CloseBracket.m_inst.p_token(),c_EX_CloseBracket.m_inst);
        // These are alias keys. The bracket objects stored just above under their own tokens are
        // stored again under the square bracket characters, so either spelling reaches the same
        // instance.
        c_Phrase.m_words.p_Set6("[",c_EX_OpenBracket.m_inst);
        c_Phrase.m_words.p_Set6("]",c_EX_CloseBracket.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Separator.m_inst.p_token(),c_EX_Separator.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_True.m_inst.p_token(),c_EX_True.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_False.m_inst.p_token(),c_EX_False.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_And.m_inst.p_token(),c_EX_And.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Or.m_inst.p_token(),c_EX_Or.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Not.m_inst.p_token(),c_EX_Not.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Greater.m_inst.p_token(),c_EX_Greater.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Less.m_inst.p_token(),c_EX_Less.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Equal.m_inst.p_token(),c_EX_Equal.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_NotEqual.m_inst.p_token(),c_EX_NotEqual.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_OneOf.m_inst.p_token(),c_EX_OneOf.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_NotOneOf.m_inst.p_token(),c_EX_NotOneOf.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Contains.m_inst.p_token(),c_EX_Contains.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_EndsWith.m_inst.p_token(),c_EX_EndsWith.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_StartsWith.m_inst.p_token(),c_EX_StartsWith.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_RandFloat.m_inst.p_token(),c_EX_RandFloat.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_RandInt.m_inst.p_token(),c_EX_RandInt.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_InvLerp.m_inst.p_token(),c_EX_InvLerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Lerp.m_inst.p_token(),c_EX_Lerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_LerpSnap.m_inst.p_token(),c_EX_LerpSnap.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_AngLerp.m_inst.p_token(),c_EX_AngLerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Saturate.m_inst.p_token(),c_EX_Saturate.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Plus.m_inst.p_token(),c_EX_Plus.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Minus.m_inst.p_token(),c_EX_Minus.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Multiply.m_inst.p_token(),c_EX_Multiply.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_BitwiseAnd.m_inst.p_token(),c_EX_BitwiseAnd.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Divide.m_inst.p_token(),c_EX_Divide.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Modulo.m_inst.p_token(),c_EX_Modulo.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Sqrt.m_inst.p_token(),c_EX_Sqrt.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Sin.m_inst.p_token(),c_EX_Sin.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Cos.m_inst.p_token(),c_EX_Cos.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Tan.m_inst.p_token(),c_EX_Tan.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ASin.m_inst.p_token(),c_EX_ASin.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ACos.m_inst.p_token(),c_EX_ACos.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ATan.m_inst.p_token(),c_EX_ATan.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Abs.m_inst.p_token(),c_EX_Abs.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_AngleDiff.m_inst.p_token(),c_EX_AngleDiff.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Floor.m_inst.p_token(),c_EX_Floor.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Max.m_inst.p_token(),c_EX_Max.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Min.m_inst.p_token(),c_EX_Min.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Clamp.m_inst.p_token(),c_EX_Clamp.m_inst);
        // These extra keys include an open square bracket and point to the same Max and Min
        // objects already stored under their p_token() values.
        c_Phrase.m_words.p_Set6("Max[",c_EX_Max.m_inst);
        c_Phrase.m_words.p_Set6("Min[",c_EX_Min.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Concat.m_inst.p_token(),c_EX_Concat.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Eval.m_inst.p_token(),c_EX_Eval.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_IndexFinder.m_inst.p_token(),c_EX_IndexFinder.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_SortedIndexFinder.m_inst.p_token(),c_EX_SortedIndexFinder.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Format.m_inst.p_token(),c_EX_Format.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TrimString.m_inst.p_token(),c_EX_TrimString.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ToLower.m_inst.p_token(),c_EX_ToLower.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ToUpper.m_inst.p_token(),c_EX_ToUpper.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ReplaceSubString.m_inst.p_token(),c_EX_ReplaceSubString.m_inst);
        // c_EX_TempExp is stored only under the double quote character, never under a p_token()
        // value. The next entry, for c_EX_TempColour, goes back to using the object's own token.
        c_Phrase.m_words.p_Set6("\"",c_EX_TempExp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TempColour.m_inst.p_token(),c_EX_TempColour.m_inst);
        // These three entries use p_Add2 instead of p_Set6. The "@" and "." keys both lead to the
        // one c_EX_TempFloat object, and "?" leads to c_EX_VolatileTempExp.
        c_Phrase.m_words.p_Add2("@",c_EX_TempFloat.m_inst);
        c_Phrase.m_words.p_Add2(".",c_EX_TempFloat.m_inst);
        c_Phrase.m_words.p_Add2("?",c_EX_VolatileTempExp.m_inst);
        // c_ExpressionDebugPtr is the only entry not taken from a c_EX_ class, yet it is stored
        // the same way, under its own p_token().
        c_Phrase.m_words.p_Set6(c_ExpressionDebugPtr.m_inst.p_token(),c_ExpressionDebugPtr.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Either.m_inst.p_token(),c_EX_Either.m_inst);
        return 0;
    }
}
