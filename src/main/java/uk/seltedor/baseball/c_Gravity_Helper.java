/*
 * Parses a tuple of up to three floats from the buffer and sets it as the gravity of the physical
 * object currently being parsed.
 */
package uk.seltedor.baseball;

class c_Gravity_Helper extends c_BufferParsable {
	public final c_Gravity_Helper m_Gravity_Helper_new() {
		super.m_BufferParsable_new();
		return this;
	}

	@Override
	public final int p_Parse(String instr) {
		c_Phrase position = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// Any missing component defaults to 0.
		float x = position.p_PopFloat(0.0f);
		float y = position.p_PopFloat(0.0f);
		float z = position.p_PopFloat(0.0f);
		c_Physical.m_parsing.m_gravity.p_Set24(x, y, z);
		position.p_Shelve();
		return 0;
	}
}
