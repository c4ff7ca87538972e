/*
 * Base for player commands, giving them one shared console message for an invalid or null player.
 */
package uk.seltedor.baseball;

class c_PlayerCommand extends c_Command{
	public final c_PlayerCommand m_PlayerCommand_new(){
		super.m_Command_new();
		return this;
	}
	public final void p_NullPlayerWarning(){
		c_DebugConsole.m_Notify("Failed - Invalid/Null Player");
	}
}
