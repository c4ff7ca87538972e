/*
 * Registers a debug console command, bottommessage, that takes text, header and screen parameters.
 * It raises a quick alert with the text and writes the header into the menu quest header global.
 */
package uk.seltedor.baseball;

class c_BottomMessageCommand extends c_Command
{

	
	public final c_BottomMessageCommand m_BottomMessageCommand_new()
	{
		super.m_Command_new();
		
		p_AddCommandNames(new String[]  {
			"bottommessage"
		});
		return this;
	}
	
	@Override
	public final boolean p_Execute(String[] params)
	{
		// Needs exactly three parameters; more than three does nothing, and every path returns
		// false.
		if (bb_std_lang.length(params)<3)
			{
			c_DebugConsole.m_Notify("Insufficient arguments.");
			c_DebugConsole.m_Notify("Params are {text}:{header}:{screen}");
			return false;
			}
		if (bb_std_lang.length(params)==3)
			{
			String text=params[0];
			String header=params[1];
			String screen=params[2];
			// The alert shows for 4000 and its key is "bottommessage" joined with the screen name.
			c_TQuickMessage.m_CreateAlert(text,4000,"bottommessage"+screen);
			// The header is only stored in the global; nothing in this method redraws the menu.
			bb_generated.g_tMenu_QuestHeader.m_value=header;
			}
		return false;
	}
}
