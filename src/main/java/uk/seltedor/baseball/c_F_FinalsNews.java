/*
 * Shows a happy-coach message with the made-finals text, no title and no transition, and on OK
 * goes to the game menu. The options button opens options with this flow to return to, and back is
 * not handled.
 */
package uk.seltedor.baseball;

class c_F_FinalsNews extends c_Flow{
	public final c_F_FinalsNews m_F_FinalsNews_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messagecoachhappy", bb_locale.g_GetLocaleText("MADE_FINALS"), false, true, "", false, null, "");
		return this;
	}
	public c_F_FinalsNews() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("message.btn_Ok") == 0) {
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
				true)));
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
		}
		return this;
	}
	public final String p___GetClassName() {
		return "F_FinalsNews";
	}
}
