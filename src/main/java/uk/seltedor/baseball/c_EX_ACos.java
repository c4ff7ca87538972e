/*
 * An expression node that takes one parameter after its token and evaluates to the arc cosine of
 * its child in degrees. Nodes come from a per-class pool. Make moves the shared parse cursor past
 * the token, and Allocate either reuses a node linked after the pool head or builds a new one.
 */
package uk.seltedor.baseball;

class c_EX_ACos extends c_Expression_1
{
	final public float p_AsFloat()
	{
		// Math.acos works in radians; R2D scales the result to degrees. An argument outside -1..1
		// gives NaN, and NaN passes through the float cast unchanged.
		return (float)(Math.acos(m_children0.p_AsFloat()) * bb_std_lang.R2D);
	}

	final public boolean p_AsBool()
	{
		// This is true only when the degree value truncates toward zero to a nonzero int, so 0.9
		// is false. NaN casts to 0 and is also false.
		return ((int)p_AsFloat() != 0);
	}


	public final c_EX_ACos m_EX_ACos_new()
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
	 * Builds one initialised node, the same way the factory below does.
	 */
	public static c_EX_ACos m__Inst_CreatePool()
	{
		c_EX_ACos tmp=new c_EX_ACos();
		tmp.m_EX_ACos_new();
		return tmp;
	}
	static c_EX_ACos m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_ACos tmp=new c_EX_ACos();
		tmp.m_EX_ACos_new();
		return tmp;
	}


	static c_EX_ACos m_inst;
	static int m_tokenLength;
	/**
	 * If the pool node is alone, a fresh node is built. Otherwise the node after it is unlinked
	 * and reused, with its flags reset to 0 first.
	 */
	public static c_EX_ACos m__Inst_Allocate()
	{
		c_EX_ACos t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_ACos)t_instance.p__Inst_Fact());
		else
		{
			// Clearing the flags before removal means a reused node starts without the state bits
			// from its last use.
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_ACos)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		// toke is advanced by tokenLength, so the parser resumes after the token text.
		c_Phrase.m_toke += m_tokenLength;
		return m__Inst_Allocate();
	}

	public final int p_Bake2(c_PooledNode2 node)
	{
		return 0;
	}

	public final int p_ParamsAfter()
	{
		return 1;
	}

	public final int p_ParamsBefore()
	{
		return 0;
	}
}
