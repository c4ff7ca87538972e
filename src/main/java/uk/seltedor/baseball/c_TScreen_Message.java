/*
 * Shows and hides message screens: PushScreen sets the button and social visibility flags,
 * activates the named screen with the second flag true, configures relations and bars, and resets
 * the message state, while Pop activates an empty name with the third flag true.
 */
package uk.seltedor.baseball;

class c_TScreen_Message extends c_TScreen {
	static c_TScreen_Message m__inst_pool;

	public static int m_Pop(c_Transition_Base t_transition) {
		c_TScreen.m_SetActive("", false, true, t_transition);
		return 0;
	}

	public static int m_PushScreen(String t_scrn, String t_msg, boolean t_showcancel, boolean t_showok, String t_title, boolean t_showsocial, c_Transition_Base t_transition, String t_rels) {
		bb_generated.g_tMessage_ShowAcc.m_value = ((t_showok) ? 1 : 0);
		bb_generated.g_tMessage_ShowDec.m_value = ((t_showcancel) ? 1 : 0);
		bb_generated.g_tMessage_ShowTw.m_value = ((t_showsocial) ? 1 : 0);
		bb_generated.g_tMessage_ShowFB.m_value = ((t_showsocial) ? 1 : 0);
		c_TScreen.m_SetActive(t_scrn, true, false, t_transition);
		bb_various.g_ConfigureVisibleRelationsAndBars(t_rels);
		// Title and text are set up only when a GameScreen shell is current; otherwise only the
		// flags and relations are applied.
		if (c_GShell.m_GetCurrent("GameScreen") != null) {
			c_AScreen_Message.m_SetUp(t_title, t_msg);
		}
		c_SetMessageScreen.m_Reset();
		return 0;
	}

	public static c_TScreen_Message m__Inst_CreatePool() {
		return (new c_TScreen_Message()).m_TScreen_Message_new();
	}

	public final c_TScreen_Message m_TScreen_Message_new() {
		super.m_TScreen_new();
		return this;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return (new c_TScreen_Message()).m_TScreen_Message_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
}
