/*
 * The two-argument constructor adds the value to its category's tweak table under t_ref, names it
 * and marks it preallocated. The no-argument form does none of this, and Clone4 uses it, so a copy
 * is never added to any category.
 */
package uk.seltedor.baseball;

//Float tweak value that registers itself under a tweak category
class c_GameVariable extends c_TweakValueFloat
{
	public final c_GameVariable m_GameVariable_new(String t_cat,String t_ref)
	{
		// Base initialization runs first, so the name and flag set here are not overwritten by it.
		super.m_TweakValueFloat_new2();
		c_Tweaks.m_GetOrAddCategory(t_cat).m_tweaks.p_Add2(t_ref,this);
		m_name = t_ref;
		m_preallocated = true;
		return this;
	}
	public final c_GameVariable m_GameVariable_new2()
	{
		super.m_TweakValueFloat_new2();
		return this;
	}
	public final c_TweakValue p_Clone4()
	{
		// Copies value, scale, range, name, version and save flag; m_preallocated is not copied.
		c_GameVariable t_v = new c_GameVariable().m_GameVariable_new2();
		t_v.m_value = m_value;
		t_v.m_scale = m_scale;
		t_v.m_min = m_min;
		t_v.m_max = m_max;
		t_v.m_name = m_name;
		t_v.m_version = m_version;
		t_v.m_saveLocally = m_saveLocally;
		return t_v;
	}
}
