/*
 * Inequality operator node. It is true when the left child's comparison against the right is
 * non-zero.
 */
package uk.seltedor.baseball;

class c_EX_NotEqual extends c_EX_BoolInlineOp{
	static String m_TOKEN;
	public final c_EX_NotEqual m_EX_NotEqual_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_NotEqual m__inst_pool;
	public static c_EX_NotEqual m__Inst_CreatePool(){
		return new c_EX_NotEqual().m_EX_NotEqual_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_NotEqual m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NotEqual().m_EX_NotEqual_new();
	}
	@Override public boolean p_AsBool(){
		// The left child's p_Compare7 decides. Float children 2 and 3 give -1, so the result is
		// true; equal children give 0, so it is false.
		return (m_children0.p_Compare7(m_children1)!=0.0f);
	}
	public static c_EX_NotEqual m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_NotEqual)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_NotEqual)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
}
