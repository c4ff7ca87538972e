/*
 * Flow step that, when constructed, pushes the lose-skills message screen, which slides in from
 * the right.
 */
package uk.seltedor.baseball;

class c_F_LoseSkillsWarning extends c_F_GameMenuSimpleMessage{
	public c_F_LoseSkillsWarning(){
	}
	public final c_F_LoseSkillsWarning m_F_LoseSkillsWarning_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_LOSESKILLS"),false,true,"",false,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final String p___GetClassName(){
		return "F_LoseSkillsWarning";
	}
}
