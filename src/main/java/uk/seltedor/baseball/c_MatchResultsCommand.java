/*
 * Adds a "results" debug-console command that opens the results screen in mode 2, but only after a
 * game with a player has been loaded.
 */
package uk.seltedor.baseball;

class c_MatchResultsCommand extends c_Command {
	public final c_MatchResultsCommand m_MatchResultsCommand_new() {
		super.m_Command_new();
		this.p_AddCommandNames(new String[]{"results"});
		return this;
	}
	public final boolean p_Execute(String[] t_args) {
		if (bb_globalvalues.g_player == null) {
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		c_TScreen_Results.m_SetUpScreen(2);
		return true;
	}
}
