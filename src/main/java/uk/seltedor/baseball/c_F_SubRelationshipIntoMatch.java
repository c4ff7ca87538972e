/*
 * Pushes a boss message about relationships and keeps the fixture for the message-into-match base
 * flow. No other state is changed.
 */
package uk.seltedor.baseball;

class c_F_SubRelationshipIntoMatch extends c_F_MessageIntoMatch{
	public final c_F_SubRelationshipIntoMatch m_F_SubRelationshipIntoMatch_new(c_Fixture t_fix){
		super.m_F_MessageIntoMatch_new();
		m_fixture=t_fix;
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_SUBRELATION"),false,true,"",false,(c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_SubRelationshipIntoMatch m_F_SubRelationshipIntoMatch_new2(){
		super.m_F_MessageIntoMatch_new();
		return this;
	}
	public final String p___GetClassName(){
		return "F_SubRelationshipIntoMatch";
	}
}
