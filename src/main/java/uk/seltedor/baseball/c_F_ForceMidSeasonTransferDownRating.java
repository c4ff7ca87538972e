/*
 * Forces a mid-season move of the player to a team one level down, tells the player in a message
 * and applies the transfer once the message is dismissed. The constructor picks the target team,
 * fills the message, records analytics flags and the season's average rating, then pushes the
 * screen.
 */
package uk.seltedor.baseball;

class c_F_ForceMidSeasonTransferDownRating extends c_F_MidSeasonTransfer{
	public final c_F_ForceMidSeasonTransferDownRating m_F_ForceMidSeasonTransferDownRating_new() {
		super.m_F_MidSeasonTransfer_new();
		this.m_newTeamId = c_BaseballComps.m_FindNextTeamDown(bb_generated.g_tPlayer_ClubId.m_value);
		// When no team below is found (-1), the player's current club becomes the target, so the
		// transfer keeps the same club.
		if (this.m_newTeamId == -1) {
			this.m_newTeamId = bb_generated.g_tPlayer_ClubId.m_value;
		}
		this.m_newTeamIndex = bb_generated.g_tTeams_ID.p_FindSorted2(this.m_newTeamId);
		// The level name index is capped at 4: league level 2 gives 3, and level 4 stays at 4.
		int t_lego = bb_math2.g_Min(c_BaseballComps.m_leagueLevel + 1, 4);
		String t_msg = bb_locale.g_GetLocaleText("CMESSAGE_MS_TRANSFER_DOWN");
		t_msg = bb_std_lang.replace(t_msg, "$downlevelname", bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[t_lego]));
		t_msg = bb_std_lang.replace(t_msg, "$newteamname", bb_generated.g_tTeams_Name.m_values[this.m_newTeamIndex]);
		bb_generated.g_tAnalytics_MSTransferStaySameLevel.m_value = 0;
		bb_generated.g_tAnalytics_MSTransferSentDown.m_value = 1;
		// The average rating is truncated to an int, so 6.8 is stored as 6.
		bb_generated.g_tAnalytics_MSTransferSentDownRating.m_value = (int)bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		c_SocialHub.m_Instance2().m_Flurry.p_MidSeasonTransfer();
		c_TScreen_Message.m_PushScreen("messagemidseason", t_msg, false, true, bb_locale.g_GetLocaleText("CMESSAGE_MS_EVALUATION_TITLE"),
			false, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
			true)), "");
		return this;
	}
	public c_F_ForceMidSeasonTransferDownRating() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("message.btn_Ok") == 0 || t_name.compareTo("back-pressed") == 0) {
			return p_EffectTransfer(1);
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
		}
		return this;
	}
	public final String p___GetClassName() {
		return "F_ForceMidSeasonTransferDownRating";
	}
}
