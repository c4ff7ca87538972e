/*
 * Skips the current line and sets the buffer's early-out flag, which callers of m_Go clear
 * afterwards.
 */
package uk.seltedor.baseball;

class c_ParseEndContents extends c_BufferParsable{
	public final c_ParseEndContents m_ParseEndContents_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
		c_ParseBuffer.m_NextLine();
		c_ParseBuffer.m_earlyOut=true;
		return 0;
	}
}
