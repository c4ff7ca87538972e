/*
 * Console command "skiptoday". With exactly one argument it broadcasts that argument unparsed in a
 * string packet, and it does not check for a player.
 */
package uk.seltedor.baseball;

class c_SkipToDayCommand extends c_PlayerCommand{
	public final c_SkipToDayCommand m_SkipToDayCommand_new(){
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"skiptoday"});
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		if(bb_std_lang.length(t_args)!=1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		c_PumpStation.m_main.p_Broadcast((new c_String_Packet().m_String_Packet_new("skiptoday",t_args[0])));
		return true;
	}
}
