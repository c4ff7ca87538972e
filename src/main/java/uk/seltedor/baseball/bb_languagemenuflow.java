/*
 * Returns a new header language flow that is given the previous flow.
 */
package uk.seltedor.baseball;

class bb_languagemenuflow{
	public static c_Flow g_EnterFlow_LanguageMenu(c_Flow prevFlow){
		return new c_F_Header_Language().m_F_Header_Language_new(prevFlow);
	}
}
