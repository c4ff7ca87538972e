/*
 * Debug console command "starrating" that sets the player's star rating from its first argument.
 */
package uk.seltedor.baseball;

class c_SetPlayerStarRating extends c_PlayerCommand{
	
	c_SetPlayerStarRating(){}
	
	public final c_SetPlayerStarRating m_SetPlayerStarRating_new(){
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{
			"starrating"});
		return this;
	}
	
	@Override public final boolean p_Execute(String[] p_params){
		if(bb_globalvalues.g_player==null){
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		if(bb_std_lang.length(p_params)<1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		// Needs a loaded player and at least one argument; the argument is trimmed and parsed, so
		// " 4 " gives 4, while non-numeric text makes Integer.parseInt throw. Extra arguments are
		// ignored.
		bb_generated.g_tPlayer_StarRating.m_value=Integer.parseInt(p_params[0].trim());
		c_DebugConsole.m_Notify("Star Rating set to: "+p_params[0]);
		return true;
	}
}
