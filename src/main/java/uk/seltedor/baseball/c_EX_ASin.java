/*
 * An expression node for the arc sine of its single child, in degrees. It uses the pooled
 * allocation shared by the other expression nodes: Make steps the parse cursor over the token, and
 * Allocate reuses or creates a node.
 */
package uk.seltedor.baseball;

class c_EX_ASin extends c_Expression_1
{
	final public float p_AsFloat()
	{
		// Math.asin works in radians and the result is scaled to degrees. An argument outside
		// -1..1 yields NaN.
		return (float)(Math.asin(m_children0.p_AsFloat()) * bb_std_lang.R2D);
	}

	final public boolean p_AsBool()
	{
		// Truncation toward zero decides truthiness, so asin(0.01) is about 0.57 degrees and
		// counts as false.
		return ((int)p_AsFloat() != 0);
	}


	public final c_EX_ASin m_EX_ASin_new()
	{
		super.m_Expression_1_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_ASin m__Inst_CreatePool()
	{
		c_EX_ASin tmp=new c_EX_ASin();
		tmp.m_EX_ASin_new();
		return tmp;
	}
	static c_EX_ASin m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_ASin tmp=new c_EX_ASin();
		tmp.m_EX_ASin_new();
		return tmp;
	}


	static c_EX_ASin m_inst;
	static int m_tokenLength;
	/**
	 * A fresh node is built when the pool is alone. Otherwise the next node is reused after its
	 * flags are cleared.
	 */
	public static c_EX_ASin m__Inst_Allocate()
	{
		c_EX_ASin t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_ASin)t_instance.p__Inst_Fact());
		else
		{
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_ASin)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		// The cursor moves by the token's stored length before a node is handed out.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}

	/**
	 * Baking does nothing for this node and returns 0.
	 */
	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	/**
	 * One parameter follows the token and none precede it, so the child is the expression to the
	 * token's right.
	 */
	public final int p_ParamsAfter()
	{
		return 1;
	}

	public final int p_ParamsBefore()
	{
		return 0;
	}
}
