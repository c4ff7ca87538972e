/*
 * Opens asynchronous message flows as pipes on c_PumpStation.m_main, one for the Android back text
 * from the locale and one for caller-supplied screen, text and rels; both always return 0.
 */
package uk.seltedor.baseball;

class bb_messageflow {

	public static int g_ShowAsyncAndroidBackMsg() {
		bb_std_lang.print("ShowAsyncAndroidBackMsg");
		c_PumpStation.m_main.p_OpenPipe("AndroidBackMessage", new c_F_AsyncAndroidBackMessage().m_F_AsyncAndroidBackMessage_new("messageandroidback", bb_locale.g_GetLocaleText("ftue_androidbackmsg"), "", true));
		return 0;
	}

	public static int g_ShowAsyncSimpleMessage(String screen, String text, String rels, boolean backPress) {
		c_PumpStation.m_main.p_OpenPipe("SimpleMessage", new c_F_AsyncSimpleMessage().m_F_AsyncSimpleMessage_new(screen, text, rels, backPress));
		return 0;
	}
}
