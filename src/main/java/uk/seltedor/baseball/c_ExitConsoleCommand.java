/*
 * Console command registered under "exit" that closes the debug console and always reports
 * success.
 */
package uk.seltedor.baseball;

class c_ExitConsoleCommand extends c_Command{
	public final c_ExitConsoleCommand m_ExitConsoleCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{
			"exit"
		});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_parameterBuffer){
		c_DebugConsole.m_Close();
		return true;
	}
}
