/*
 * String tweak value returned as-is by p_OutputString. Its p_SetFrom renders other kinds as text:
 * floats through their computed output, colours through the colour's text form, and ranges as "min
 * - max", the same separator that c_TweakValueFloatRange.p_SetFrom splits on.
 */
package uk.seltedor.baseball;

class c_TweakValueString extends c_TweakValue{
	String m_value;
	public c_TweakValueString(){
		m_value=bb_empty.g_emptyString;
	}
	public final c_TweakValueString m_TweakValueString_new(String t_cat,String t_value){
		super.m_TweakValue_new();
		c_TweakCategory t_category=c_Tweaks.m_GetOrAddCategory(t_cat);
		t_category.m_tweaks.p_Add2(t_value,this);
		m_name=t_value;
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueString m_TweakValueString_new2(){
		super.m_TweakValue_new();
		return this;
	}
	public static c_TweakValueString m_Get(String t_cat,String t_value){
		return bb_std_lang.as(c_TweakValueString.class, c_Tweaks.m_Get2(t_cat,t_value) );
	}
	public static c_TweakValueString m_Get2(c_TweakCategory t_cat,String t_value){
		return bb_std_lang.as(c_TweakValueString.class, c_Tweaks.m_Get(t_cat,t_value) );
	}
	@Override public final c_TweakValue p_Clone4(){
		c_TweakValueString t_newVar=new c_TweakValueString().m_TweakValueString_new2();
		t_newVar.m_value=m_value;
		t_newVar.m_name=m_name;
		t_newVar.m_saveLocally=m_saveLocally;
		t_newVar.m_version=m_version;
		return t_newVar;
	}
	public final String p_OutputString(){
		return m_value;
	}
	@Override public final int p_SetFrom(c_TweakValue t_value){
		c_TweakValueString t_vS=bb_std_lang.as(c_TweakValueString.class, t_value );
		if(t_vS!=null){
			m_value=t_vS.m_value;
			return 0;
		}
		c_TweakValueFloat t_vF=bb_std_lang.as(c_TweakValueFloat.class, t_value );
		if(t_vF!=null){
			// p_Output is used, so the stored text already has modifiers, clamping and scale
			// applied.
			m_value=String.valueOf(t_vF.p_Output());
			return 0;
		}
		c_TweakValueColour t_vC=bb_std_lang.as(c_TweakValueColour.class, t_value );
		if(t_vC!=null){
			m_value=t_vC.m_col.p_ToString2();
			return 0;
		}
		c_TweakValueFloatRange t_vTFR=bb_std_lang.as(c_TweakValueFloatRange.class, t_value );
		if(t_vTFR!=null){
			// Both ends come from p_LerpRange, so dependencies and scale are included: min 1, max
			// 3, scale 2 gives "2.0 - 6.0", and feeding that text back into a range's p_SetFrom
			// stores 2 and 6 as raw bounds.
			m_value=String.valueOf(t_vTFR.p_LerpRange(0.0f))+" - "+String.valueOf(t_vTFR.p_LerpRange(1.0f));
			return 0;
		}
		// Any other type, int values included, yields the text "Undefined".
		m_value="Undefined";
		return 0;
	}
}
