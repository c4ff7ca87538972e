/*
 * Mutable colour variable for the expression system, drawn from a pooled free list.
 * m__Inst_Allocate reuses the node after the pool head when there is one and otherwise builds a
 * new instance through p__Inst_Fact. Each object owns its c_GColour, which the p_Set methods
 * write.
 */
package uk.seltedor.baseball;

class c_EX_VarCol extends c_Expression{
	c_GColour m_value=new c_GColour().m_GColour_new7();
	static c_EX_VarCol m__inst_pool;
	public static c_EX_VarCol m__Inst_Allocate(){
		c_EX_VarCol dummy=m__inst_pool;
		while( !dummy.p_Alone() ){
			dummy.m_nxt.m__flags=0;
			return (c_EX_VarCol)dummy.m_nxt.p_Remove2();
		}
		return (c_EX_VarCol)dummy.p__Inst_Fact();
	}
	public static c_EX_VarCol m__Inst_CreatePool(){
		return new c_EX_VarCol().m_EX_VarCol_new();
	}
	public final c_EX_VarCol m_EX_VarCol_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_GColour p_AsColour(){
		return m_value;
	}
	public final String p_AsString(){
		return m_value.p_ToString2();
	}
	public final boolean p_Complete(){
		return true;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		(bb_std_lang.as(c_EX_VarCol.class,m_instance)).m_value.p_Clone(m_value);
		return 0;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_Set12(String t){
		m_value.p_SetFromString(t,0,-1);
		return 0;
	}
	public final int p_Set9(c_Expression expression){
		m_value.p_Clone(expression.p_AsColour());
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_VarCol().m_EX_VarCol_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
