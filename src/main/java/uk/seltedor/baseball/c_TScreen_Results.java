/*
 * Lists the fixtures of the current player date as rows on the "results" screen. p_Clone4 stores
 * the screen's FixtureList gadget and Fixture row template in static fields, and p_Shelve clears
 * them. m_SetUpScreen activates the screen, orders the day's fixtures and hands each one to
 * m_addFixture. That method clones the template, fills in team ids, scores, codes and the series
 * situation, and stacks the row under the list at a running Y.
 */
package uk.seltedor.baseball;

class c_TScreen_Results extends c_GScreen
{
	public final c_TScreen_Results m_TScreen_Results_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_Results m__inst_pool;
	public static c_TScreen_Results m__Inst_CreatePool()
	{
		return (new c_TScreen_Results().m_TScreen_Results_new());
	}
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_TScreen_Results().m_TScreen_Results_new());
	}
	public final c_Instantiatable p_Clone4()
	{
		c_TScreen_Results t_old=(c_TScreen_Results)bb_std_lang.as(c_TScreen_Results.class,super.p_Clone4());
		m_tableHook=c_GGadget.m_CreateDurable(t_old,"FixtureList",0,0);
		m_fixtureRow=c_GTemplate.m_CreateDurable(t_old,"Fixture",0,0);
		return t_old;
	}
	public final int p_OnActive()
	{
		super.p_OnActive();
		c_TScreen_League.m_UpdateSeasonProgress();
		return 0;
	}
	public final int p_Shelve()
	{
		m_tableHook=null;
		m_fixtureRow=null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Set only between p_Clone4 and p_Shelve; m_addFixture needs both.
	 */
	static c_GGadget m_tableHook;
	static c_GGadget m_fixtureRow;
	static float m_currentY;
	public static c_GGadget m_addFixture(c_Fixture t_f,int t_i){
		boolean t_playerTeam=false;
		// A playerTeamId of 100 or more marks the player's fixture, which gets the player
		// background.
		if(t_f.m_playerTeamId>=100){
			t_playerTeam=true;
		}
		c_GGadget t_fix=m_fixtureRow.p_CloneDurable();
		c_Team t_vis=c_BaseballComps.m_GetTeam(t_f.m_homeId);
		c_Team t_home=c_BaseballComps.m_GetTeam(t_f.m_visitorId);
		t_fix.p_Var("hometeamid").p_Set18(t_vis.p_getId());
		t_fix.p_Var("awayteamid").p_Set18(t_home.p_getId());
		c_GGadget t_hscore=t_fix.p_CreateDisposableSubGadget("HomeTeamScore",0,0);
		t_hscore.p_SetText(String.valueOf(t_f.m_homeScore));
		c_GGadget t_htla=t_fix.p_CreateDisposableSubGadget("HomeTeamTLA",0,0);
		t_htla.p_SetText(t_vis.p_getTla());
		c_GGadget t_ascore=t_fix.p_CreateDisposableSubGadget("VisitorTeamScore",0,0);
		t_ascore.p_SetText(String.valueOf(t_f.m_visitorScore));
		c_GGadget t_atla=t_fix.p_CreateDisposableSubGadget("VisitorTeamTLA",0,0);
		t_atla.p_SetText(t_home.p_getTla());
		// Filled by p_GetSeriesScore for the ids in the order passed, homeId then visitorId, and
		// printed between the two team codes.
		int[] t_scores=new int[2];
		t_f.m_comp.p_GetSeriesScore(t_scores,t_f.m_homeId,t_f.m_visitorId);
		String t_sitStr=t_vis.p_getTla()+" "+String.valueOf(t_scores[0])+" - "+String.valueOf(t_scores[1])+" "+t_home.p_getTla();
		c_GGadget t_series=t_fix.p_CreateDurableSubGadget("SeriesSituation",0,0);
		t_series.p_SetText(t_sitStr);
		// Rows stack downward with an 8-unit gap, so rows 40 high land at Y 0, 48 and 96.
		t_fix.p_SetPosition2(t_fix.p_X(),m_currentY,true);
		m_currentY+=t_fix.p_H()+8.0f;
		m_tableHook.p_AddLocalChild2(t_fix);
		if(t_playerTeam){
			c_GGadget t_bg=t_fix.p_CreateDurableSubGadget("NonPlayerTeamBackground",0,0);
			t_bg.p_Hide();
			t_bg=t_fix.p_CreateDurableSubGadget("PlayerTeamBackground",0,0);
			t_bg.p_Show();
		}
		return t_fix;
	}
	public static int m_SetUpScreen(int t_fixtype)
	{
		bb_generated.g_tResults_GameType.m_value=t_fixtype;
		c_TScreen.m_SetActive("results",false,false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
		c_ArrayList8 t_fixtures=c_BaseballComps.m_GetFixturesForDate(bb_generated.g_tPlayer_Date.m_value);
		c_ArrayList8 t_fixs=(new c_ArrayList8().m_ArrayList_new());
		// Reset so each rebuild starts at the top of the list.
		m_currentY=0.0f;
		int t_i=0;
		for(t_i=0;t_i<=t_fixtures.p_Size()-1;t_i=t_i+1){
			c_Fixture t_f=t_fixtures.p_Get4(t_i);
			// Player fixtures go to the front, so several of them end up in reverse of their
			// source order. A fixture type of 512 drops all other fixtures.
			if(t_f.m_playerTeamId>=100){
				t_fixs.p_AddFirst4(t_f);
			}else{
				if(t_fixtype!=512){
					t_fixs.p_AddLast18(t_f);
				}
			}
		}
		for(t_i=0;t_i<=t_fixs.p_Size()-1;t_i=t_i+1){
			c_Fixture t_f2=t_fixs.p_Get4(t_i);
			m_addFixture(t_f2,t_i);
		}
		String t_seasontype=bb_generated.g_tSeason_PrevGameType.m_value;
		int t_currentseason=bb_generated.g_tSeason_MatchesInCompetition.m_value;
		int t_seasonsplayed=bb_generated.g_tSeason_MatchesPlayed.m_value;
		// Shows "game type name: played/total" when the SeasonProgress gadget exists.
		c_GGadget t_sprog=c_GGadget.m_CreateDisposable3("SeasonProgress",0,0);
		if(t_sprog!=null){
			t_sprog.p_SetText(c_GameType.m_GetGameTypeFullLocString(t_seasontype)+": "+String.valueOf(t_seasonsplayed)+"/"+String.valueOf(t_currentseason));
		}
		return 0;
	}
}
