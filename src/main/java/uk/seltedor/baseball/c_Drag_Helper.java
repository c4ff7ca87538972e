/*
 * Reads one float from the next parsed tuple and stores it as the drag of the physics object
 * currently being parsed, defaulting to 0 when the value is absent.
 */
package uk.seltedor.baseball;

class c_Drag_Helper extends c_BufferParsable
{
	public final c_Drag_Helper m_Drag_Helper_new()
	{
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Physical.m_parsing.m_drag = t_ph.p_PopFloat(0.0f);
		t_ph.p_Shelve();
		return 0;
	}
}
