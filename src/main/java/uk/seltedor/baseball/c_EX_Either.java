/*
 * A three-operand choice expression. Each As* accessor first evaluates the third child as a
 * boolean. It then forwards the same call to the first child when that is true, or to the second
 * child otherwise, so only one branch is evaluated per call. p_Make advances the shared parse
 * cursor c_Phrase.m_toke past the token and takes an instance from the pool list headed by
 * m__inst_pool.
 */
package uk.seltedor.baseball;

class c_EX_Either extends c_Expression_3{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Either m_inst;
	public final c_EX_Either m_EX_Either_new(){
		super.m_Expression_3_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Either m__Inst_CreatePool(){
		return new c_EX_Either().m_EX_Either_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Either().m_EX_Either_new();
	}
	static c_EX_Either m__inst_pool;
	public final boolean p_AsBool(){
		// Example: with children2 true, children0 = 5 and children1 = 7, p_AsInt returns 5 and
		// children1 is never evaluated.
		if(m_children2.p_AsBool())
			return m_children0.p_AsBool();
		else
			return m_children1.p_AsBool();
	}
	public final float p_AsFloat(){
		if(m_children2.p_AsBool())
			return m_children0.p_AsFloat();
		else
			return m_children1.p_AsFloat();
	}
	public final int p_AsInt(){
		if(m_children2.p_AsBool())
			return m_children0.p_AsInt();
		else
			return m_children1.p_AsInt();
	}
	public final String p_AsString(){
		if(m_children2.p_AsBool())
			return m_children0.p_AsString();
		else
			return m_children1.p_AsString();
	}
	public final c_GColour p_AsColour(){
		if(m_children2.p_AsBool())
			return m_children0.p_AsColour();
		else
			return m_children1.p_AsColour();
	}
	public static c_EX_Either m__Inst_Allocate(){
		// When p_Alone reports the pool head has nothing linked after it, a fresh instance is
		// built; otherwise the node after the head has its flags cleared and is unlinked for
		// reuse.
		if(m__inst_pool.p_Alone())
			return (c_EX_Either)m__inst_pool.p__Inst_Fact();
		else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_EX_Either)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	public final int p_Bake2(c_PooledNode2 node){
		return 0;
	}
	/**
	 * All three operands follow the token.
	 */
	public final int p_ParamsAfter(){
		return 3;
	}
}
