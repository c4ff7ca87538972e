/*
 * An equality operator that is true when the first child's Compare7 against the second returns
 * exactly zero. Pool allocation and p_Make follow the same pattern as the other token expressions.
 */
package uk.seltedor.baseball;

class c_EX_Equal extends c_EX_BoolInlineOp{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Equal m_inst;
	public final c_EX_Equal m_EX_Equal_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Equal m__Inst_CreatePool(){
		return new c_EX_Equal().m_EX_Equal_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Equal().m_EX_Equal_new();
	}
	static c_EX_Equal m__inst_pool;
	public final boolean p_AsBool(){
		// Compare7 yields a float difference, as c_EX_Float does with m_value minus the other's
		// float. As a result, 2 and 2.0 compare equal, but any nonzero difference, however small,
		// does not.
		return (m_children0.p_Compare7(m_children1)==0);
	}
	public static c_EX_Equal m__Inst_Allocate(){
		if(m__inst_pool.p_Alone())
			return (c_EX_Equal)m__inst_pool.p__Inst_Fact();
		else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_EX_Equal)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
}
