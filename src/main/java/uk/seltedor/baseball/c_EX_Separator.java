/*
 * Separator token: p_Make returns the shared m_inst, and p_Collapse removes it once the neighbours
 * on both sides are complete or absent.
 */
package uk.seltedor.baseball;

class c_EX_Separator extends c_EX_NonInstantiated
{
	public final c_EX_Separator m_EX_Separator_new()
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
	
	public static c_EX_Separator m__Inst_CreatePool()
	{
		return new c_EX_Separator().m_EX_Separator_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Separator().m_EX_Separator_new();
	}
	static c_EX_Separator m__inst_pool;

	static c_EX_Separator m_inst;

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		return c_EX_Separator.m_inst;
	}
	
	@Override
	public final boolean p_BlockLeft()
	{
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
		return false;
	}
	
	@Override
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node)
	{
		c_PooledNode2 node2 = node.p_NextNode();

		// A successor that blocks on its left, such as c_EX_Ref, gets a c_EX_Null appended through
		// p_Append8 before the removal check.
		if ((node2 != null) && (node2.p_Value().p_BlockLeft()))
		{
			c_Phrase.m_phraseChanged = true;
			node.p_Append8(c_EX_Null.m_inst);
		}
		// For 1, ",", 2 both sides are complete, so the separator is removed; a missing neighbour
		// counts as complete.
		if ( (node.p_PrevNode() == null || node.p_PrevNode().p_Value().p_Complete()) &&
				(node.p_NextNode() == null || node.p_NextNode().p_Value().p_Complete()))
		{
			// The successor is read again because the append above may have changed it.
			node2 = node.p_NextNode();

			c_Phrase.m_phraseChanged = true;
			node.p_Remove2();
			return node2;
		}
		return node.p_NextNode();
	}
	static int m_tokenLength;

}
