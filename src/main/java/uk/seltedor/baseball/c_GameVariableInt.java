/*
 * Works like the float variant for integers. The two-argument constructor registers under the
 * category and marks the value preallocated. Clone4 copies through the non-registering
 * constructor, so a clone stays out of the category table.
 */
package uk.seltedor.baseball;

//Integer tweak value that registers itself under a tweak category
class c_GameVariableInt extends c_TweakValueInt
{
	public final c_GameVariableInt m_GameVariableInt_new(String t_cat,String t_ref)
	{
		// Base initialization runs before the name and preallocated flag are set.
		super.m_TweakValueInt_new2();
		c_Tweaks.m_GetOrAddCategory(t_cat).m_tweaks.p_Add2(t_ref,this);
		m_name = t_ref;
		m_preallocated = true;
		return this;
	}
	public final c_GameVariableInt m_GameVariableInt_new2()
	{
		super.m_TweakValueInt_new2();
		return this;
	}
	public final c_TweakValue p_Clone4()
	{
		// The copy carries value, min, max, name, version and save flag; m_preallocated is not
		// copied.
		c_GameVariableInt t_v = new c_GameVariableInt().m_GameVariableInt_new2();
		t_v.m_value = m_value;
		t_v.m_min = m_min;
		t_v.m_max = m_max;
		t_v.m_name = m_name;
		t_v.m_version = m_version;
		t_v.m_saveLocally = m_saveLocally;
		return t_v;
	}
}
