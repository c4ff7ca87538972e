/*
 * Shows the happy-coach message about reaching the division playoffs with no transition. OK
 * returns to the game menu sliding from the right, options opens the options menu over this flow,
 * and any other message keeps it waiting.
 */
package uk.seltedor.baseball;

class c_F_DivisionPlayoffsNews extends c_Flow{// name=F_DivisionPlayoffsNews
	public final c_F_DivisionPlayoffsNews m_F_DivisionPlayoffsNews_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messagecoachhappy",bb_locale.g_GetLocaleText("MADE_DIVISION_PLAYOFFS"),false,true,"",false,null,"");
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0) {
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}else{
			if(t_name.compareTo("header.btn_Options")==0) {
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DivisionPlayoffsNews";
	}
}
