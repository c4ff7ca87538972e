/*
 * Carries a match together with its fixture through the flow system; the no-argument constructor
 * leaves both null.
 */
package uk.seltedor.baseball;

class c_MatchPacket extends c_FlowPacket {
	c_Fixture m_f;
	c_Match m_m;
	c_MatchPacket() {
		this.m_f = null;
		this.m_m = null;
	}
	public final c_MatchPacket m_MatchPacket_new(c_Match t_m,c_Fixture t_f) {
		super.m_FlowPacket_new2();
		this.m_m = t_m;
		this.m_f = t_f;
		return this;
	}
	public final c_MatchPacket m_MatchPacket_new2() {
		super.m_FlowPacket_new2();
		return this;
	}
}
