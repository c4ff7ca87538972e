/*
 * Shows a localized message that the agent has expired. Ok opens the staff shop with a route back
 * to the game menu built with true. Cancel or the back key goes straight to the game menu, and
 * Options opens the options menu with this flow to return to. Any other message leaves the flow in
 * place.
 */
package uk.seltedor.baseball;

class c_F_AgentExpired extends c_Flow{
	public c_Flow p_WantAgent(){
		return new c_F_StaffShop().m_F_StaffShop_new(new c_R_ToGameMenu().m_R_ToGameMenu_new(true));
	}
	public c_F_AgentExpired m_F_AgentExpired_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public c_Flow p_OnMessage(c_FlowPacket flowPacket){
		String t_1=flowPacket.m_name;
		if(t_1.compareTo("message.btn_Ok")==0){
			return p_WantAgent();
		}else{
			if(t_1.compareTo("message.btn_Cancel")==0 || t_1.compareTo("back-pressed")==0){
				return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
			}else{
				if(t_1.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	public String p___GetClassName(){
		return "F_AgentExpired";
	}
}
