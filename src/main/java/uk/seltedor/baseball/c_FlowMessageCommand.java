/*
 * Debug console command that broadcasts a named packet to the main pump station.
 */
package uk.seltedor.baseball;

class c_FlowMessageCommand extends c_Command{
	public c_FlowMessageCommand m_FlowMessageCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{"flowmessage","flowmsg"});
		return this;
	}
	public boolean p_Execute(String[] t_args) {
		// The open pipes are reported before the arguments are checked, even when the call then
		// fails.
		c_PumpStation.m_main.p_ReportOpenPipes();
		if (bb_std_lang.length(t_args) == 0) {
			c_DebugConsole.m_Notify("Insufficient arguments");
			return false;
		}
		// One argument sends a plain c_FlowPacket, and two send a c_String_Packet with the second
		// argument trimmed. With three or more nothing is sent, but true is still returned.
		if (bb_std_lang.length(t_args) == 1) {
			c_PumpStation.m_main.p_Broadcast((new c_FlowPacket().m_FlowPacket_new(t_args[0])));
			c_DebugConsole.m_Notify("Broadcast FlowPacket: " + t_args[0]);
		} else {
			if (bb_std_lang.length(t_args) == 2) {
				c_PumpStation.m_main.p_Broadcast((new c_String_Packet().m_String_Packet_new(t_args[0],t_args[1].trim())));
				c_DebugConsole.m_Notify("Broadcast String_Packet: " + t_args[0] + ", " + t_args[1].trim());
			}
		}
		return true;
	}
}
