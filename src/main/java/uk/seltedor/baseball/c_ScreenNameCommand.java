/*
 * Debug-console command "screenname" that prints the name of the current screen in the shell given
 * as the first parameter.
 */
package uk.seltedor.baseball;

class c_ScreenNameCommand extends c_Command{
	public final c_ScreenNameCommand m_ScreenNameCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"screenname"});
		return this;
	}
	public final boolean p_Execute(String[] p_params){
		// Any parameters after the first are ignored. True is returned even on failure, which
		// shows only as a console message.
		if(bb_std_lang.length(p_params)>=1){
			c_GScreen t_scr=c_GShell.m_GetCurrent(p_params[0]);
			if(t_scr!=null){
				c_DebugConsole.m_Notify(t_scr.m_name);
			}else{
				c_DebugConsole.m_Notify("That shell is empty.");
			}
		}else{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified, shell id expected");
		}
		return true;
	}
}
