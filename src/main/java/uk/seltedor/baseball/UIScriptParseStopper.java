package uk.seltedor.baseball;

class UIScriptParseStopper extends BufferParsable
{
	public final UIScriptParseStopper initUIScriptParseStopper()
	{
		super.initBufferParsable();
		return this;
	}

	@Override
	public final int parse(String string)
	{
		// Pausing parsing here halts the script at this line until parsing is resumed elsewhere.
		Language.pauseParsing = true;
		Language.logProgress = true;
		DebugStopper.okToReparse = false;
		// Skips the stopper line so parsing resumes after it.
		ParseBuffer.nextLine();
		return 0;
	}
}
