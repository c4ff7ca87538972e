/*
 * Multiplication operator node whose float value is the product of its two children.
 */
package uk.seltedor.baseball;

class c_EX_Multiply extends c_EX_InlineFloatOp{
	static String m_TOKEN;
	public final c_EX_Multiply m_EX_Multiply_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Multiply m__inst_pool;
	public static c_EX_Multiply m__Inst_CreatePool(){
		return new c_EX_Multiply().m_EX_Multiply_new();
	}
	static c_EX_Multiply m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Multiply().m_EX_Multiply_new();
	}
	/**
	 * Reuses the instance linked after the pool head and resets its flags before unlinking it. A
	 * fresh node is built through p__Inst_Fact only when the pool reports itself alone.
	 */
	public static c_EX_Multiply m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_Multiply)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_Multiply)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public float p_AsFloat(){
		return (m_children0.p_AsFloat()*m_children1.p_AsFloat());
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
}
