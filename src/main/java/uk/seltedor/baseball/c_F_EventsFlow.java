/*
 * Drives the events screen as a flow: the constructor sets up the screen with the given
 * transition, and each incoming message name picks the next flow. That is the game menu, one of
 * two shops or the options menu, and the shops and options menu are handed this flow to return to.
 */
package uk.seltedor.baseball;

class c_F_EventsFlow extends c_Flow{
	public final c_F_EventsFlow m_F_EventsFlow_new(c_Transition_Base t_transition) {
		super.m_Flow_new();
		c_TScreen_Events.m_SetUpScreen(t_transition);
		return this;
	}
	public c_F_EventsFlow() {
	}
	public final c_Flow p_ButtonHome() {
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,
			true)));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("events.btn_Home") == 0) {
			return this.p_ButtonHome();
		} else if (t_name.compareTo("header.buxshop") == 0) {
			return (c_Flow)(new c_F_BuxShop().m_F_BuxShop_new(this));
		} else if (t_name.compareTo("header.nrgshop") == 0) {
			return (c_Flow)(new c_F_NRGShop().m_F_NRGShop_new(this));
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, true);
		}
		// Unmatched message names leave this flow active.
		return this;
	}
	public final String p___GetClassName() {
		return "F_EventsFlow";
	}
}
