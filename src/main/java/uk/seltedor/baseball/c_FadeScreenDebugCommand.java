/*
 * Debug console command "fs" that fades the screen in or out through c_F_ScreenFade. It also
 * prints usage help when asked.
 */
package uk.seltedor.baseball;

class c_FadeScreenDebugCommand extends c_Command{
	public c_FadeScreenDebugCommand m_FadeScreenDebugCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{"fs"});
		return this;
	}
	public int p_ShowHelp() {
		c_DebugConsole.m_Notify("Valid commands are as follows:");
		c_DebugConsole.m_Notify("	 fs:in - Fades the screen in, from black to clear");
		c_DebugConsole.m_Notify("	 fs:out - Fades the screen out, from clear to black");
		return 0;
	}
	public boolean p_Execute(String[] t_args) {
		// With no arguments only the help is shown. An unrecognised single argument and any call
		// with two or more arguments do nothing.
		if (bb_std_lang.length(t_args) == 0) {
			p_ShowHelp();
		}
		if (bb_std_lang.length(t_args) == 1) {
			String t_1 = t_args[0];
			if (t_1.compareTo("?") == 0 || t_1.compareTo("help") == 0 || t_1.compareTo("h") == 0) {
				p_ShowHelp();
			} else {
				if (t_1.compareTo("in") == 0) {
					// The packet is handed to the fade call. Its name differs between the in and
					// out fades.
					c_F_ScreenFade.m_FadeIn((new c_FlowPacket().m_FlowPacket_new("transition.end.in")));
					c_DebugConsole.m_Notify("Fading screen in...");
				} else {
					if (t_1.compareTo("out") == 0) {
						c_F_ScreenFade.m_FadeOut((new c_FlowPacket().m_FlowPacket_new("transition.end.out")));
						c_DebugConsole.m_Notify("Fading screen out...");
					}
				}
			}
		}
		// Every path returns false, including successful fades.
		return false;
	}
}
