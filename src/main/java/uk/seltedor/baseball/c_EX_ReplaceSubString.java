/*
 * Expression that replaces text. One operand before the token and two in the tuple after it become
 * children 0 to 2. When all three are constant, the whole expression can be folded into a plain
 * string.
 */
package uk.seltedor.baseball;

class c_EX_ReplaceSubString extends c_ExpressionWithTuple
{
	public final c_EX_ReplaceSubString m_EX_ReplaceSubString_new()
	{
		super.m_ExpressionWithTuple_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_ReplaceSubString m__Inst_CreatePool()
	{
		return new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new();
	}
	static c_EX_ReplaceSubString m__inst_pool;

	static c_EX_ReplaceSubString m_inst;

	@Override
	public final String p_AsString()
	{
		// Children 0, 1 and 2 are passed to bb_std_lang.replace in that order, each converted with
		// p_AsString.
		return bb_std_lang.replace(m_children[0].p_AsString(), m_children[1].p_AsString(), m_children[2].p_AsString());
	}

	final public static c_EX_ReplaceSubString m__Inst_Allocate()
	{
		// Reuses a pooled instance when the head has a successor, otherwise creates one.
		if (c_EX_ReplaceSubString.m__inst_pool.p_Alone())
		{
			return (c_EX_ReplaceSubString)c_EX_ReplaceSubString.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_ReplaceSubString.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_ReplaceSubString)c_EX_ReplaceSubString.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		c_Phrase.m_RequestTuple();
		return c_EX_ReplaceSubString.m__Inst_Allocate();
	}

	@Override
	public final boolean p_IsConst()
	{
		// An incomplete node is never constant; the children are only inspected once it is
		// complete.
		if (!p_Complete())
		{
			return false;
		}

		return (((m_children[0].p_IsConst()) && (m_children[1].p_IsConst())) && (m_children[2].p_IsConst()));
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 2;
	}

		
	@Override
	public final int p_ParamsBefore()
	{
		return 1;
	}

	
	@Override
	public final c_Expression p_Evaluate()
	{
		// The folded result is built with new rather than taken from a pool.
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	static int m_tokenLength;

}
