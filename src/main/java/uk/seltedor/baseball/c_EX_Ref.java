/*
 * Marker token for a reference: p_Make consumes it and returns the single shared m_inst, which is
 * always complete.
 */
package uk.seltedor.baseball;

class c_EX_Ref extends c_EX_NonInstantiated
{
	public final c_EX_Ref m_EX_Ref_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_Ref m__Inst_CreatePool()
	{
		return new c_EX_Ref().m_EX_Ref_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Ref().m_EX_Ref_new();
	}
	static c_EX_Ref m__inst_pool;

	static c_EX_Ref m_inst;

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		
		return c_EX_Ref.m_inst;
	}

	@Override
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node)
	{
		// Collapse leaves the node in place and moves on to the next one.
		return node.p_NextNode();
	}	
	
	@Override
	public final boolean p_BlockLeft()
	{
		// Blocking both sides stops a neighbouring operator such as c_EX_Plus from collapsing
		// across it.
		return true;
	}
	
	@Override
	public final boolean p_BlockRight()
	{
		return true;
	}
	
	@Override
	public final boolean p_Complete()
	{
		return true;
	}
	static int m_tokenLength;

}
