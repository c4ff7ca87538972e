/*
 * Membership test that is true when its subject matches none of the candidates. The subject is the
 * single parameter before the token, and p_Make requests a tuple for the candidates. Float, string
 * and evaluated forms all derive from p_AsBool.
 */
package uk.seltedor.baseball;

class c_EX_NotOneOf extends c_ExpressionWithVariableTuple{
	public final c_EX_NotOneOf m_EX_NotOneOf_new(){
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	@Override public int p_ParamsBefore(){
		return 1;
	}
	@Override public boolean p_Complete(){
		// Complete once the subject plus at least one candidate are present.
		return bb_std_lang.length(m_children)>1;
	}
	static c_EX_NotOneOf m__inst_pool;
	public static c_EX_NotOneOf m__Inst_CreatePool(){
		return new c_EX_NotOneOf().m_EX_NotOneOf_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public boolean p_AsBool(){
		boolean found=false;
		c_Expression[] t=m_children;
		// Compares child 0 against every candidate without stopping early. Children [3, 1, 2] find
		// no zero comparison, so the result is true.
		for(int i=1;i<bb_std_lang.length(t);i=i+1){
			if(m_children[0].p_Compare7(t[i])==0.0f){
				found=true;
			}
		}
		return !found;
	}
	@Override public float p_AsFloat(){
		// The numeric form maps true to 1 and false to 0.
		if(p_AsBool()){
			return 1.0f;
		}else{
			return 0.0f;
		}
	}
	@Override public String p_AsString(){
		if(p_AsBool()){
			return "true";
		}else{
			return "false";
		}
	}
	static c_EX_NotOneOf m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NotOneOf().m_EX_NotOneOf_new();
	}
	public static c_EX_NotOneOf m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_NotOneOf)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_NotOneOf)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		c_Phrase.m_RequestTuple();
		return m__Inst_Allocate();
	}
	@Override public c_Expression p_Evaluate(){
		if(p_AsBool()){
			return (c_EX_True.m_inst);
		}else{
			return (c_EX_False.m_inst);
		}
	}
}
