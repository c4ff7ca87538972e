/*
 * Debug console command "message" that passes its first parameter, and an optional second as event
 * trigger (empty otherwise), to OnUIMessage and closes the console; with no parameters it returns
 * false.
 */
package uk.seltedor.baseball;

class c_MessageCommand extends c_Command
{
	// Functions:
	public final c_MessageCommand m_MessageCommand_new()
	{
		super.m_Command_new();
		p_AddCommandNames(new String[]{"message"});
		return this;
	}
	
	// Methods:
	@Override
	public final boolean p_Execute(String[] p_params)
	{
		if(bb_std_lang.length(p_params)>=1)
		{
			String t_eventTrigger=bb_empty.g_emptyString;
			if(bb_std_lang.length(p_params)>1)
			{
				t_eventTrigger=p_params[1];
			}
			c_GUIInterface.m_Get().p_OnUIMessage(p_params[0],t_eventTrigger);
			c_DebugConsole.m_Close();
			return true;
		}
		return false;
	}
}
