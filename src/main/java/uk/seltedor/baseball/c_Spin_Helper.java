/*
 * Pops a tuple of three floats, x, y and r, each defaulting to 0, into the spin of the object
 * being parsed; the name argument is unused.
 */
package uk.seltedor.baseball;

class c_Spin_Helper extends c_BufferParsable {

	public final c_Spin_Helper m_Spin_Helper_new() {
		super.m_BufferParsable_new();
		return this;
	}

	public final int p_Parse(String t_name) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();

		float t_x = t_p.p_PopFloat(0.0f);
		float t_y = t_p.p_PopFloat(0.0f);
		float t_r = t_p.p_PopFloat(0.0f);

		c_Physical.m_parsing.m_spin.p_Set24(t_x, t_y, t_r);
		t_p.p_Shelve();
		return 0;
	}
}
