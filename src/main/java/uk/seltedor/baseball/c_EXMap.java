/*
 * String map of style elements that can be searched with a span of the current parse line instead
 * of a separate key string.
 */
package uk.seltedor.baseball;

class c_EXMap extends c_StringMap9
{
	public final c_EXMap m_EXMap_new()
	{
		super.m_StringMap_new();
		return this;
	}
	public final c_StyleElement p_GetWithTempExp(final c_EX_TempExp t_exp)
	{
		// The key is the text between the expression's start and end offsets in c_Phrase.m_line.
		// No match returns null.
		final c_Node31 t_node=p_GetNodeMatchingRange2(c_Phrase.m_line,t_exp.m_s,t_exp.m_e);
		if (t_node!=null)
		{
			return t_node.p_Value();
		}
		return null;
	}
}
