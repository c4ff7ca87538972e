/*
 * Writes the tuple's first string to the disc log, or a placeholder message when absent, then
 * shelves the phrase.
 */
package uk.seltedor.baseball;

class c_ParsePrint extends c_BufferParsable{
	public final c_ParsePrint m_ParsePrint_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
		c_Phrase phrase=c_Phrase.m_ParseFromBuffer(null);
		phrase=phrase.p_PopTupleContents();
		bb_disclog.g_DiscLog(phrase.p_PopString("NO STRING TO LOG"));
		phrase.p_Shelve();
		return 0;
	}
}
