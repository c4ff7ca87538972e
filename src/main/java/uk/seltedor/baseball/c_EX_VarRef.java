/*
 * Indirection to another expression: every read, write and evaluation is forwarded to m_ref, which
 * must be set before any of those calls. p_Retain hands back the target itself rather than this
 * wrapper.
 */
package uk.seltedor.baseball;

class c_EX_VarRef extends c_Expression{
	c_Expression m_ref;
	static c_EX_VarRef m__inst_pool;
	public static c_EX_VarRef m__Inst_Allocate(){
		c_EX_VarRef dummy=m__inst_pool;
		while( !dummy.p_Alone() ){
			dummy.m_nxt.m__flags=0;
			return (c_EX_VarRef)dummy.m_nxt.p_Remove2();
		}
		return (c_EX_VarRef)dummy.p__Inst_Fact();
	}
	public static c_EX_VarRef m__Inst_CreatePool(){
		// The pool head is built with the no-argument constructor, so it starts with no target.
		return new c_EX_VarRef().m_EX_VarRef_new2();
	}
	public final c_EX_VarRef m_EX_VarRef_new(c_Expression exp){
		super.m_Expression_new();
		m_ref=exp;
		return this;
	}
	public final c_EX_VarRef m_EX_VarRef_new2(){
		super.m_Expression_new();
		return this;
	}
	public final boolean p_AsBool(){
		return m_ref.p_AsBool();
	}
	public final c_GColour p_AsColour(){
		return m_ref.p_AsColour();
	}
	public final float p_AsFloat(){
		return m_ref.p_AsFloat();
	}
	public final c_GImage p_AsImage(){
		return m_ref.p_AsImage();
	}
	public final String p_AsString(){
		return m_ref.p_AsString();
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_Expression p_Evaluate(){
		return m_ref.p_Evaluate();
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final c_Expression p_Retain(){
		return m_ref;
	}
	public final int p_Set10(float f){
		m_ref.p_Set10(f);
		return 0;
	}
	public final int p_Set12(String t){
		m_ref.p_Set12(t);
		return 0;
	}
	public final int p_Set9(c_Expression expression){
		m_ref.p_Set9(expression);
		return 0;
	}
	public final int p_Shelve(){
		// Cleared before the parent shelving so the object comes back from m__Inst_Allocate with
		// no target.
		m_ref=null;
		super.p_Shelve();
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_VarRef().m_EX_VarRef_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
