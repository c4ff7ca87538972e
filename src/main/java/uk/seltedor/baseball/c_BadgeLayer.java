/*
 * Holds one node of a badge variation tree: its child variations, a scale and a colour rule, where
 * "1" and "2" resolve to a club's primary and secondary shirt colours and any other value is used
 * as given.
 */
package uk.seltedor.baseball;

class c_BadgeLayer {
	c_BadgeLayer[] m_next_var;
	String m_colour;
	float m_scale;

	public c_BadgeLayer() {
		m_next_var = new c_BadgeLayer[0];
		m_colour = "";
		m_scale = 0.0f;
	}

	public final c_BadgeLayer m_BadgeLayer_new() {
		return this;
	}

	public final String p_GetColour(c_Team t_club) {
		if (this.m_colour.compareTo("1") == 0) {
			return t_club.p_getPrimaryShirtColour().p_ToString2();
		}
		if (this.m_colour.compareTo("2") == 0) {
			return t_club.p_getSecondaryShirtColour().p_ToString2();
		}
		return this.m_colour;
	}
}
