/*
 * An expression node that returns the absolute value of its one child as a float, with boolean and
 * string views derived from that float. It uses the same pooled allocation scheme as the other
 * single-child expressions.
 */
package uk.seltedor.baseball;

class c_EX_Abs extends c_Expression_1
{
	final public float p_AsFloat()
	{
		// The magnitude of the child's float, computed with g_Abs2.
		return bb_math2.g_Abs2(m_children0.p_AsFloat());
	}

	final public boolean p_AsBool()
	{
		// Nonzero after truncation toward zero, so abs(-0.5) is 0.5, which truncates to 0 and is
		// false.
		return ((int)p_AsFloat() != 0);
	}

	final public String p_AsString()
	{
		// Concatenating with g_emptyString gives Java's float-to-String form, so 3 prints as
		// "3.0".
		return bb_empty.g_emptyString + p_AsFloat();
	}


	public final c_EX_Abs m_EX_Abs_new()
	{
		super.m_Expression_1_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	/**
	 * Creates a node through the public initialiser; the factory below builds nodes the same way.
	 */
	public static c_EX_Abs m__Inst_CreatePool()
	{
		c_EX_Abs tmp=new c_EX_Abs();
		tmp.m_EX_Abs_new();
		return tmp;
	}
	static c_EX_Abs m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	/**
	 * The factory Allocate calls when the pool has nothing after its head.
	 */
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_Abs tmp=new c_EX_Abs();
		tmp.m_EX_Abs_new();
		return tmp;
	}


	static c_EX_Abs m_inst;
	static int m_tokenLength;
	/**
	 * The same pool reuse as the other expressions: the flags are cleared before remove() takes
	 * the node off the list.
	 */
	public static c_EX_Abs m__Inst_Allocate()
	{
		c_EX_Abs t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_Abs)t_instance.p__Inst_Fact());
		else
		{
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_Abs)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}

	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	/**
	 * The single child is read from the parameter that follows the token.
	 */
	public final int p_ParamsAfter()
	{
		return 1;
	}
}
