/*
 * A singly linked node pairing an integer skill with a float score; m_nxt points at the next node
 * or is null.
 */
package uk.seltedor.baseball;

class c_SkillAndScore {
    int m_skill = 0;
    float m_score = 0.0f;
    c_SkillAndScore m_nxt = null;

    public final c_SkillAndScore m_SkillAndScore_new(int skill, float score) {
        this.m_skill = skill;
        this.m_score = score;
        return this;
    }

    public final c_SkillAndScore m_SkillAndScore_new2() {
        return this;
    }
}
