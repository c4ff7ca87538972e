/*
 * Shows the boss's gambling news message and lowers both the boss and fans relationships by 15 as
 * soon as it is built; OK or back then returns to the game menu.
 */
package uk.seltedor.baseball;

class c_F_GamblingAddictBoss extends c_Flow{
	public final c_F_GamblingAddictBoss m_F_GamblingAddictBoss_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messageboss", bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTBOSS"), false, true, "", false, (c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,
			true)), "BF");
		// The penalty is applied when the flow is built, not when the message is dismissed, so it
		// takes effect even if the player never presses OK.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss, -15.0f, false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationFans, -15.0f, false);
		return this;
	}
	public c_F_GamblingAddictBoss() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("message.btn_Ok") == 0 || t_name.compareTo("back-pressed") == 0) {
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true, (c_Transition_Base)(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,
				true)));
		}
		return this;
	}
	public final String p___GetClassName() {
		return "F_GamblingAddictBoss";
	}
}
