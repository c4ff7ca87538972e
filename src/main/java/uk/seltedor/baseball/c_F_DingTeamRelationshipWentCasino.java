/*
 * Shows a team message and lowers the team relationship by 10 at once. OK or back then sends the
 * player on to the casino flow, sliding from the right. Options opens the options menu, and other
 * messages are ignored.
 */
package uk.seltedor.baseball;

class c_F_DingTeamRelationshipWentCasino extends c_Flow{// name=F_DingTeamRelationshipWentCasino
	public final c_F_DingTeamRelationshipWentCasino m_F_DingTeamRelationshipWentCasino_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESSHOPPING_CASINO"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"T");
		// The penalty is applied in the constructor, once for each flow created, before the player
		// has responded.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-10.0f,false);
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")!=0 && t_name.compareTo("back-pressed")!=0) {
			if(t_name.compareTo("header.btn_Options")==0) {
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}else{
			return new c_F_Casino().m_F_Casino_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DingTeamRelationshipWentCasino";
	}
}
