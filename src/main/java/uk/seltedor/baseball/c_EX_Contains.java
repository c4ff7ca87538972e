/*
 * Implements a test for whether the first operand's text contains any of the other operands'
 * texts. p_Make steps past the token and asks c_Phrase for a tuple of operands. p_AsBool does the
 * search, and the float, string and evaluated forms all derive from it.
 */
package uk.seltedor.baseball;

class c_EX_Contains extends c_ExpressionWithVariableTuple{
	public final c_EX_Contains m_EX_Contains_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Contains m_inst;
	static c_EX_Contains m__inst_pool;
	static int m_tokenLength;
	static String m_TOKEN;
	public static c_EX_Contains m__Inst_Allocate(){
		c_EX_Contains t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_Contains)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_Contains)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_Contains m__Inst_CreatePool(){
		return (new c_EX_Contains()).m_EX_Contains_new();
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_Contains()).m_EX_Contains_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final boolean p_Complete(){
		// At least two children are required: a target and one or more candidates.
		return (bb_std_lang.length(this.m_children)>1);
	}
	/**
	 * One operand comes before the token: the target string.
	 */
	@Override public final int p_ParamsBefore(){
		return 1;
	}
	@Override public final c_Expression p_Evaluate(){
		if(p_AsBool()){
			return c_EX_True.m_inst;
		}else{
			return c_EX_False.m_inst;
		}
	}
	@Override public final float p_AsFloat(){
		if(p_AsBool()){
			return 1.0f;
		}else{
			return 0.0f;
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke += m_tokenLength;
		// The tuple request comes before allocation, so the parser gathers the candidates that
		// follow.
		c_Phrase.m_RequestTuple();
		return m__Inst_Allocate();
	}
	@Override public final String p_AsString(){
		if(p_AsBool()){
			return "true";
		}else{
			return "false";
		}
	}
	@Override public final boolean p_AsBool(){
		// Candidates are tried in order and the first match returns true. For target "baseball"
		// with "x" then "ball", "x" misses and "ball" is found at index 4. An empty candidate
		// always matches, because indexOf of an empty string returns 0. With a single child the
		// loop never runs and the result is false.
		c_Expression[] t_ch=this.m_children;
		int t_cants=bb_std_lang.length(t_ch);
		String t_target=t_ch[0].p_AsString();
		for(int t_i=1;t_i<t_cants;t_i=t_i+1){
			if(t_target.indexOf(t_ch[t_i].p_AsString(),0)!=-1){
				return true;
			}
		}
		return false;
	}
}
