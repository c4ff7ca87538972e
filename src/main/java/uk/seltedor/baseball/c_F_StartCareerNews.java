/*
 * Starts a career with a headline: clears earlier news, posts the first-contract story for the
 * player's club and opens the news page. p_MoveOn then goes on to the career core flow, sliding in
 * from the right.
 */
package uk.seltedor.baseball;

class c_F_StartCareerNews extends c_F_News_Headline{
	public final c_F_StartCareerNews m_F_StartCareerNews_new(){
		super.m_F_News_Headline_new();
		c_News.m_Reset();
		c_News.m_DoNews("CNEWS_FIRSTCONTRACTMOBILE",null,bb_globalvalues.g_player.m_myclub,null,0,0,0,bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE"));
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_MoveOn(){
		return (c_Flow)(new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	public final String p___GetClassName(){
		return "F_StartCareerNews";
	}
}
