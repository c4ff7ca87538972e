/*
 * Float tweak value whose output passes the stored m_value through each dependency's Modify in
 * list order, then clamps it to [m_min, m_max] unless the two bounds are equal, then multiplies by
 * m_scale. Static helpers find or set the value by category and name, and p_SetFrom converts from
 * string, float or int values.
 */
package uk.seltedor.baseball;

class c_TweakValueFloat extends c_TweakValue{
	float m_value;
	float m_scale;
	float m_min;
	float m_max;
	public c_TweakValueFloat(){
		m_value=.0f;
		m_scale=1.0f;
		m_min=.0f;
		m_max=.0f;
	}
	public final c_TweakValueFloat m_TweakValueFloat_new(String t_cat,String t_value){
		super.m_TweakValue_new();
		c_TweakCategory t_category=c_Tweaks.m_GetOrAddCategory(t_cat);
		t_category.m_tweaks.p_Add2(t_value,this);
		m_name=t_value;
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueFloat m_TweakValueFloat_new2(){
		super.m_TweakValue_new();
		return this;
	}
	public static c_TweakValueFloat m_Get(String t_cat,String t_value){
		return bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get2(t_cat,t_value) );
	}
	public static c_TweakValueFloat m_Get2(c_TweakCategory t_cat,String t_value){
		return bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get(t_cat,t_value) );
	}
	public final float p_ModifiedValue(){
		float t_out=m_value;
		// Each dependency receives the previous result; with an empty list the raw value comes
		// back.
		for(c_Node11 t_node=m_dependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_out=t_node.p_Value().p_Modify(t_out);
		}
		return t_out;
	}
	public final float p_Output(){
		float t_out;
		// Equal bounds, including the default 0 and 0, disable clamping. Example: value 5, min 0,
		// max 2, scale 10 clamps to 2 and returns 20.
		if(m_min==m_max){
			t_out=p_ModifiedValue();
			t_out*=m_scale;
		}else{
			t_out=bb_math2.g_Clamp2(p_ModifiedValue(),m_min,m_max);
			t_out*=m_scale;
		}
		return t_out;
	}
	@Override public c_TweakValue p_Clone4(){
		// Bounds, scale and identity fields are copied, but the dependency list is not.
		c_TweakValueFloat t_newVar=new c_TweakValueFloat().m_TweakValueFloat_new2();
		t_newVar.m_value=m_value;
		t_newVar.m_scale=m_scale;
		t_newVar.m_min=m_min;
		t_newVar.m_max=m_max;
		t_newVar.m_name=m_name;
		t_newVar.m_version=m_version;
		t_newVar.m_saveLocally=m_saveLocally;
		return t_newVar;
	}
	public static c_TweakValueFloat m_Set(String t_cat,String t_value,float t_newValue){
		c_TweakValueFloat t_tv=bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get2(t_cat,t_value) );
		t_tv.m_value=t_newValue;
		return null;
	}
	@Override public final int p_SetFrom(c_TweakValue t_value){
		c_TweakValueString t_vS=bb_std_lang.as(c_TweakValueString.class, t_value );
		if(t_vS!=null){
			// String sources are evaluated by c_MathUtils.m_EvalFloat2; float and int sources copy
			// the raw m_value, so the source's scale, clamp and modifiers are ignored, and any
			// other type resets to 0.
			m_value=c_MathUtils.m_EvalFloat2(t_vS.m_value,0);
			return 0;
		}
		c_TweakValueFloat t_vF=bb_std_lang.as(c_TweakValueFloat.class, t_value );
		if(t_vF!=null){
			m_value=t_vF.m_value;
			return 0;
		}
		c_TweakValueInt t_vI=bb_std_lang.as(c_TweakValueInt.class, t_value );
		if(t_vI!=null){
			m_value=t_vI.m_value;
			return 0;
		}
		m_value=.0f;
		return 0;
	}
}
