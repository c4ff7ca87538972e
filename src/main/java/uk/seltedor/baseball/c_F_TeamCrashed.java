/*
 * Tells the player the team damaged the borrowed vehicle. It applies the damage at once, then
 * blocks all input for 60 pump ticks. The team relationship drops by 10 on the tick that reaches
 * zero, and only after that are messages passed to the base message flow.
 */
package uk.seltedor.baseball;

class c_F_TeamCrashed extends c_F_GameMenuSimpleMessage{
	c_LifestyleItem m_vehicle=null;
	String m_location="";
	/**
	 * Ticks left before input is accepted. It starts at 60 and stops at zero.
	 */
	int m_del=60;
	public final c_F_TeamCrashed m_F_TeamCrashed_new(c_LifestyleItem t_vehicle,String t_location){
		super.m_F_GameMenuSimpleMessage_new();
		m_vehicle=t_vehicle;
		m_location=t_location;
		String t_body=bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDTEAM2");
		String t_veh=bb_locale.g_GetLocaleText(t_vehicle.p_Name());
		t_body=bb_std_lang.replace(t_body,"$vehicle",t_veh);
		c_TScreen_Message.m_PushScreen("messageteam",t_body,false,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"TV");
		bb_playdiversions.g_Damage(t_vehicle);
		return this;
	}
	public final c_F_TeamCrashed m_F_TeamCrashed_new2(){
		super.m_F_GameMenuSimpleMessage_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		if(m_del>0){
			return this;
		}
		return (super.p_OnMessage(t_pack));
	}
	/**
	 * The penalty runs inside the decrement branch when m_del becomes 0. Because m_del is never
	 * decremented again, it is applied once.
	 */
	public final c_Flow p_Pump(){
		if(m_del>0){
			m_del-=1;
			if(m_del==0){
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-10.0f,false);
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_TeamCrashed";
	}
}
