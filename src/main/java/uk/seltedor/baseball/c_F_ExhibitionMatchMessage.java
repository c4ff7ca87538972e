/*
 * Shows a one-off message before an exhibition match that names the opponent and picks one of two
 * texts, then waits for the player to dismiss it. OK or back moves to the game menu, and the
 * options button opens the options menu with this flow handed to it.
 */
package uk.seltedor.baseball;

class c_F_ExhibitionMatchMessage extends c_Flow{
	public final c_F_ExhibitionMatchMessage m_F_ExhibitionMatchMessage_new(c_Fixture t_fix) {
		super.m_Flow_new();
		String t_opp = "";
		// The opponent is whichever side of the fixture is not the player's club; its short name
		// is found by looking the team id up in the sorted id table.
		if (t_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value) {
			t_opp = bb_generated.g_tTeams_Shortname.m_values[bb_generated.g_tTeams_ID.p_FindSorted2(t_fix.m_visitorId)];
		} else {
			t_opp = bb_generated.g_tTeams_Shortname.m_values[bb_generated.g_tTeams_ID.p_FindSorted2(t_fix.m_homeId)];
		}
		String t_text = "";
		// The better-team text is chosen when the opponent's id is lower than the player's club
		// id. Player 5 at home against 3 gives true == true, and player 5 visiting 3 gives false
		// == false.
		if ((t_fix.m_homeId == bb_generated.g_tPlayer_ClubId.m_value) == (t_fix.m_visitorId < t_fix.m_homeId)) {
			t_text = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_EXHIBITION_BETTERTEAM"),"$oppname", t_opp);
		} else {
			t_text = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_EXHIBITION_WORSETEAM"),"$oppname", t_opp);
		}
		c_TScreen_Message.m_PushScreen("messageboss", t_text, false, true, bb_locale.g_GetLocaleText("CMESSAGE_EXHIBITION_TITLE"), false, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
			true)), "");
		return this;
	}
	public final c_F_ExhibitionMatchMessage m_F_ExhibitionMatchMessage_new2() {
		super.m_Flow_new();
		return this;
	}
	public c_F_ExhibitionMatchMessage() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("message.btn_Ok") == 0 || t_name.compareTo("back-pressed") == 0) {
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
				true)));
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
		}
		return this;
	}
	public final String p___GetClassName() {
		return "F_ExhibitionMatchMessage";
	}
}
