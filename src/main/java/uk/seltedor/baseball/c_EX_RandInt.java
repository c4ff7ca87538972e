/*
 * Expression for a random integer chosen by c_RandUtils.m_Rand2 from the two operands held in
 * m_children0 and m_children1. Each evaluation draws again, and p_IsConst is false.
 */
package uk.seltedor.baseball;

class c_EX_RandInt extends c_Expression_2
{
	public final c_EX_RandInt m_EX_RandInt_new()
	{
		super.m_Expression_2_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_RandInt m__Inst_CreatePool()
	{
		return new c_EX_RandInt().m_EX_RandInt_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_RandInt().m_EX_RandInt_new();
	}
	static c_EX_RandInt m__inst_pool;

	static c_EX_RandInt m_inst;

	@Override
	public final float p_AsFloat()
	{
		// Operands are truncated before the call, so 2.9 and 5.7 become m_Rand2(2, 5).
		int low = (int)m_children0.p_AsFloat();
		int high = (int)m_children1.p_AsFloat();

		return c_RandUtils.m_Rand2(low, high);
	}

	@Override
	public final boolean p_AsBool()
	{
		// Draws a fresh value, so it is unrelated to any earlier p_AsFloat.
		return (int)p_AsFloat() != 0;
	}

	@Override
	public final String p_AsString()
	{
		// String.valueOf on a float gives a decimal form; for example, 3 becomes "3.0".
		return String.valueOf(p_AsFloat());
	}

	final public static c_EX_RandInt m__Inst_Allocate()
	{
		// Reuses an instance from the pool when one is linked after the head, otherwise builds a
		// new one.
		if (c_EX_RandInt.m__inst_pool.p_Alone())
		{
			return (c_EX_RandInt)c_EX_RandInt.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_RandInt.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_RandInt)c_EX_RandInt.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		return c_EX_RandInt.m__Inst_Allocate();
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
	static int m_tokenLength;

}
