/*
 * Pushes the wildcard playoff message and waits. OK returns to the game menu sliding from the
 * right, Options opens the options menu over this flow, and any other message keeps this flow.
 */
package uk.seltedor.baseball;

class c_F_WildcardNews extends c_Flow{
	public c_F_WildcardNews() {
	}
	public final c_F_WildcardNews m_F_WildcardNews_new() {
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("messagecoachhappy",bb_locale.g_GetLocaleText("MADE_PLAYOFFS_WILDCARD"),false,true,"",false,null,"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket packet){
		String name=packet.m_name;
		if(name.compareTo("message.btn_Ok")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,((new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true)));
		}else if(name.compareTo("header.btn_Options")==0){
			return ((bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false)));
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_WildcardNews";
	}
}
