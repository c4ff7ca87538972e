/*
 * A constant false. p_Make returns the shared m_inst, and the expression is complete and constant,
 * so it can be folded. As a number it behaves as 0.
 */
package uk.seltedor.baseball;

class c_EX_False extends c_EX_NonInstantiated{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_False m_inst;
	public final c_EX_False m_EX_False_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_False m__Inst_CreatePool(){
		return new c_EX_False().m_EX_False_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_False().m_EX_False_new();
	}
	static c_EX_False m__inst_pool;
	public final boolean p_Complete(){ 
		return true;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m_inst;
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final float p_Compare7(c_Expression expression){
		// False is treated as 0 here: compared with 3 this returns -3, and compared with 0 it
		// returns 0, so Equal treats false and 0 as equal.
		return (0f-expression.p_AsFloat());
	}
	public final boolean p_AsBool(){
		return false;
	}
	public final float p_AsFloat(){
		return 0f;
	}
	public final String p_AsString(){
		return "false";
	}
}
