/*
 * Handles the case where the boss catches the player at the casino with teammates. Building the
 * flow resets the team-casino cooldown, pushes the boss message screen and lowers both
 * relationships. After that it only waits for Ok or back, which return to the game menu with a
 * slide-from-left transition.
 */
package uk.seltedor.baseball;

class c_F_BossCaughtCasino extends c_Flow{
	public final c_F_BossCaughtCasino m_F_BossCaughtCasino_new(){
		super.m_Flow_new();
		bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value=0;
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINOBOSS"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"BT");
		// Each relationship falls by a share of its own current value: the boss relationship by
		// 20%, the team relationship by 5%. For example, a boss value of 50 loses 10 and a team
		// value of 40 loses 2.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-bb_generated.g_tPlayer_RelationBoss.m_value*0.2f,false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-bb_generated.g_tPlayer_RelationTeam.m_value*0.05f,false);
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("message.btn_Ok")==0 || name.compareTo("back-pressed")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_BossCaughtCasino";
	}
}
