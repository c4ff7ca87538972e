/*
 * Tells the player they were picked for an all-star match. Before the screen is pushed,
 * "$playerleague" is filled with the league name of the player's club team, and "$levelname" with
 * the localized level name at the current leagueLevel index. Ok or back returns to the game menu,
 * Options opens the options menu, and any other message keeps this flow.
 */
package uk.seltedor.baseball;

class c_F_AllStarMatchMessage extends c_Flow{
	public c_F_AllStarMatchMessage m_F_AllStarMatchMessage_new(){
		super.m_Flow_new();
		String t_message=bb_locale.g_GetLocaleText("CMESSAGE_ALLSTAR_PICKED");
		t_message=bb_std_lang.replace(t_message,"$playerleague",c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value).p_getLeagueName());
		t_message=bb_std_lang.replace(t_message,"$levelname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[c_BaseballComps.m_leagueLevel]));
		c_TScreen_Message.m_PushScreen("messageboss",t_message,false,true,bb_locale.g_GetLocaleText("CMESSAGE_ALLSTAR_TITLE"),false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public c_Flow p_OnMessage(c_FlowPacket flowPacket){
		String t_3=flowPacket.m_name;
		if(t_3.compareTo("message.btn_Ok")==0 || t_3.compareTo("back-pressed")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}else{
			if(t_3.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	public String p___GetClassName(){
		return "F_AllStarMatchMessage";
	}
}
