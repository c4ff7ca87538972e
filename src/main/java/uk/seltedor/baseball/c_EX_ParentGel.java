/*
 * Parses a parent gel reference: p_Make skips the token, marks the parent reference as pending,
 * then passes the rest of the phrase to the property expression in the shared property map that
 * matches at the current position.
 */
package uk.seltedor.baseball;

class c_EX_ParentGel extends c_EX_Gel
{
	public final c_EX_ParentGel m_EX_ParentGel_new()
	{
		super.m_EX_Gel_new();
		return this;
	}
	
	@Override
	public final String p_token()
	{
		return m_TOKEN;
	}

	static String m_TOKEN;
	
	public static c_EX_ParentGel m__Inst_CreatePool()
	{
		return new c_EX_ParentGel().m_EX_ParentGel_new();
	}

	@Override
	final public c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
		
	@Override
	final public c_Instantiatable p__Inst_Fact()
	{
		return new c_EX_ParentGel().m_EX_ParentGel_new();
	}
	static c_EX_ParentGel m__inst_pool;

	static c_EX_ParentGel m_inst;

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		
		// The pending reference is set before the lookup and stays set even when no property
		// matches and null is returned.
		c_QuickGelRef.m_pending = c_QGR_Parent.m_inst;
		
		c_Node5 node = c_EX_Gel.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.m_length);

		if (node != null)
		{
			return ((c_Expression)node.p_Value()).p_Make();
		}

		return null;
	}	
	static int m_tokenLength;

}
