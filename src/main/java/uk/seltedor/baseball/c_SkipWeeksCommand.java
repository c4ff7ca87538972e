/*
 * Console command "skipweeks". With exactly one argument it broadcasts that argument in a string
 * packet.
 */
package uk.seltedor.baseball;

class c_SkipWeeksCommand extends c_PlayerCommand{
	public final c_SkipWeeksCommand m_SkipWeeksCommand_new(){
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"skipweeks"});
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		if(bb_std_lang.length(t_args)!=1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		// Max raises a count of 0 to 1 and leaves 7 as 7; both counts are raised before the
		// broadcast.
		bb_generated.g_tPlayer_Season_Apps.m_value = bb_math2.g_Max(bb_generated.g_tPlayer_Season_Apps.m_value, 1);
		bb_generated.g_tPlayer_Career_Apps.m_value = bb_math2.g_Max(bb_generated.g_tPlayer_Career_Apps.m_value, 1);
		c_PumpStation.m_main.p_Broadcast((new c_String_Packet().m_String_Packet_new("skipweeks",t_args[0])));
		return true;
	}
}
