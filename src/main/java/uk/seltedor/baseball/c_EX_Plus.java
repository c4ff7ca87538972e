/*
 * Float addition node in the phrase list: p_Make consumes the token and takes a pooled instance,
 * and p_Collapse later decides whether this plus binds to its neighbours or is dropped.
 */
package uk.seltedor.baseball;

class c_EX_Plus extends c_EX_InlineFloatOp
{

	@Override
	public final float p_AsFloat()
	{
		return m_children0.p_AsFloat() + m_children1.p_AsFloat();
	}
	public final c_EX_Plus m_EX_Plus_new()
	{
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_Plus m__Inst_CreatePool()
	{
		return new c_EX_Plus().m_EX_Plus_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_Plus().m_EX_Plus_new();
	}
	
	public static c_EX_Plus m__Inst_Allocate()
	{
		// If the pool head stands alone there is no spare instance, so a new one is built;
		// otherwise the first spare has its flags cleared and is unlinked for reuse.
		if (c_EX_Plus.m__inst_pool.p_Alone())
		{
			return (c_EX_Plus)c_EX_Plus.m__inst_pool.p__Inst_Fact();
		}
		else
		{
			c_EX_Plus.m__inst_pool.m_nxt.m__flags = 0;
			return (c_EX_Plus)c_EX_Plus.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	
	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	static c_EX_Plus m__inst_pool;

	static c_EX_Plus m_inst;

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		
		return c_EX_Plus.m__Inst_Allocate();
	}

	@Override
	public final c_PooledNode2 p_Collapse(c_PooledNode2 node)
	{
		if (!p_Complete())
		{
			c_PooledNode2 node2 = node.p_NextNode();
			
			boolean block = false;
			
			if (node2 != null)
			{
				block = node2.p_Value().p_BlockLeft();
				
				// An unfinished minus or plus that follows also blocks, so in 3, +, -, 2 this plus
				// is removed and the minus does the work, still giving 1.
				if (((!node2.p_Value().p_Complete()) &&
						((bb_std_lang.as(c_EX_Minus.class, node2.p_Value()) != null) || (bb_std_lang.as(c_EX_Plus.class, node2.p_Value()) != null))))
				{
					block = true;
				}
			}
			
			c_PooledNode2 node3 = node.p_PrevNode();
			
			if ((node3 != null) && 
					(node3.p_Value().p_BlockRight()))
			{
				block = true;
			}
			
			// When blocked, this node is dropped and the caller resumes at the node after it;
			// phraseChanged records that the list was altered.
			if (block)
			{
				c_Phrase.m_phraseChanged = true;
				node.p_Remove2();
				return node2;
			}

			super.p_Collapse(node);
			
			if (p_Complete())
			{
				p_Bake2(node);
			}
		}
		
		return node.p_NextNode();
	}
	
	static int m_tokenLength;

}
