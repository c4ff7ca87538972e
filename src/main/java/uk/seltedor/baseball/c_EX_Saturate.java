/*
 * Expression that yields a colour made by c_GColour.p_Saturate from the tuple's colour operand and
 * float amount.
 */
package uk.seltedor.baseball;

class c_EX_Saturate extends c_ExpressionWithTuple
{
	public final c_EX_Saturate m_EX_Saturate_new()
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
	
	public static c_EX_Saturate m__Inst_CreatePool()
	{
		return new c_EX_Saturate().m_EX_Saturate_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Saturate().m_EX_Saturate_new();
	}
	
	public static c_EX_Saturate m__Inst_Allocate()
	{
		// When the pool head stands alone a new instance is made; otherwise the first spare has
		// its flags cleared and is unlinked.
		if ( c_EX_Saturate.m__inst_pool.p_Alone())
		{
			return (c_EX_Saturate)c_EX_Saturate.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_Saturate.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_Saturate)c_EX_Saturate.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	static c_EX_Saturate m__inst_pool;

	static c_EX_Saturate m_inst;

	@Override
	public final c_GColour p_AsColour()
	{
		// A new colour is built on every call, so each caller gets its own object and the children
		// are read again each time.
		c_GColour colour = new c_GColour().m_GColour_new7();
		colour.p_Saturate(m_children[0].p_AsColour(), m_children[1].p_AsFloat());
		return colour;
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		c_Phrase.m_RequestTuple();
		return c_EX_Saturate.m__Inst_Allocate();
	}

	@Override
	public final int p_Bake2(c_PooledNode2 node)
	{
		// Overrides baking with a no-op that returns 0.
		return 0;
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 2;
	}

	static int m_tokenLength;
}
