package uk.seltedor.baseball;

class bb_serialise
{
    
    static c_Serialise g_serial_root;
    
    static c_Expression[] g_EvalParams;
    static c_Serial_Float g_TempFloat1;
    
    /**
     * Evaluates t_s with t_f as parameter 0 and truncates the result, so 2.9 gives 2. The base
     * parameter index is restored to its previous value after return.
     */
    public static int g_EvaluateAsFloat(c_Serialisable t_s, float t_f) {
        g_EvalParams[0] = g_TempFloat1;
        g_TempFloat1.m_value = t_f;
        // Temporarily swap in the evaluation parameters, then restore the previous ones
        c_Expression[] t_tmpScP = bb_serialisable.g_tempSerParams;
        int t_tmpBase = bb_serialisable.g_baseSerParam;
        bb_serialisable.g_tempSerParams = g_EvalParams;
        bb_serialisable.g_baseSerParam = 0;
        float t_eval = t_s.p_AsFloat();
        bb_serialisable.g_tempSerParams = t_tmpScP;
        bb_serialisable.g_baseSerParam = t_tmpBase;
        return (int)t_eval;
    }
    
}
