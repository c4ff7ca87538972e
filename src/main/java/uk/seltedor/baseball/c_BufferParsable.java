/*
 * Parse hook whose default ignores the type and returns zero.
 */
package uk.seltedor.baseball;

class c_BufferParsable extends Object
{

	public final c_BufferParsable m_BufferParsable_new()
	{
		return this;
	}
	public int p_Parse(String type)
	{
		return 0;
	}
	public c_BufferParsable()
	{
	}
}
