/*
 * Mutable float variable for the expression system, allocated from a pool like the other variable
 * types. Reads convert its value as needed, writes take a float, a string or another expression,
 * and p_ImprintInstance passes the value on to the copy in m_instance.
 */
package uk.seltedor.baseball;

class c_EX_VarFloat extends c_Expression{
	float m_value;
	static c_EX_VarFloat m__inst_pool;
	public static c_EX_VarFloat m__Inst_Allocate(){
		c_EX_VarFloat dummy=m__inst_pool;
		while( !dummy.p_Alone() ){
			dummy.m_nxt.m__flags=0;
			return (c_EX_VarFloat)dummy.m_nxt.p_Remove2();
		}
		return (c_EX_VarFloat)dummy.p__Inst_Fact();
	}
	public static c_EX_VarFloat m__Inst_CreatePool(){
		return new c_EX_VarFloat().m_EX_VarFloat_new();
	}
	public final c_EX_VarFloat m_EX_VarFloat_new(){
		super.m_Expression_new();
		m_value=0.0f;
		return this;
	}
	public final c_EX_VarFloat m_EX_VarFloat_new2(float f){
		super.m_Expression_new();
		m_value=f;
		return this;
	}
	public final boolean p_AsBool(){
		// Any non-zero value, NaN included, counts as true.
		return m_value!=0.0f;
	}
	public final float p_AsFloat(){
		return m_value;
	}
	public final String p_AsString(){
		return String.valueOf(m_value);
	}
	/**
	 * Returns the difference, so its sign gives the order: 3.5 against 1.0 yields 2.5, and equal
	 * values yield 0.
	 */
	public final float p_Compare7(c_Expression r){
		return m_value-r.p_AsFloat();
	}
	public final boolean p_Complete(){
		return true;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		(bb_std_lang.as(c_EX_VarFloat.class,m_instance)).m_value=m_value;
		return 0;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_Set10(float t){
		m_value=t;
		return 0;
	}
	public final int p_Set12(String t){
		m_value=bb_numberparser.g_TryStrToFloat(t);
		return 0;
	}
	public final int p_Set9(c_Expression expression){
		m_value=expression.p_AsFloat();
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_VarFloat().m_EX_VarFloat_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
