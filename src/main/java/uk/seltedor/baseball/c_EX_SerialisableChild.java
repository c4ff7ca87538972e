/*
 * An expression node that reads one entry from a shared serialisation parameter table. The entry
 * is chosen by the node's own index plus a global base, so the same node gives different values as
 * that base moves. Each conversion method forwards to that table entry, and parsing the node
 * consumes two tokens.
 */
package uk.seltedor.baseball;

class c_EX_SerialisableChild extends c_EX_NonInstantiated{
	static c_EX_SerialisableChild m__inst_pool;
	int m_child = 0;
	/**
	 * Stores the index relative to the base, for example child 3 with base 10 reads entry 13; the
	 * new2 constructor leaves the index at 0.
	 */
	public final c_EX_SerialisableChild m_EX_SerialisableChild_new(int child){
		super.m_EX_NonInstantiated_new();
		this.m_child = child;
		return this;
	}
	public final c_EX_SerialisableChild m_EX_SerialisableChild_new2(){
		super.m_EX_NonInstantiated_new();
		return this;
	}

	public static c_EX_SerialisableChild m__Inst_CreatePool() { return new c_EX_SerialisableChild().m_EX_SerialisableChild_new2(); }
	public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
	public final c_Instantiatable p__Inst_Fact() { return new c_EX_SerialisableChild().m_EX_SerialisableChild_new2(); }
	/**
	 * Advances the shared token cursor by two and returns this node as the parsed expression.
	 */
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=2;
		return this;
	}
	// the value lives in the shared serialisation parameter table, offset by the current base
	public final float p_AsFloat(){
		return bb_serialisable.g_tempSerParams[m_child+bb_serialisable.g_baseSerParam].p_AsFloat();
	}
	public final int p_AsInt(){
		return bb_serialisable.g_tempSerParams[m_child+bb_serialisable.g_baseSerParam].p_AsInt();
	}			
	public final String p_AsString(){
		return bb_serialisable.g_tempSerParams[m_child+bb_serialisable.g_baseSerParam].p_AsString();
	}			
	public final c_GColour p_AsColour(){
		return bb_serialisable.g_tempSerParams[m_child+bb_serialisable.g_baseSerParam].p_AsColour();
	}			
	public final boolean p_AsBool(){
		return bb_serialisable.g_tempSerParams[m_child+bb_serialisable.g_baseSerParam].p_AsBool();
	}		
	/**
	 * False because the result depends on the current base and the table contents, which may
	 * differ between evaluations.
	 */
	public final boolean p_IsConst(){
		return false;
	}	
}
