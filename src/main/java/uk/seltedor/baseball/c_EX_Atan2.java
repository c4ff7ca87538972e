/*
 * Two-operand expression that feeds its children to Math.atan2 and scales the radian result by
 * bb_std_lang.R2D. The first child is y and the second is x, and both are read fresh on each
 * evaluation. For example, y 1 and x 0 give atan2 = π/2 before scaling. Parsing and allocation
 * follow the shared pool pattern: p_Make advances c_Phrase.m_toke by m_tokenLength and draws from
 * m__inst_pool.
 */
package uk.seltedor.baseball;

class c_EX_Atan2 extends c_Expression_2
{
	final public float p_AsFloat()
	{
		// The arguments are in Math.atan2 order, y from child0 then x from child1. The result is
		// in degrees within -180..180, and atan2(0, 0) gives 0.
		return (float)(Math.atan2(m_children0.p_AsFloat(), m_children1.p_AsFloat()) * bb_std_lang.R2D);
	}

	final public boolean p_AsBool()
	{
		// Angles under 1 degree in magnitude truncate to 0 and count as false.
		return ((int)p_AsFloat() != 0);
	}


	public final c_EX_Atan2 m_EX_Atan2_new()
	{
		super.m_Expression_2_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_Atan2 m__Inst_CreatePool()
	{
		c_EX_Atan2 tmp=new c_EX_Atan2();
		tmp.m_EX_Atan2_new();
		// Builds the pool head through the same init as p__Inst_Fact.
		return tmp;
	}
	static c_EX_Atan2 m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_Atan2 tmp=new c_EX_Atan2();
		tmp.m_EX_Atan2_new();
		return tmp;
	}


	static c_EX_Atan2 m_inst;
	static int m_tokenLength;
	/**
	 * A pooled node is returned. When the pool is alone, a newly initialised node is returned
	 * instead.
	 */
	public static c_EX_Atan2 m__Inst_Allocate()
	{
		c_EX_Atan2 t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_Atan2)t_instance.p__Inst_Fact());
		else
		{
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_Atan2)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		// Advances the cursor past the token, then hands out a pooled node.
		return m__Inst_Allocate();
	}

	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	public final int p_ParamsAfter()
	{
		// Both y and x follow the token.
		return 2;
	}
}
