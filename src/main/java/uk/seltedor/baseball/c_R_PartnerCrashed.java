/*
 * A simple game-menu message step that stores a vehicle item and a location and, on resume, opens
 * the partner-crashed flow with both.
 */
package uk.seltedor.baseball;

class c_R_PartnerCrashed extends c_F_GameMenuSimpleMessage{
	public final c_R_PartnerCrashed m_R_PartnerCrashed_new(c_LifestyleItem t_vehicle,String t_location){
		super.m_F_GameMenuSimpleMessage_new();
		this.m_vehicle=t_vehicle;
		this.m_location=t_location;
		return this;
	}
	c_LifestyleItem m_vehicle;
	String m_location="";
	/**
	 * Leaves the vehicle null and the location empty, and Resume passes them on unchanged.
	 */
	public final c_R_PartnerCrashed m_R_PartnerCrashed_new2(){
		super.m_F_GameMenuSimpleMessage_new();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_info){
		return new c_F_PartnerCrashed().m_F_PartnerCrashed_new(m_vehicle,m_location);
	}
	public final String p___GetClassName(){return "R_PartnerCrashed";}
}
