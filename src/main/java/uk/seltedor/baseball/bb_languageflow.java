/*
 * Creates and returns a new language flow built from the given options context.
 */
package uk.seltedor.baseball;

class bb_languageflow{
	public static c_Flow g_EnterFlow_Language(c_Options_Context ctx){
		return new c_F_LanguageFlow().m_F_LanguageFlow_new(ctx);
	}
}
