/*
 * Wraps one child expression and passes dereferencing and labelling through to it, so a chain of
 * dereferencers resolves to whatever the innermost child gives.
 */
package uk.seltedor.baseball;

class c_Serial_Dereferencer extends c_Serial_Expression{
	
	//CONSTRUCTOR
	public final c_Serial_Dereferencer m_Serial_Dereferencer_new(){
		super.m_Serial_Expression_new();
    	return this;
	}
	public c_Serial_Dereferencer(){
	}
	
	public static c_Serial_Dereferencer m__Inst_CreatePool(){
		return new c_Serial_Dereferencer().m_Serial_Dereferencer_new();
	}

	//ALLOCATION SYSTEM
	static c_Serial_Dereferencer m__inst_pool;
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_Serial_Dereferencer().m_Serial_Dereferencer_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	public static c_Serial_Dereferencer m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_Dereferencer)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_Dereferencer)m__inst_pool.m_nxt.p_Remove2();
	}
	
	//IN case of multiple dereferencing
	@Override public final c_Expression p_Dereference(){
		// The recursion stops at the first child whose p_Dereference returns itself, such as a
		// plain c_Serial_Expression.
		return m_children[0].p_Dereference();
	}
	
	@Override public final String p_GetLabel(){
		// Only serialisable children carry a label; any other child type gives the empty string.
		c_Serialisable p=bb_std_lang.as(c_Serialisable.class, m_children[0]);
		if(p!=null){
			return p.p_GetLabel();
		}
		return bb_empty.g_emptyString;
	}
}
