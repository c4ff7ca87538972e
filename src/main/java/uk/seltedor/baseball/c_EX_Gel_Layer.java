/*
 * Presents a gel subject's layer as an attribute that reads as a number or as a layer name, and is
 * written by name. The subject stores an index into the current strata's layer array. Names are
 * turned back into indices through the strata's name-to-index map. A negative index means no layer
 * and reads as "None".
 */
package uk.seltedor.baseball;

// EX_Gel_Layer
class c_EX_Gel_Layer extends c_EX_Gel_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Layer m__inst_pool;
	public final c_EX_Gel_Layer m_EX_Gel_Layer_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Layer m_EX_Gel_Layer_new2(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Layer m__Inst_CreatePool(){
		return new c_EX_Gel_Layer().m_EX_Gel_Layer_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Layer().m_EX_Gel_Layer_new2();
	}
	static c_EX_Gel_Layer m_inst;
	static c_EX_Gel_Layer m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	/**
	 * Gives the raw index, so a subject without a layer reads as a negative number.
	 */
	public final float p_AsFloat(){
		return (float)(m_qgr.p_subject().m_layer);
	}
	public final String p_AsString(){
		// Index 2 reads c_GStrata.m_current.m_layers[2].m_name, so any non-negative index must lie
		// within the current strata's array.
		if(m_qgr.p_subject().m_layer>=0){
			return c_GStrata.m_current.m_layers[m_qgr.p_subject().m_layer].m_name;
		}
		return "None";
	}
	public final int p_Set9(c_Expression t_other){
		// Whatever m_layerIndices.p_Get returns for the name, including for an unknown name, is
		// stored as the index without further checks.
		m_qgr.p_subject().m_layer=c_GStrata.m_current.m_layerIndices.p_Get(t_other.p_AsString());
		return 0;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	/**
	 * Compares layer names, not indices, using String.compareTo; "None" takes part like any other
	 * name.
	 */
	public final float p_Compare7(c_Expression t_other){
		return (float)(p_AsString().compareTo(t_other.p_AsString()));
	}
	public final boolean p_Complete(){
		return true;
	}
}
