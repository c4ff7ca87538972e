/*
 * Shows a message screen announcing the league playoffs as soon as the flow is built. On the OK
 * button it moves to the game menu with a slide-in transition. The options button opens the
 * options menu with this flow to return to, and every other message leaves this flow current.
 */
package uk.seltedor.baseball;

class c_F_LeaguePlayoffsNews extends c_Flow{
	public final c_F_LeaguePlayoffsNews m_F_LeaguePlayoffsNews_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messagecoachhappy",bb_locale.g_GetLocaleText("MADE_LEAGUE_PLAYOFFS"),false,true,"",false,null,"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1 = t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}else{
			if(t_1.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_LeaguePlayoffsNews";
	}
}
