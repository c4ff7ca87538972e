/*
 * Expression node for the draw layer of a named skeleton slot on the c_GelSpine that c_QGR_Current
 * refers to. p_Make skips the token, requests the tuple that holds the slot name and allocates a
 * pooled node. p_AsFloat reads the slot's layer, and p_Set9 assigns it by layer name.
 */
package uk.seltedor.baseball;

class c_EX_Gel_SlotLayer extends c_ExpressionWithTuple{
	static int m_tokenLength;
	static c_EX_Gel_SlotLayer m_inst;
	public final c_EX_Gel_SlotLayer m_EX_Gel_SlotLayer_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	static String m_TOKEN;
	public final String p_token(){
		return m_TOKEN;
	}
	static c_EX_Gel_SlotLayer m__inst_pool;
	public static c_EX_Gel_SlotLayer m__Inst_CreatePool(){
		return new c_EX_Gel_SlotLayer().m_EX_Gel_SlotLayer_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)(m__inst_pool);
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (c_Instantiatable)(new c_EX_Gel_SlotLayer().m_EX_Gel_SlotLayer_new());
	}
	public final float p_AsFloat(){
		c_GelSpine t_spine=bb_std_lang.as(c_GelSpine.class,c_QGR_Current.m_ref);
		if(t_spine!=null){
			// A missing slot yields the default value.
			c_SpineSlot t_s=t_spine.p_GetSlot(m_children[0].p_AsString());
			if(t_s==null){
				return 0.0f;
			}
			// The value 999 defers to the current ref's layer: m_lyr 3 gives 3.0, while m_lyr 999
			// gives whatever m_layer the ref holds.
			int t_lyr=t_s.m_lyr;
			if(t_lyr==999){
				return (float)(c_QGR_Current.m_ref.m_layer);
			}else{
				return (float)(t_lyr);
			}
		}
		return 0.0f;
	}
	public final String p_AsString(){
		return "Not implemented.";
	}
	/**
	 * Reuses the node after the pool head unless the pool is alone, in which case the factory
	 * builds a new one.
	 */
	public static c_EX_Gel_SlotLayer m__Inst_Allocate(){
		c_EX_Gel_SlotLayer t_inst=c_EX_Gel_SlotLayer.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_EX_Gel_SlotLayer)(((c_EX_Gel_SlotLayer)((c_EX_Gel_SlotLayer)t_inst.p__Inst_Fact())));
		}
		t_inst.m_nxt.m__flags=0;
		return (c_EX_Gel_SlotLayer)(((c_EX_Gel_SlotLayer)((c_EX_Gel_SlotLayer)((c_EX_Gel_SlotLayer)(t_inst.m_nxt.p_Remove2())))));
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		c_Phrase.m_RequestTuple();
		c_EX_Gel_SlotLayer t_p=c_EX_Gel_SlotLayer.m__Inst_Allocate();
		return (c_Expression)(t_p);
	}
	public final int p_Set9(c_Expression t_rhs){
		c_GelSpine t_spine=bb_std_lang.as(c_GelSpine.class,c_QGR_Current.m_ref);
		if(t_spine!=null){
			c_SpineSlot t_s=t_spine.p_GetSlot(m_children[0].p_AsString());
			if(t_s!=null){
				// The assigned value is a layer name, which the current strata's name-to-index map
				// turns into a layer index.
				t_s.m_lyr=c_GStrata.m_current.m_layerIndices.p_Get(t_rhs.p_AsString());
			}else{
				bb_std_lang.print("NO SLOT: "+m_children[0].p_AsString());
			}
		}
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final int p_Bake2(c_PooledNode2 t_pn){
		return 0;
	}
}
