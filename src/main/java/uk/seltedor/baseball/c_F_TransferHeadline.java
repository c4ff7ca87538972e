/*
 * Building this flow sets up the news screen with a slide-from-right transition, and p_MoveOn
 * replaces it with a new c_F_Career_Core flow using the same transition.
 */
package uk.seltedor.baseball;

class c_F_TransferHeadline extends c_F_News_Headline{
	public final c_F_TransferHeadline m_F_TransferHeadline_new() {
		super.m_F_News_Headline_new();
		// Comes after the parent constructor, so base headline setup has already run.
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_MoveOn() {
		return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
	}
	public final String p___GetClassName(){
		return "F_TransferHeadline";
	}
}
