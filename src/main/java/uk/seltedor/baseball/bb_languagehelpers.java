/*
 * Registers the script keywords in the given language, each mapped to a parser instance, and
 * always returns 0. Const: and Define: share the same parser type.
 */
package uk.seltedor.baseball;

class bb_languagehelpers{
	public static int g_Init_LanguageHelpers(c_Language lang){
		lang.p_Set6("Const:",new c_ParseConst().m_ParseConst_new());
		lang.p_Set6("Define:",new c_ParseConst().m_ParseConst_new());
		lang.p_Set6("Resolve:",new c_ParseResolve().m_ParseResolve_new());
		lang.p_Set6("If:",new c_ParseIf().m_ParseIf_new());
		lang.p_Set6("For:",new c_ParseForNext().m_ParseForNext_new());
		new c_ParseStop().m_ParseStop_new2();
		// Each block terminator gets its own ParseStop code: Stop 0, Else 1, EndIf 2 and Next 4.
		lang.p_Set6("Stop",new c_ParseStop().m_ParseStop_new(0));
		lang.p_Set6("Else",new c_ParseStop().m_ParseStop_new(1));
		lang.p_Set6("EndIf",new c_ParseStop().m_ParseStop_new(2));
		lang.p_Set6("Next",new c_ParseStop().m_ParseStop_new(4));
		lang.p_Set6("Macro:",new c_MacroMaker().m_MacroMaker_new());
		lang.p_Set6("Set:(",new c_ParseCalc().m_ParseCalc_new());
		lang.p_Set6("Import:",new c_ParseImport().m_ParseImport_new());
		return 0;
	}
}
