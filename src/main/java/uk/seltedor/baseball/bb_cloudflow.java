/*
 * Enters the cloud flow by wrapping the transition in a c_F_CloudStart step.
 */
package uk.seltedor.baseball;

class bb_cloudflow {
	public static c_Flow g_EnterFlow_Cloud(c_Transition_Base t_transition) {
		return new c_F_CloudStart().m_F_CloudStart_new(t_transition);
	}
}
