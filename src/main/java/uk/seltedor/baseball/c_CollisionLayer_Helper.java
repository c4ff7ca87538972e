/*
 * Reads one integer from the parse buffer's tuple into the shared c_Physical.m_parsing record as
 * its collision layer, 0 when absent.
 */
package uk.seltedor.baseball;

class c_CollisionLayer_Helper extends c_BufferParsable {
	public final c_CollisionLayer_Helper m_CollisionLayer_Helper_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(final String t_input) {
		final c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Physical.m_parsing.m_collisionLayer=t_phrase.p_PopInt(0);
		t_phrase.p_Shelve();
		return 0;
	}
}
