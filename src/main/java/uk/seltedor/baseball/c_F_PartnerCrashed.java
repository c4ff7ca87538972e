/*
 * Tells the player that the partner damaged the borrowed vehicle. The vehicle is damaged at once.
 * For a 60-pump countdown every message is ignored, and when the countdown reaches zero the
 * partner relationship drops by 10 once.
 */
package uk.seltedor.baseball;

class c_F_PartnerCrashed extends c_F_GameMenuSimpleMessage{
	c_LifestyleItem m_vehicle=null;
	String m_location="";
	/**
	 * Pumps left before input is accepted. It starts at 60 and stops at 0.
	 */
	int m_del=60;
	public final c_F_PartnerCrashed m_F_PartnerCrashed_new(c_LifestyleItem veh,String loc){
		super.m_F_GameMenuSimpleMessage_new();
		this.m_vehicle=veh;
		this.m_location=loc;
		c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDGIRL2"),"$vehicle", bb_locale.g_GetLocaleText(veh.p_Name())),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"PV");
		bb_playdiversions.g_Damage(veh);
		return this;
	}
	public final c_F_PartnerCrashed m_F_PartnerCrashed_new2(){
		super.m_F_GameMenuSimpleMessage_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
		if(m_del>0){
			return this;
		}else{
				// Once the countdown is over, button handling falls to the simple-message base.
				return super.p_OnMessage(m);
		}
	}
	@Override
	public final c_Flow p_Pump(){
		if(m_del>0){
			m_del-=1;
			// This is the only step where the count hits zero, so the 10-point drop happens once.
			if(m_del==0){
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,-10.0f,false);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PartnerCrashed";
	}
}
