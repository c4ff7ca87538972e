package uk.seltedor.baseball;

class BottomMessageCommand extends Command
{

	
	public final BottomMessageCommand BottomMessageCommand_new()
	{
		super.init();
		
		addCommandNames(new String[]  {
			"bottommessage"
		});
		return this;
	}
	
	@Override
	public final boolean execute(String[] params)
	{
		// Needs exactly three parameters; more than three does nothing, and every path returns
		// false.
		if (bb_std_lang.length(params)<3)
			{
			DebugConsole.notify("Insufficient arguments.");
			DebugConsole.notify("Params are {text}:{header}:{screen}");
			return false;
			}
		if (bb_std_lang.length(params)==3)
			{
			String text=params[0];
			String header=params[1];
			String screen=params[2];
			// The alert shows for 4000 and its key is "bottommessage" joined with the screen name.
			TQuickMessage.createAlert(text,4000,"bottommessage"+screen);
			bb_generated.tMenuQuestHeader.value=header;
			}
		return false;
	}
}
