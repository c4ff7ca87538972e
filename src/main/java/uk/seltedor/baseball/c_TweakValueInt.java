/*
 * Integer tweak value whose output is clamped to [m_min, m_max] unless the two bounds are equal;
 * it applies no dependency modifiers or scale. p_SetFrom converts from string, float or int
 * sources and resets to 0 for any other type.
 */
package uk.seltedor.baseball;

class c_TweakValueInt extends c_TweakValue{
	int m_value;
	int m_min;
	int m_max;
	public c_TweakValueInt(){
		m_value=0;
		m_min=0;
		m_max=0;
	}
	public final c_TweakValueInt m_TweakValueInt_new(String t_cat,String t_value){
		super.m_TweakValue_new();
		c_TweakCategory t_category=c_Tweaks.m_GetOrAddCategory(t_cat);
		t_category.m_tweaks.p_Add2(t_value,this);
		m_name=t_value;
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueInt m_TweakValueInt_new2(){
		super.m_TweakValue_new();
		return this;
	}
	@Override public c_TweakValue p_Clone4(){
		c_TweakValueInt t_newVar=new c_TweakValueInt().m_TweakValueInt_new2();
		t_newVar.m_value=m_value;
		t_newVar.m_min=m_min;
		t_newVar.m_max=m_max;
		t_newVar.m_name=m_name;
		t_newVar.m_version=m_version;
		t_newVar.m_saveLocally=m_saveLocally;
		return t_newVar;
	}
	public final int p_Output(){
		int t_out;
		// Equal bounds, including the default 0 and 0, mean unclamped; with min 0 and max 10, a
		// value of 12 outputs 10.
		if(m_min==m_max){
			t_out=m_value;
		}else{
			t_out=bb_math2.g_Clamp(m_value,m_min,m_max);
		}
		return t_out;
	}
	@Override public final int p_SetFrom(c_TweakValue t_value){
		c_TweakValueString t_vS=bb_std_lang.as(c_TweakValueString.class, t_value );
		if(t_vS!=null){
			m_value=bb_numberparser.g_TryStrToInt(t_vS.m_value);
			return 0;
		}
		c_TweakValueFloat t_vF=bb_std_lang.as(c_TweakValueFloat.class, t_value );
		if(t_vF!=null){
			// The float's raw m_value is cast, truncating toward zero, so 2.9 becomes 2 and -2.9
			// becomes -2; its scale and clamp are ignored.
			m_value=(int)t_vF.m_value;
			return 0;
		}
		c_TweakValueInt t_vI=bb_std_lang.as(c_TweakValueInt.class, t_value );
		if(t_vI!=null){
			m_value=t_vI.m_value;
			return 0;
		}
		m_value=0;
		return 0;
	}
}
