/*
 * Posts the low-style news story for the player's club, opens the style page with a slide from the
 * right, and lowers the player's star rating by 5.
 */
package uk.seltedor.baseball;

class c_F_StyleLow extends c_F_News_Headline_To_GameMenu{
	public final c_F_StyleLow m_F_StyleLow_new(){
		super.m_F_News_Headline_To_GameMenu_new();
		bb_functions.g_Rand2(3);
		c_News.m_DoNews("CNEWS_STYLELOW",null,bb_globalvalues.g_player.m_myclub,null,0,0,0,bb_various.g_TwitterTag("CNEWS_STYLELOW"));
		c_TScreen_WebPage.m_SetUpScreen_Style(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		bb_globalvalues.g_player.p_UpdateStarRating(-5);
		return this;
	}
	public final String p___GetClassName(){
		return "F_StyleLow";
	}
}
