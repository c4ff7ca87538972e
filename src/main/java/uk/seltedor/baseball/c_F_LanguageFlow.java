/*
 * Options subflow for the language screen. The screen is set up on creation, and the options
 * context is kept. OK confirms the choice and closes the options. Back, hardware back or the
 * options header return to the options menu.
 */
package uk.seltedor.baseball;

class c_F_LanguageFlow extends c_F_OptionsBase
{
	public final c_F_LanguageFlow m_F_LanguageFlow_new(c_Options_Context p_pack) {
		super.m_F_OptionsBase_new();
		c_TScreen_Language.m_SetUpScreen();
		m_contxt = p_pack;
		return this;
	}
	public final c_F_LanguageFlow m_F_LanguageFlow_new2() {
		super.m_F_OptionsBase_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		if (t_name.compareTo("language.btn_Ok")==0) {
			c_TScreen_Language.m_ButtonConfirm();
			return p_CloseOptions();
		} else {
			if (t_name.compareTo("language.btn_Back")==0 || t_name.compareTo("back-pressed")==0 || t_name.compareTo("header.btn_Options")==0) {
				// This overwrites the name on the shared context object, so the options menu
				// receives "LanguageHelp" whatever name it came in with.
				m_contxt.m_name = "LanguageHelp";
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(m_contxt);
			}
		}
		return this;
	}
	public final String p___GetClassName(){return "F_LanguageFlow";}
}
