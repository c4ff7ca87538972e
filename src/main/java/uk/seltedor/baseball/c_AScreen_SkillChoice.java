/*
 * Remembers which skill the skill-choice screen's buttons were last reset for. The value is
 * recorded when a screen is cloned and applied again each time the screen is revealed.
 */
package uk.seltedor.baseball;

class c_AScreen_SkillChoice extends c_GScreen {
	static c_AScreen_SkillChoice m__inst_pool;
	/**
	 * Static, so all instances share one remembered skill.
	 */
	static int m_lastSkill;

	public final c_AScreen_SkillChoice m_AScreen_SkillChoice_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_AScreen_SkillChoice m__Inst_CreatePool() {
		return new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new();
	}

	/**
	 * Only records the skill; there is no visible button state to change.
	 */
	public final int p_ResetButtons(int t_object) {
		m_lastSkill = t_object;
		return 0;
	}

	public final c_Instantiatable p_Clone4() {
		c_AScreen_SkillChoice t_s2 = bb_std_lang.as(c_AScreen_SkillChoice.class, super.p_Clone4());
		// The skill comes from the shared choice state at clone time.
		t_s2.p_ResetButtons(c_TScreen_SkillChoice.m_skill);
		return t_s2;
	}

	public final int p_OnRevealed() {
		p_ResetButtons(m_lastSkill);
		return 0;
	}
}
