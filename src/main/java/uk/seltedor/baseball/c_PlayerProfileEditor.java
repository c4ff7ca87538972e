/*
 * Edits the PlayerProfile tweak category, clearing its stack and calling p_Push44 on construction;
 * reverting pops, then pushes again.
 */
package uk.seltedor.baseball;

class c_PlayerProfileEditor{
	c_TweakCategory m_currentTweaks=null;
	public final c_PlayerProfileEditor m_PlayerProfileEditor_new(){
		m_currentTweaks=c_Tweaks.m_GetCategory("PlayerProfile");
		m_currentTweaks.m_stack=null;
		m_currentTweaks.p_Push44();
		return this;
	}
	public final void p_RevertCurrentPositionAndSize(){
		m_currentTweaks.p_Pop();
		m_currentTweaks.p_Push44();
	}
}
