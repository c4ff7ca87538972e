/*
 * Tweak value describing a float range: min and max each pass through their own dependency list, a
 * lerp between them passes through the shared m_dependencies list, and the result is multiplied by
 * m_scale. p_RandInRange feeds a random position from c_RandUtils.m_RandFloat(0, 1) into the same
 * path. Lookups return a caller-supplied fallback when the entry is missing or not a range, and
 * p_SetFrom reads "min - max" text or copies another range's bounds.
 */
package uk.seltedor.baseball;

class c_TweakValueFloatRange extends c_TweakValue{
	float m_minvalue;
	float m_maxvalue;
	float m_scale;
	c_List5 m_mindependencies;
	c_List5 m_maxdependencies;
	public c_TweakValueFloatRange(){
		m_minvalue=.0f;
		m_maxvalue=.0f;
		// Unlike c_TweakValueFloat, the scale defaults to 0, so p_LerpRange returns 0 for finite
		// results until a scale is assigned.
		m_scale=.0f;
		m_mindependencies=new c_List5().m_List_new();
		m_maxdependencies=new c_List5().m_List_new();
	}
	public final c_TweakValueFloatRange m_TweakValueFloatRange_new(){
		super.m_TweakValue_new();
		return this;
	}
	public static c_TweakValueFloatRange m_Get(String t_cat,String t_value,c_TweakValueFloatRange t_else){
		c_TweakValueFloatRange t_tvr=bb_std_lang.as(c_TweakValueFloatRange.class, c_Tweaks.m_Get2(t_cat,t_value) );
		if(t_tvr==null){
			return t_else;
		}
		return t_tvr;
	}
	public static c_TweakValueFloatRange m_Get2(c_TweakCategory t_cat,String t_value,c_TweakValueFloatRange t_else){
		c_TweakValueFloatRange t_tvr=bb_std_lang.as(c_TweakValueFloatRange.class, c_Tweaks.m_Get(t_cat,t_value) );
		if(t_tvr==null){
			return t_else;
		}
		return t_tvr;
	}
	/**
	 * None of the three dependency lists is copied into the clone.
	 */
	@Override public final c_TweakValue p_Clone4(){
		c_TweakValueFloatRange t_newVar=new c_TweakValueFloatRange().m_TweakValueFloatRange_new();
		t_newVar.m_minvalue=m_minvalue;
		t_newVar.m_maxvalue=m_maxvalue;
		t_newVar.m_scale=m_scale;
		t_newVar.m_name=m_name;
		t_newVar.m_saveLocally=m_saveLocally;
		t_newVar.m_version=m_version;
		return t_newVar;
	}
	public float p_MinValue(){
		float t_out=m_minvalue;
		for(c_Node11 t_node=m_mindependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_out=t_node.p_Value().p_Modify(t_out);
		}
		return t_out;
	}
	public float p_MaxValue(){
		float t_out=m_maxvalue;
		for(c_Node11 t_node=m_maxdependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_out=t_node.p_Value().p_Modify(t_out);
		}
		return t_out;
	}
	/**
	 * Example: min 2, max 6 and lerp 0.25 give 3 before the shared dependencies; with scale 2,
	 * p_LerpRange returns 6.
	 */
	public final float p_UnscaledLerpRange(float t_lerp){
		float t_out=bb_functions.g_Lerp(p_MinValue(),p_MaxValue(),t_lerp);
		for(c_Node11 t_node=m_dependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_out=t_node.p_Value().p_Modify(t_out);
		}
		return t_out;
	}
	public float p_LerpRange(float t_lerp){
		return p_UnscaledLerpRange(t_lerp)*m_scale;
	}
	public float p_RandInRange(){
		return p_LerpRange(c_RandUtils.m_RandFloat(.0f,1.0f));
	}
	@Override public final int p_SetFrom(c_TweakValue t_value){
		c_TweakValueString t_vS=bb_std_lang.as(c_TweakValueString.class, t_value );
		if(t_vS!=null){
			// The separator includes spaces, so "-1 - 5" sets min -1 and max 5, while "1-5" yields
			// one part and leaves both bounds unchanged; any count other than two is ignored.
			String[] t_arr=bb_std_lang.split(t_vS.m_value," - ");
			if(bb_std_lang.length(t_arr)==2){
				m_minvalue=c_MathUtils.m_EvalFloat2(t_arr[0],0);
				m_maxvalue=c_MathUtils.m_EvalFloat2(t_arr[1],0);
			}
			return 0;
		}
		c_TweakValueFloatRange t_vR=bb_std_lang.as(c_TweakValueFloatRange.class, t_value );
		// The scale is not copied, and any other source type leaves the bounds as they were rather
		// than resetting them.
		if(t_vR!=null){
			m_minvalue=t_vR.m_minvalue;
			m_maxvalue=t_vR.m_maxvalue;
		}
		return 0;
	}
}
