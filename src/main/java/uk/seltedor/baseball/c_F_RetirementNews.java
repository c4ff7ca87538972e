/*
 * Flow step that, when constructed, sets the Menu "CanSavePlayer" tweak to 1.0, publishes a
 * CNEWS_RETIREMENT news item with the player's club, current year and age, then shows the news
 * page sliding in from the right.
 */
package uk.seltedor.baseball;

//Class c_F_RetirementNews Extends c_F_News_Headline
class c_F_RetirementNews extends c_F_News_Headline{
	public c_F_RetirementNews() {
		super();
		
	}
	
	public final c_F_RetirementNews m_F_RetirementNews_new() {
		super.m_F_News_Headline_new();
		c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
		int t_year = bb_generated.g_tPlayer_Year.m_value;
		c_News.m_DoNews("CNEWS_RETIREMENT", null, bb_globalvalues.g_player.m_myclub, null, t_year, 0, bb_globalvalues.g_player.p_GetAge(), bb_various.g_TwitterTag("CNEWS_RETIREMENT"));
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true), "");
		return this;
	}
	
	/**
	 * Moving on always hands control to a freshly built c_F_Retired flow.
	 */
	public final c_Flow p_MoveOn() {
		return (new c_F_Retired().m_F_Retired_new());
	}
	
	public final String p___GetClassName() {
		return "F_RetirementNews";
	}
}
