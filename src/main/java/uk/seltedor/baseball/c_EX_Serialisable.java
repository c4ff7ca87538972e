/*
 * Parses a path into the serialised content tree: each comma-delimited segment before the closing
 * bracket selects a child of the previous content, starting at the root.
 */
package uk.seltedor.baseball;

class c_EX_Serialisable extends c_EX_NonInstantiated
{
	public final c_EX_Serialisable m_EX_Serialisable_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_Serialisable m__Inst_CreatePool()
	{
		return new c_EX_Serialisable().m_EX_Serialisable_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Serialisable().m_EX_Serialisable_new();
	}
	static c_EX_Serialisable m__inst_pool;

	static c_EX_Serialisable m_inst;

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		// walk the comma-separated path up to the closing ')'
		int square = c_Phrase.m_Find(41, c_Phrase.m_toke);
		c_Serialisable content = bb_serialise.g_serial_root;
		
		while (c_Phrase.m_toke < square)
		{
			int comma = c_Phrase.m_Find2(44, c_Phrase.m_toke, square);
			// Each segment spans from m_toke up to the comma found; a missing entry aborts the
			// parse with null.
			content = content.p_GetContent3(c_Phrase.m_line, c_Phrase.m_toke, comma);
			
			if (content == null)
			{
				return null;
			}

			// Moving past the delimiter puts m_toke at the start of the next segment.
			c_Phrase.m_toke = comma + 1;
		}

		// a following '(' means the content takes parameters
		if  (c_Phrase.m_line[c_Phrase.m_toke] == 40)
		{
			// Parameterised content is wrapped in a pooled c_EX_ParameterisedWrapper, which takes
			// the requested tuple.
			c_Phrase.m_RequestTuple();
			return c_EX_ParameterisedWrapper.m__Inst_Allocate().p_Wrap3(content);
		}

		return content;
	}
	static int m_tokenLength;

}
