/*
 * Picks a random non-player team and may publish good or bad news about it, changing its strength
 * modifier. It then sets up the news web page screen with a slide-from-right transition.
 */
package uk.seltedor.baseball;

// ----------------------------------------------------------------
// ----------------------------------------------------------------
//
//                           News - a bit of random trivia
//
// ----------------------------------------------------------------
// ----------------------------------------------------------------

class c_F_RandomClubNews extends c_F_News_Headline_To_GameMenu
{
	public final c_F_RandomClubNews m_F_RandomClubNews_new(){
		super.m_F_News_Headline_To_GameMenu_new();
		// The first pick only serves as the team excluded from the second pick and as the null
		// check that gates the news.
		c_Team t_exclude=c_BaseballComps.m_GetRandomNonPlayerTeam(null);
		c_Team t_rndTeam=c_BaseballComps.m_GetRandomNonPlayerTeam(t_exclude);
		bb_functions.g_Rand2(15);
		if(t_exclude!=null){
			// Outcome 1 raises the team's strength modifier by 3 and outcome 2 lowers it by 3. Any
			// other value publishes nothing and leaves strength unchanged.
			int t_leaguenr=bb_functions.g_Rand(1,3);
			if(t_leaguenr==1){
				c_News.m_DoNews("CNEWS_RANDOMCLUBBOOST",null,t_rndTeam,null,0,0,0,bb_various.g_TwitterTag("CNEWS_RANDOMCLUBBOOST"));
				bb_generated.g_tTeamStrengthMods.m_values[t_rndTeam.m_index]+=3;
			}else{
				if(t_leaguenr==2){
					c_News.m_DoNews("CNEWS_RANDOMCLUBCRISIS",null,t_rndTeam,null,0,0,0,bb_various.g_TwitterTag("CNEWS_RANDOMCLUBCRISIS"));
					bb_generated.g_tTeamStrengthMods.m_values[t_rndTeam.m_index]-=3;
				}
			}
		}
		c_Transition_SlideFromRight t_transition = (new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true);
		c_TScreen_WebPage.m_SetUpScreen_News(t_transition, "");
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_RandomClubNews";
	}
}
