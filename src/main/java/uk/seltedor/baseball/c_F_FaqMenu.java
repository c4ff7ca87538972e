/*
 * Runs the FAQ screen inside the options menus and keeps the context it was entered with, so
 * leaving returns to the options menu with that context. A hit on the search box opens a name
 * input flow over this one.
 */
package uk.seltedor.baseball;

class c_F_FaqMenu extends c_F_OptionsBase{
	static String m_searchName;
	public final c_F_FaqMenu m_F_FaqMenu_new(c_Options_Context t_pack) {
		super.m_F_OptionsBase_new();
		bb_std_lang.print("Entering Faq Flow");
		c_TweakValueFloat.m_Set("Menu", "FaqIncrement", 1.0f);
		c_TScreen_Faq.m_SetUpScreen();
		this.m_contxt = t_pack;
		return this;
	}
	public final c_F_FaqMenu m_F_FaqMenu_new2() {
		super.m_F_OptionsBase_new();
		return this;
	}
	public c_F_FaqMenu() {
	}
	public final c_Flow p_BackPressed() {
		// Back leaves the contents sub-level first (level 1 goes to 0) and leaves the FAQ only
		// from any other level, while the back button always leaves.
		if (bb_generated.g_tFaq_ContentsLevel.m_value == 1) {
			bb_generated.g_tFaq_ContentsLevel.m_value = 0;
			return (c_Flow)this;
		} else {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(this.m_contxt);
		}
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("faq.btn_Back") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu2(this.m_contxt);
		} else if (t_name.compareTo("faq.inp_SearchName_HIT") == 0) {
			return (c_Flow)(new c_F_InputBox_SearchName().m_F_InputBox_SearchName_new(this));
		} else if (t_name.compareTo("back-pressed") == 0) {
			return this.p_BackPressed();
		}
		return this;
	}
	public final String p___GetClassName() {
		return "F_FaqMenu";
	}
}
