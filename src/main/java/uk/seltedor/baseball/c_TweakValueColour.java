/*
 * Tweak value holding a colour; the two-argument constructor registers it in a category, and
 * p_SetFrom copies another colour, parses a string value, or otherwise resets to white.
 */
package uk.seltedor.baseball;

class c_TweakValueColour extends c_TweakValue{
	c_GColour m_col;
	public c_TweakValueColour(){
		m_col=new c_GColour().m_GColour_new7();
	}
	public final c_TweakValueColour m_TweakValueColour_new(String t_cat,String t_value){
		super.m_TweakValue_new();
		c_TweakCategory t_category=c_Tweaks.m_GetOrAddCategory(t_cat);
		// Registration is keyed by t_value, the same string stored in m_name.
		t_category.m_tweaks.p_Add2(t_value,this);
		m_name=t_value;
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueColour m_TweakValueColour_new2(){
		super.m_TweakValue_new();
		return this;
	}
	@Override public final c_TweakValue p_Clone4(){
		c_TweakValueColour t_newVar=new c_TweakValueColour().m_TweakValueColour_new2();
		// Only colour, name, saveLocally and version are copied; the display name and dependencies
		// are not, and m_preallocated stays false.
		t_newVar.m_col.p_Clone(m_col);
		t_newVar.m_name=m_name;
		t_newVar.m_saveLocally=m_saveLocally;
		t_newVar.m_version=m_version;
		return t_newVar;
	}
	@Override public final int p_SetFrom(c_TweakValue t_value){
		c_TweakValueString t_vS=bb_std_lang.as(c_TweakValueString.class, t_value );
		if(t_vS!=null){
			m_col.p_SetFromString(t_vS.m_value,0,-1);
			return 0;
		}
		c_TweakValueColour t_vC=bb_std_lang.as(c_TweakValueColour.class, t_value );
		if(t_vC!=null){
			m_col.p_Clone(t_vC.m_col);
			return 0;
		}
		m_col.p_Clone(c_GColour.m_White);
		return 0;
	}
}
