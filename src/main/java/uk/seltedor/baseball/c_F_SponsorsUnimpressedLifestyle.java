/*
 * Shows the sponsor message about an unimpressed lifestyle: after the base message setup it pushes
 * the "messagesponsor" screen with that localized text, sliding in from the right.
 */
package uk.seltedor.baseball;

class c_F_SponsorsUnimpressedLifestyle extends c_F_GameMenuSimpleMessage{
	public final c_F_SponsorsUnimpressedLifestyle m_F_SponsorsUnimpressedLifestyle_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen("messagesponsor",bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDLIFESTYLE"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final String p___GetClassName(){
		return "F_SponsorsUnimpressedLifestyle";
	}
}
