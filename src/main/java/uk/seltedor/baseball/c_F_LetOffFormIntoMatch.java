/*
 * Flow that stores the fixture and pushes a boss message screen about form before the match flow
 * inherited from c_F_MessageIntoMatch. The second constructor sets no fixture and pushes no
 * screen.
 */
package uk.seltedor.baseball;

class c_F_LetOffFormIntoMatch extends c_F_MessageIntoMatch{
	public final c_F_LetOffFormIntoMatch m_F_LetOffFormIntoMatch_new(c_Fixture t_fix){
		super.m_F_MessageIntoMatch_new();
		m_fixture = t_fix;
		c_TScreen_Message.m_PushScreen("messageboss",bb_locale.g_GetLocaleText("CMESSAGE_LETOFFFORM"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_F_LetOffFormIntoMatch m_F_LetOffFormIntoMatch_new2(){
		super.m_F_MessageIntoMatch_new();
		return this;
	}
	public final String p___GetClassName(){
		return "F_LetOffFormIntoMatch";
	}
}
