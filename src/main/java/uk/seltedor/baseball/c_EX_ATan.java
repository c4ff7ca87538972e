/*
 * An expression node that gives the arc tangent of its one child in degrees. It takes its
 * parameter from after the token and draws its nodes from its own static pool.
 */
package uk.seltedor.baseball;

class c_EX_ATan extends c_Expression_1
{
	final public float p_AsFloat()
	{
		// Math.atan takes any finite input; the result is scaled from radians to degrees, so it
		// lies within -90..90.
		return (float)(Math.atan(m_children0.p_AsFloat()) * bb_std_lang.R2D);
	}

	final public boolean p_AsBool()
	{
		// True only when the degree result truncates toward zero to a nonzero int. For example,
		// atan(0.01) is about 0.57 degrees, which is false.
		return ((int)p_AsFloat() != 0);
	}


	public final c_EX_ATan m_EX_ATan_new()
	{
		super.m_Expression_1_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_ATan m__Inst_CreatePool()
	{
		c_EX_ATan tmp=new c_EX_ATan();
		tmp.m_EX_ATan_new();
		return tmp;
	}
	static c_EX_ATan m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_ATan tmp=new c_EX_ATan();
		tmp.m_EX_ATan_new();
		return tmp;
	}


	static c_EX_ATan m_inst;
	static int m_tokenLength;
	/**
	 * This pops a reused node from the pool. When nothing follows the pool head, a new node is
	 * built instead.
	 */
	public static c_EX_ATan m__Inst_Allocate()
	{
		c_EX_ATan t_instance=m__inst_pool;

		if (t_instance.p_Alone())
			t_instance=((c_EX_ATan)t_instance.p__Inst_Fact());
		else
		{
			// The flags are reset while the node is still linked; Remove2 then unlinks it, and its
			// result is cast back to this type.
			t_instance.m_nxt.m__flags=(byte)0;
			t_instance=((c_EX_ATan)t_instance.m_nxt.p_Remove2());
		}
		return t_instance;
	}

	final public c_Expression p_Make()
	{
		// tokenLength is added to the shared cursor so the next token is read after this one.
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

	/**
	 * Zero parameters before the token means the token is used in prefix form.
	 */
	public final int p_ParamsBefore()
	{
		return 0;
	}
}
