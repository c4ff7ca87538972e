/*
 * On resume, reads the incoming packet as a match packet and opens the pre-interview match stats
 * flow with the packet's m and f fields and true.
 */
package uk.seltedor.baseball;

class c_R_OnToMatchStats extends c_Flow{
	public final c_R_OnToMatchStats m_R_OnToMatchStats_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_info){
		c_MatchPacket t_recap=bb_std_lang.as(c_MatchPacket.class,t_info);
		return new c_F_MatchStats_PreInterview().m_F_MatchStats_PreInterview_new(t_recap.m_m,t_recap.m_f,true);
	}
	public final String p___GetClassName(){return "R_OnToMatchStats";}
}
