/*
 * Expression for a random float between two tuple values, drawn afresh on every evaluation;
 * p_IsConst returning false keeps it from being treated as a constant.
 */
package uk.seltedor.baseball;

class c_EX_RandFloat extends c_ExpressionWithTuple
{
	public final c_EX_RandFloat m_EX_RandFloat_new()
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
	
	public static c_EX_RandFloat m__Inst_CreatePool()
	{
		return new c_EX_RandFloat().m_EX_RandFloat_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_RandFloat().m_EX_RandFloat_new();
	}
	static c_EX_RandFloat m__inst_pool;

	static c_EX_RandFloat m_inst;

	@Override
	public final float p_AsFloat()
	{
		float low = m_children[0].p_AsFloat();
		float high = m_children[1].p_AsFloat();

		// Interpolates by the random factor: low 2, high 6 and Rnd 0.25 give 2 + 4 * 0.25 = 3.
		return low + (high - low) * bb_random.g_Rnd();
	}

	@Override
	public final boolean p_AsBool()
	{
		// Truncates toward zero, so a draw of 0.7 counts as false; each call makes a new draw.
		return (int)p_AsFloat() != 0;
	}

	@Override
	public final String p_AsString()
	{
		// This is also a new draw, so it need not match an earlier p_AsFloat result.
		return String.valueOf(p_AsFloat());
	}

	@Override
	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	@Override
	public final boolean p_IsConst()
	{
		return false;
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 2;
	}
	

	final public static c_EX_RandFloat m__Inst_Allocate()
	{
		// Reuses a shelved instance when one is linked after the pool head, otherwise builds a new
		// one.
		if (c_EX_RandFloat.m__inst_pool.p_Alone())
		{
			return (c_EX_RandFloat)c_EX_RandFloat.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_RandFloat.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_RandFloat)c_EX_RandFloat.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		c_Phrase.m_RequestTuple();
		return c_EX_RandFloat.m__Inst_Allocate();
	}
	static int m_tokenLength;

}
