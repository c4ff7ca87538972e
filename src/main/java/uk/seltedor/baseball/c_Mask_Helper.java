/*
 * Reads one integer from the current buffered phrase's tuple into the body held in
 * c_Physical.m_parsing, which must be set before p_Parse runs.
 */
package uk.seltedor.baseball;

class c_Mask_Helper extends c_BufferParsable {
	public final c_Mask_Helper m_Mask_Helper_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(final String t_input) {
		final c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The layers this body collides with, as a bit mask tested against the other's layer.
		c_Physical.m_parsing.m_mask=t_phrase.p_PopInt(0);
		t_phrase.p_Shelve();
		return 0;
	}
}
