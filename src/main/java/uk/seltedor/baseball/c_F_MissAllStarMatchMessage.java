/*
 * Tells the player they were not picked for the all-star match. The message is filled in with
 * their league and level name. Confirming skips the match: that day's matches are simulated and
 * control returns to the career hub.
 */
package uk.seltedor.baseball;

class c_F_MissAllStarMatchMessage extends c_Flow{
	public final c_F_MissAllStarMatchMessage m_F_MissAllStarMatchMessage_new(){
		super.m_Flow_new();
		// $playerleague becomes the league name of the player's club, which is looked up by the
		// stored club id.
		String t_msg=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ALLSTAR_NOT_PICKED"),"$playerleague",c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value).p_getLeagueName());
		// m_leagueLevel indexes m_levelNames directly, so it must be a valid index. The name found
		// there is itself a locale key.
		t_msg=bb_std_lang.replace(t_msg,"$levelname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[c_BaseballComps.m_leagueLevel]));
		c_TScreen_Message.m_PushScreen("messageboss",t_msg,false,true,bb_locale.g_GetLocaleText("CMESSAGE_ALLSTAR_TITLE"),false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0 || t_1.compareTo("back-pressed")==0){
			return this.p_SkipMatch();
		}else if(t_1.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			return this;
		}
	}
	public final c_Flow p_SkipMatch(){
		// Only the current date's unplayed matches are simulated before the hub is shown.
		c_BaseballComps.m_SimulateUnplayedMatches(bb_generated.g_tPlayer_Date.m_value);
		return (new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	public final String p___GetClassName(){
		return "F_MissAllStarMatchMessage";
	}
}
