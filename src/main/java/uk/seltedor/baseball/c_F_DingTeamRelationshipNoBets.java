/*
 * Constructing this event pushes a message screen that shows the localized teammates-casino
 * no-bets text and slides in from the right.
 */
package uk.seltedor.baseball;

class c_F_DingTeamRelationshipNoBets extends c_F_GameMenuSimpleMessage{
	public final c_F_DingTeamRelationshipNoBets m_F_DingTeamRelationshipNoBets_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINO_NOBETS"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"T");
		return this;
	}
	/**
	 * Returns the class name without the c_ prefix of the Java class.
	 */
	public final String p___GetClassName(){
		return "F_DingTeamRelationshipNoBets";
	}
}
