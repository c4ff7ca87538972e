/*
 * Publishes news naming the next cup opponents and the competition, then shows the results web
 * page with the transition it was given. What follows is left to the headline-to-game-menu base.
 */
package uk.seltedor.baseball;

class c_F_PlayoffNews_NextRound extends c_F_News_Headline_To_GameMenu{
	public final c_F_PlayoffNews_NextRound m_F_PlayoffNews_NextRound_new(c_Transition_Base transition,c_Fixture prevFix,c_Fixture nextFix){
		super.m_F_News_Headline_To_GameMenu_new();
        // Both teams are looked up by their ids in the next fixture. The previous fixture is not
        // used here.
        c_Team oppHi = c_BaseballComps.m_GetTeam(nextFix.m_homeId);
        c_Team oppVi = c_BaseballComps.m_GetTeam(nextFix.m_visitorId);
        // The string array alternates placeholder and value: "$hometeam", "$awayteam" and
        // "$competition", each followed by its text. A separate Twitter text key is passed as
        // well.
        c_News.m_DoNews("CRESULTNEWS_NEXTCUPOPPONENT", new c_TextInjectionMap().m_TextInjectionMap_new2(new String[]{"$hometeam", oppHi.p_getFullName(), "$awayteam", oppVi.p_getFullName(),        "$competition", c_GameType.m_GetGameTypeLocString(nextFix.p_GetGameType())}), null, null, 0, 0, 0, "CRESULTNEWS_NEXTCUPOPPONENT_TWITTER");
		
        c_TScreen_WebPage.m_SetUpScreen_Results(transition,"");
		return this;
	}
	public final c_F_PlayoffNews_NextRound m_F_PlayoffNews_NextRound_new2(){
		super.m_F_News_Headline_To_GameMenu_new();
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PlayoffNews_NextRound";
	}
}
