/*
 * Waits a set number of script milliseconds, then resumes the flow that created it with a blank
 * packet; until then each pump returns itself.
 */
package uk.seltedor.baseball;

class c_F_Delay extends c_Flow{// name=F_Delay
	c_Flow m_returnTo=null;

	public final c_F_Delay m_F_Delay_new(int t_d,c_Flow t_from) {
		super.m_Flow_new();
		m_returnTo=t_from;
		m_timeout=t_d+bb_geltimewarp.g_scriptMS;
		return this;
	}

	int m_timeout=0;

	public final c_F_Delay m_F_Delay_new2() {
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_Pump() {
		// The comparison is strict, so a 1500 delay started at scriptMS 1000 resumes on the first
		// pump after 2500, not at 2500.
		if(bb_geltimewarp.g_scriptMS>m_timeout) {
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_Delay";
	}
}
