/*
 * Shows the news page after a match and keeps the fixture so that moving on opens that fixture's
 * match review.
 */
package uk.seltedor.baseball;

class c_F_PostMatchHeadline extends c_F_News_Headline{
	c_Fixture m_fix=null;
	public final c_F_PostMatchHeadline m_F_PostMatchHeadline_new(c_Fixture fix){
		super.m_F_News_Headline_new();
	    this.m_fix=fix;
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");		
		return this;
	}
	public final c_F_PostMatchHeadline m_F_PostMatchHeadline_new2(){
		super.m_F_News_Headline_new();
		return this;
	}
	@Override
	public final c_Flow p_MoveOn(){
		return new c_F_MatchReview().m_F_MatchReview_new(m_fix);
	}
	@Override
	public final String p___GetClassName(){
		return "F_PostMatchHeadline";
	}
}
