/*
 * Console command registered under the name "clear" that empties the debug console and always
 * returns true.
 */
package uk.seltedor.baseball;

class c_ClearConsoleCommand extends c_Command{
	public final c_ClearConsoleCommand m_ClearConsoleCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"clear"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_arguments){
		c_DebugConsole.m_Clear();
		return true;
	}
}
