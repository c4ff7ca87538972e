/*
 * Gives the player a free NRG can and asks whether to drink it now. The constructor adds the can,
 * stamps the cooldown and shows the message. OK drinks the can, and cancel or back keeps it, with
 * both saving and returning to the game menu.
 */
package uk.seltedor.baseball;

class c_F_FreeNRGOffer extends c_Flow{
	public final c_F_FreeNRGOffer m_F_FreeNRGOffer_new() {
		super.m_Flow_new();
		bb_generated.g_tCards_NRG_1_Owned.m_value = bb_generated.g_tCards_NRG_1_Owned.m_value + 1;
		// The cooldown stores the career appearance count at the time of the gift, not a time.
		bb_generated.g_tCooldowns_LastFreeNRG.m_value = bb_generated.g_tPlayer_Career_Apps.m_value;
		c_TScreen_Message.m_PushScreen("message", bb_locale.g_GetLocaleText("CMESSAGE_CAN_OF_NRG"), true, true, "", false, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
			true)), "");
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(1, "Boss");
		return this;
	}
	public c_F_FreeNRGOffer() {
	}
	public final c_Flow p_DrinkNow() {
		// Drinking sets energy to 100 and spends the can just granted, so the owned count ends
		// where it was before the offer.
		bb_generated.g_tPlayer_Energy.m_value = 100.0f;
		bb_generated.g_tCards_NRG_1_Owned.m_value = bb_generated.g_tCards_NRG_1_Owned.m_value - 1;
		bb_globalvalues.g_player.p_QuickSave();
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,
			true)));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("message.btn_Ok") == 0) {
			return this.p_DrinkNow();
		} else if (t_name.compareTo("message.btn_Cancel") == 0 || t_name.compareTo("back-pressed") == 0) {
			return this.p_SaveCan();
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
		}
		return this;
	}
	public final c_Flow p_SaveCan() {
		bb_globalvalues.g_player.p_QuickSave();
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,
			true)));
	}
	public final String p___GetClassName() {
		return "F_FreeNRGOffer";
	}
}
