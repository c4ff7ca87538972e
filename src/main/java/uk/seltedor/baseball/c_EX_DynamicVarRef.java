/*
 * Implements a variable reference by name that is resolved again on every use. Each read, write or
 * compare first calls p_Link, which searches from c_QGR_Current.m_ref up the parent chain for the
 * first gel that holds a variable with m_label, then forwards the call to that target. The link is
 * cleared when the node is shelved or imprinted, so no resolved target lasts beyond one use.
 */
package uk.seltedor.baseball;

class c_EX_DynamicVarRef extends c_Expression{
	String m_label;
	c_Expression m_link;
	static c_EX_DynamicVarRef m__inst_pool;
	public static c_EX_DynamicVarRef m__Inst_Allocate(){
		c_EX_DynamicVarRef t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_EX_DynamicVarRef)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_EX_DynamicVarRef)t_pool.m_nxt.p_Remove2();
	}
	public static c_EX_DynamicVarRef m__Inst_CreatePool(){
		return (new c_EX_DynamicVarRef()).m_EX_DynamicVarRef_new();
	}
	public c_EX_DynamicVarRef(){
		// A new reference starts with an empty label and no target. Callers must set m_label
		// before the node is used.
		m_label = bb_empty.g_emptyString;
		m_link = null;
	}
	public final c_EX_DynamicVarRef m_EX_DynamicVarRef_new(){
		super.m_Expression_new();
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_EX_DynamicVarRef()).m_EX_DynamicVarRef_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override public final boolean p_IsConst(){
		// The value depends on which gel is current when it is read, so it is never folded as a
		// constant.
		return false;
	}
	@Override public final int p_Shelve(){
		// Dropping the target before shelving keeps a pooled instance from holding on to a gel's
		// variable.
		m_link = null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * All setters resolve the target first and then pass the value through to it.
	 */
	@Override public final int p_Set10(float t_f){
		p_Link();
		m_link.p_Set10(t_f);
		return 0;
	}
	@Override public final int p_Set12(String t_s){
		p_Link();
		m_link.p_Set12(t_s);
		return 0;
	}
	@Override public final int p_Set9(c_Expression t_e){
		p_Link();
		m_link.p_Set9(t_e);
		return 0;
	}
	@Override public final boolean p_AsBool(){
		p_Link();
		return m_link.p_AsBool();
	}
	@Override public final c_GColour p_AsColour(){
		p_Link();
		return m_link.p_AsColour();
	}
	@Override public final float p_AsFloat(){
		p_Link();
		return m_link.p_AsFloat();
	}
	@Override public final c_GImage p_AsImage(){
		p_Link();
		return m_link.p_AsImage();
	}
	@Override public final String p_AsString(){
		p_Link();
		return m_link.p_AsString();
	}
	@Override public final boolean p_Complete(){
		// A reference takes no operands, so it is complete as soon as it is made.
		return true;
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The copy gets the same label but no target, so it resolves against whichever gel is
		// current when it is used.
		c_EX_DynamicVarRef t_varRef=bb_std_lang.as(c_EX_DynamicVarRef.class, m_instance);
		t_varRef.m_label = m_label;
		t_varRef.m_link = null;
		return 0;
	}
	// Looks up the label in the current gel and then its parents, skipping a self reference
	public final int p_Link(){
		// The link is reset first so that an earlier resolution is never reused.
		m_link = null;
		c_Gel t_ref=c_QGR_Current.m_ref;
		// The walk stops at the first gel that yields a target, so a nearer gel's variable hides a
		// parent's variable of the same name. If no gel matches, m_link stays null and the
		// forwarding call that follows throws NullPointerException.
		while(t_ref!=null && m_link==null){
			if(t_ref.m_variables!=null){
				m_link = t_ref.p_variablesGet(m_label);
				if(m_link==this) m_link=null;
			}
			t_ref = (c_Gel)t_ref.m_parent;
		}
		return 0;
	}
	@Override public final float p_Compare7(c_Expression t_e){
		// The comparison is done by the resolved target against t_e.
		p_Link();
		return m_link.p_Compare7(t_e);
	}
}
