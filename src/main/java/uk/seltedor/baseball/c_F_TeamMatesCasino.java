/*
 * Offers the player a casino trip with teammates. Accepting records the date and resets the
 * teammates' bet count before opening the casino. Refusing costs team relationship and returns to
 * the game menu after a delay.
 */
package uk.seltedor.baseball;

class c_F_TeamMatesCasino extends c_Flow{
	public final c_F_TeamMatesCasino m_F_TeamMatesCasino_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINO"),true,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"T");
		return this;
	}
	/**
	 * The current full date goes into the team-casino cooldown, and the bet counter starts at 0
	 * for this visit.
	 */
	public final c_Flow p_GoToCasino(){
		bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value=bb_globalvalues.g_player.p_FullDate();
		bb_globalvalues.g_player.m_teammatescasinobetcount=0;
		return (new c_F_Casino().m_F_Casino_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		String t_name=t_pack.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return p_GoToCasino();
		}
		if(t_name.compareTo("message.btn_Cancel")==0){
			return p_Refuse();
		}
		return this;
	}
	/**
	 * Lowers the team relationship by 5, refreshes the game-menu selection status, then waits 2000
	 * before the flow to the game menu.
	 */
	public final c_Flow p_Refuse(){
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-5.0f,false);
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return (new c_F_Delay().m_F_Delay_new(2000,(c_Flow)(new c_R_ToGameMenu().m_R_ToGameMenu_new(false))));
	}
	public final String p___GetClassName(){
		return "F_TeamMatesCasino";
	}
}
