/*
 * Logical negation of the single parameter that follows the token. Evaluation collapses to the
 * shared c_EX_True or c_EX_False instance.
 */
package uk.seltedor.baseball;

class c_EX_Not extends c_Expression_1{
	static String m_TOKEN;
	public final c_EX_Not m_EX_Not_new(){
		super.m_Expression_1_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	@Override public int p_ParamsAfter(){
		return 1;
	}
	static c_EX_Not m__inst_pool;
	public static c_EX_Not m__Inst_CreatePool(){
		return new c_EX_Not().m_EX_Not_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_Not m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Not().m_EX_Not_new();
	}
	@Override public boolean p_AsBool(){
		// Inverts the child's boolean reading: a true child gives false, a false child gives true.
		if(m_children0.p_AsBool()){
			return false;
		}else{
			return true;
		}
	}
	public static c_EX_Not m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_Not)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_Not)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	@Override public c_Expression p_Evaluate(){
		// Returns a shared singleton rather than a pooled node, so the result carries no per-use
		// state.
		if(p_AsBool()){
			return (c_EX_True.m_inst);
		}else{
			return (c_EX_False.m_inst);
		}
	}
}
