/*
 * A suffix test over a variable-length tuple, where the first child is the subject and every later
 * child is a candidate suffix. p_Make advances the parse cursor and asks c_Phrase for a tuple, so
 * parsing can supply the children. p_Complete requires at least two children. p_Evaluate folds the
 * result to the shared c_EX_True or c_EX_False instance.
 */
package uk.seltedor.baseball;

class c_EX_EndsWith extends c_ExpressionWithVariableTuple{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_EndsWith m_inst;
	public final c_EX_EndsWith m_EX_EndsWith_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_EndsWith m__Inst_CreatePool(){
		return new c_EX_EndsWith().m_EX_EndsWith_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_EndsWith().m_EX_EndsWith_new();
	}
	static c_EX_EndsWith m__inst_pool;
	public final boolean p_AsBool(){
		// Candidates are tried in order and the loop stops at the first match; for example,
		// children "homerun", "run", "x" give true at i=1. With only one child the loop never runs
		// and the result is false.
		int l=bb_std_lang.length(m_children);
		String t0=this.m_children[0].p_AsString();
        for (int i=1; i < l; i++) {
            if(t0.endsWith(this.m_children[i].p_AsString()))
				return true;
        }
        return false;
	}
	public final float p_AsFloat(){
		// The float and string forms are both derived from p_AsBool, giving 1.0/0.0 and
		// "true"/"false".
		if(p_AsBool()){
			return 1.0f;
		}else{
			return 0.0f;
		}
	}
	public final String p_AsString(){
		if(p_AsBool()){
			return "true";
		}else{
			return "false";
		}
	}
	public static c_EX_EndsWith m__Inst_Allocate(){
		if(m__inst_pool.p_Alone())
			return (c_EX_EndsWith)m__inst_pool.p__Inst_Fact();
		else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_EX_EndsWith)m__inst_pool.m_nxt.p_Remove2();
		}
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		c_Phrase.m_RequestTuple();
		return m__Inst_Allocate();
	}
	public final c_Expression p_Evaluate(){
		if(p_AsBool())return c_EX_True.m_inst;
		else return c_EX_False.m_inst;
	}
	public final boolean p_Complete(){ 
		return bb_std_lang.length(m_children)>1;
	}
	/**
	 * Only the subject precedes the token.
	 */
	public final int p_ParamsBefore(){
		return 1;
	}
}
