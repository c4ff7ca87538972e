/*
 * Registers the script parser's keywords on the shared converter g_LangPair. Each call pairs a
 * long keyword with a new handler object and a short form.
 */
package uk.seltedor.baseball;

class bb_parsable_framework {
    static c_Language g_Language_UIScript;
    static c_LanguageConverter g_LangPair;
    static c_Language g_Language_Shorthand;

    /**
     * g_LangPair must already be assigned, since every step calls it directly. The two boolean
     * arguments are not read here, and the result is always 0.
     */
    public static int g_Init_Parsing_Framework(boolean resetPairs, boolean resolveJump) {
        g_LangPair.p_Set8("Const:", new c_ParseConst().m_ParseConst_new(), "CN:");
        g_LangPair.p_Set8("Define:", new c_ParseConst().m_ParseConst_new(), "DF:");
        g_LangPair.p_Set8("Resolve:", new c_ParseResolve().m_ParseResolve_new(), "RZ:");
        g_LangPair.p_Set8("If:", new c_ParseIf().m_ParseIf_new(), bb_empty.g_emptyString);
        g_LangPair.p_Set8("For:", new c_ParseForNext().m_ParseForNext_new(), bb_empty.g_emptyString);
        new c_ParseStop().m_ParseStop_new2();
        // The four terminator keywords share c_ParseStop and differ only by the integer code given
        // to it: 0 for Stop, 1 for Else, 2 for EndIf and 4 for Next.
        g_LangPair.p_Set8("Stop", new c_ParseStop().m_ParseStop_new(0), bb_empty.g_emptyString);
        g_LangPair.p_Set8("Else", new c_ParseStop().m_ParseStop_new(1), bb_empty.g_emptyString);
        g_LangPair.p_Set8("EndIf", new c_ParseStop().m_ParseStop_new(2), bb_empty.g_emptyString);
        g_LangPair.p_Set8("Next", new c_ParseStop().m_ParseStop_new(4), bb_empty.g_emptyString);
        g_LangPair.p_Set8("Macro:", new c_MacroMaker().m_MacroMaker_new(), "M:");
        g_LangPair.p_Set8("Set:(", new c_ParseCalc().m_ParseCalc_new(), "ST:(");
        g_LangPair.p_Set8("Import:", new c_ParseImport().m_ParseImport_new(), "IMP:");
        g_LangPair.p_Set8("\u00a3", new c_MacroCommand().m_MacroCommand_new(), bb_empty.g_emptyString);
        g_LangPair.p_Set8("ParsePrint", new c_ParsePrint().m_ParsePrint_new(), bb_empty.g_emptyString);
        return 0;
    }
}
