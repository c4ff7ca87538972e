/*
 * Holds one static int, m_skill, shared class-wide without any instance.
 */
package uk.seltedor.baseball;

class c_TScreen_SkillChoice{
	static int m_skill;
	public c_TScreen_SkillChoice() {
	}
}
