/*
 * Acts as a script command that halts buffer parsing. It sets the language's pause and
 * progress-log flags, blocks c_DebugStopper from reparsing, and moves the buffer past its own
 * line.
 */
package uk.seltedor.baseball;

class c_UIScriptParseStopper extends c_BufferParsable
{
	public final c_UIScriptParseStopper m_UIScriptParseStopper_new()
	{
		super.m_BufferParsable_new();
		return this;
	}

	@Override
	public final int p_Parse(String string)
	{
		// Pausing parsing here halts the script at this line until parsing is resumed elsewhere.
		c_Language.m_pauseParsing = true;
		c_Language.m_logProgress = true;
		c_DebugStopper.m_okToReparse = false;
		// Skips the stopper line so parsing resumes after it.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
