/*
 * Two-operand expression whose float value is the angle difference of its children, recomputed on
 * each read. It uses the same pooled pattern as the other expression nodes. p_Make advances
 * c_Phrase.m_toke by the static m_tokenLength and returns a recycled or new node from
 * m__inst_pool. p_ParamsAfter and p_ParamsBefore declare both operands after the token and none
 * before it.
 */
package uk.seltedor.baseball;

class c_EX_AngleDiff extends c_Expression_2
{
	final public float p_AsFloat()
	{
		// Returns g_GetAngleDifference(child0, child1) unchanged.
		return bb_math3.g_GetAngleDifference(m_children0.p_AsFloat(), m_children1.p_AsFloat());
	}

	final public boolean p_AsBool()
	{
		// A difference under 1 in magnitude truncates to 0 and reads as false.
		return ((int)p_AsFloat() != 0);
	}

	public final c_EX_AngleDiff m_EX_AngleDiff_new()
	{
		super.m_Expression_2_new();
		return this;
	}
	/**
	 * Shared by all nodes of this type.
	 */
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_AngleDiff m__Inst_CreatePool()
	{
		c_EX_AngleDiff tmp=new c_EX_AngleDiff();
		tmp.m_EX_AngleDiff_new();
		return tmp;
	}
	static c_EX_AngleDiff m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_AngleDiff tmp=new c_EX_AngleDiff();
		tmp.m_EX_AngleDiff_new();
		return tmp;
	}


	static c_EX_AngleDiff m_inst;
	static int m_tokenLength;
	/**
	 * This reuses the node after the pool head, with its flags reset, or creates one when the pool
	 * is alone.
	 */
	public static c_EX_AngleDiff m__Inst_Allocate()
	{
		c_EX_AngleDiff t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_AngleDiff)t_instance.p__Inst_Fact());
		else
		{
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_AngleDiff)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		// The cursor moves first, for example by 4 for a four-character token, and then a node is
		// allocated.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}

	public final int p_Bake2(c_PooledNode2 node)
	{
		// Does nothing with the node and always returns 0.
		return 0;
	}

	public final int p_ParamsAfter()
	{
		return 2;
	}

	public final int p_ParamsBefore()
	{
		return 0;
	}
}
