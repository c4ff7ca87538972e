package uk.seltedor.baseball;

class c_UIScriptParseStopper extends c_BufferParsable
{
	public final c_UIScriptParseStopper m_UIScriptParseStopper_new()
	{
		super.initBufferParsable();
		return this;
	}

	@Override
	public final int parse(String string)
	{
		// Pausing parsing here halts the script at this line until parsing is resumed elsewhere.
		c_Language.pauseParsing = true;
		c_Language.logProgress = true;
		c_DebugStopper.okToReparse = false;
		// Skips the stopper line so parsing resumes after it.
		c_ParseBuffer.nextLine();
		return 0;
	}
}
