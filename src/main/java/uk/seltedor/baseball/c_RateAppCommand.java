/*
 * A debug console command named rateapp: with a player loaded, it sends a cancel packet on the
 * RateApp pipe and then opens that pipe with the feel-good app-store message flow.
 */
package uk.seltedor.baseball;

class c_RateAppCommand extends c_Command{
	public final c_RateAppCommand m_RateAppCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"rateapp"});
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		if((bb_globalvalues.g_player)==null){
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		c_PumpStation.m_main.p_Send("RateApp",new c_FlowPacket().m_FlowPacket_new("rateapp.cancel"));
		c_PumpStation.m_main.p_OpenPipe("RateApp",new c_F_FeelGoodAppstoreMessage().m_F_FeelGoodAppstoreMessage_new(null));
		return true;
	}
}
