/*
 * Pushes a "messageagent" screen showing the localized text for the given key. The constructor
 * with no arguments pushes no screen, and message handling comes from c_F_GameMenuSimpleMessage.
 */
package uk.seltedor.baseball;

class c_F_AgentHint extends c_F_GameMenuSimpleMessage{
	public c_F_AgentHint m_F_AgentHint_new(String t_locale){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen("messageagent",bb_locale.g_GetLocaleText(t_locale),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public c_F_AgentHint m_F_AgentHint_new2(){
		super.m_F_GameMenuSimpleMessage_new();
		return this;
	}
	public String p___GetClassName(){
		return "F_AgentHint";
	}
}
