/*
 * Pushes the teammates-shopping message screen and turns its buttons into the next flow. OK
 * refreshes the game menu's selection status and opens the snap feed. Cancel costs team
 * relationship and goes back to the game menu after a delay. The header options button opens the
 * options menu.
 */
package uk.seltedor.baseball;

class c_F_TeamMatesShopping extends c_Flow{
	public final c_F_TeamMatesShopping m_F_TeamMatesShopping_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESSHOPPING"),true,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"T");
		return this;
	}
	public final c_Flow p_GoShopping(){
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return new c_F_SnapFeed().m_F_SnapFeed_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),true,-1);
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return p_GoShopping();
		}
		if(t_name.compareTo("message.btn_Cancel")==0){
			return p_Refuse();
		}
		if(t_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final c_Flow p_Refuse(){
		// Refusing lowers the team relationship value by 5 before the selection status is
		// refreshed.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-5.0f,false);
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return new c_F_Delay().m_F_Delay_new(2000,new c_R_ToGameMenu().m_R_ToGameMenu_new(false));
	}
	public final String p___GetClassName(){
		return "F_TeamMatesShopping";
	}
}
