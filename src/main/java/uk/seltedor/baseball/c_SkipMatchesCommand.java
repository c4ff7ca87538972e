/*
 * Console command "skipmatches". It needs a player and exactly one argument, whose trimmed integer
 * value goes into the debug matches-to-skip value; a non-numeric argument makes Integer.parseInt
 * throw NumberFormatException.
 */
package uk.seltedor.baseball;

class c_SkipMatchesCommand extends c_PlayerCommand{
	public final c_SkipMatchesCommand m_SkipMatchesCommand_new(){
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"skipmatches"});
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		if(bb_globalvalues.g_player==null){
			p_NullPlayerWarning();
			return false;
		}
		if(bb_std_lang.length(t_args)!=1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		bb_generated.g_tDebug_MatchesToSkip.m_value = Integer.parseInt( t_args[0].trim() );
		return true;
	}
}
