/*
 * Announces the winner of the finals competition as a news item. It looks up the competition's
 * display name and the winning team, posts the headline through c_News.m_DoNews, and opens the
 * news web page screen. Moving on from here starts the career season-end flow.
 */
package uk.seltedor.baseball;

class c_F_FinalsWinnerNews extends c_F_News_Headline{
	
	public final c_F_FinalsWinnerNews m_F_FinalsWinnerNews_new(){
		super.m_F_News_Headline_new();
		String compName = bb_generated.g_tLeagueNames_Name.m_values[c_BaseballComps.m_finals.m_index];
		// Substitutes the finals competition's name wherever $compname appears in the headline
		// text.
		c_TextInjectionMap injectionMap = new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$compname",compName});
		c_Team winnerTeam = c_BaseballComps.m_GetTeam(c_BaseballComps.m_finals.p_GetWinner());
		String twitterTag = "";
		String newsKey = "";
		// A league level of 0 selects the Globals_Winner text and tag, and any other level selects
		// Finals_Winner.
		if(c_BaseballComps.m_leagueLevel==0){
			twitterTag = bb_various.g_TwitterTag("Globals_Winner");
			newsKey = "Globals_Winner";
		}
		else{
			twitterTag = bb_various.g_TwitterTag("Finals_Winner");
			newsKey = "Finals_Winner";
		}
		c_News.m_DoNews(newsKey,injectionMap,winnerTeam,null,0,0,0,twitterTag);
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	@Override
	public final c_Flow p_MoveOn(){
		return new c_F_Career_SeasonEnd().m_F_Career_SeasonEnd_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
	}
	@Override
	public final String p___GetClassName(){
		return "F_FinalsWinnerNews";
	}
}
