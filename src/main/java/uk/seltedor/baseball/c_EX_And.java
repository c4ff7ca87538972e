/*
 * A boolean expression node for the logical and of two children. It is built on the inline boolean
 * operator base and drawn from a static node pool like the other expressions.
 */
package uk.seltedor.baseball;

class c_EX_And extends c_EX_BoolInlineOp
{
	final public boolean p_AsBool()
	{
		// Java's && short-circuits, so child1 is not evaluated when child0 is false.
		return (m_children0.p_AsBool() && m_children1.p_AsBool());
	}

	public final c_EX_And m_EX_And_new()
	{
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	/**
	 * Builds a fully initialised node, the same way the factory does.
	 */
	public static c_EX_And m__Inst_CreatePool()
	{
		c_EX_And tmp=new c_EX_And();
		tmp.m_EX_And_new();
		return tmp;
	}
	static c_EX_And m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	/**
	 * Called by Allocate when the pool head has no node after it.
	 */
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_And tmp=new c_EX_And();
		tmp.m_EX_And_new();
		return tmp;
	}


	static c_EX_And m_inst;
	static int m_tokenLength;
	/**
	 * If the pool head is alone a new node is created. Otherwise the following node is unlinked
	 * and returned with its flags zeroed.
	 */
	public static c_EX_And m__Inst_Allocate()
	{
		c_EX_And t_instance=m__inst_pool;

		// When Alone is true there is no node to reuse, so the factory supplies a new one.
		if (t_instance.p_Alone())
			t_instance=((c_EX_And)t_instance.p__Inst_Fact());
		else
		{
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_And)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		// Moves the shared parse cursor past this token before returning a pooled node.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}
}
