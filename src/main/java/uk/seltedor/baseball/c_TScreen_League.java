/*
 * Drives a baseball league screen that shows standings, stats or margins tables for the regular
 * season, or the fixture list of one team, inside a scrolling list. p_Clone4 looks up named header
 * gadgets and row templates on the cloned screen and stores them in static fields, and p_Shelve
 * sets them back to null; the static builders dereference those fields, so they only work while
 * the fields are set. Row builders clone a template, fill its named sub-gadgets and pass it to
 * m_addRow, which stacks rows down the page using the shared m_currentY and m_rowIndex. The
 * team-fixtures button only sets a flag, and m_Update does the rebuild on its next call.
 */
package uk.seltedor.baseball;

class c_TScreen_League extends c_GScreen{
	/**
	 * Runs the base screen initialisation and returns this, so the factory methods can chain it
	 * straight after the constructor.
	 */
	public final c_TScreen_League m_TScreen_League_new(){
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_League m__inst_pool;
	public static c_TScreen_League m__Inst_CreatePool(){
		return new c_TScreen_League().m_TScreen_League_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return c_TScreen_League.m__inst_pool;
	}
	/**
	 * Factory hook: each call builds and initialises a new screen instead of reusing a pooled one.
	 */
	public c_Instantiatable p__Inst_Fact(){
		return new c_TScreen_League().m_TScreen_League_new();
	}
	/**
	 * Clones the base screen, then resolves each named header gadget and row template on the clone
	 * into the static fields that the builders read. It also publishes the clone as m_inst. These
	 * fields stay set until p_Shelve clears them.
	 */
	public c_Instantiatable p_Clone4(){
		c_TScreen_League t_other=bb_std_lang.as(c_TScreen_League.class,super.p_Clone4());
		c_TScreen_League.m_tableHook=c_GGadget.m_CreateDurable(t_other,"TeamList",0,0);
		c_TScreen_League.m_leagueHeaderStandings=c_GGadget.m_CreateDurable(t_other,"StandingsHeader",0,0);
		c_TScreen_League.m_leagueHeaderStats=c_GGadget.m_CreateDurable(t_other,"StatsHeader",0,0);
		c_TScreen_League.m_leagueHeaderMargins=c_GGadget.m_CreateDurable(t_other,"MarginsHeader",0,0);
		c_TScreen_League.m_fixturesHeader=c_GGadget.m_CreateDurable(t_other,"FixturesHeader",0,0);
		c_TScreen_League.m_leagueRowStandings=c_GTemplate.m_CreateDurable(t_other,"StandingsRow",0,0);
		c_TScreen_League.m_leagueRowStats=c_GTemplate.m_CreateDurable(t_other,"StatsRow",0,0);
		c_TScreen_League.m_leagueRowMargins=c_GTemplate.m_CreateDurable(t_other,"MarginsRow",0,0);
		c_TScreen_League.m_fixturesRow=c_GTemplate.m_CreateDurable(t_other,"RowFixtures",0,0);
		c_TScreen_League.m_playoffDivider=c_GTemplate.m_CreateDurable(t_other,"PlayoffDivider",0,0);
		c_TScreen_League.m_inst=t_other;
		return t_other;
	}
	static int m_forYear;
	static boolean m_buildTeamFixtures;
	/**
	 * Clears all table data, then builds stats for the given competition, or for the regular
	 * season when t_comp is null. It then collates the table data of every team in play, so
	 * standings read totals that are already summed. The p_GetNextFixture result is discarded;
	 * only the call itself is kept.
	 */
	public static void m_generateStatDatabase(c_Competition t_comp){
		c_BaseballComps.m_ClearTableData();
		bb_globalvalues.g_player.p_GetNextFixture();
		if(t_comp==null){
			c_BaseballComps.m_regularSeason.p_GenerateStats(c_BaseballStatCounter.m_inst);
		}else{
			t_comp.p_GenerateStats(c_BaseballStatCounter.m_inst);
		}
		for(int t_i=0;t_i<c_BaseballComps.m_teamsInPlay.p_Size();t_i=t_i+1){
			c_BaseballComps.m_teamsInPlay.p_Get4(t_i).m_tableData.p_Collate();
		}
	}
	/**
	 * Counts how many of the player's club regular-season fixtures are played and publishes total,
	 * played and remaining. Example: 40 fixtures with 12 played gives 40, 12 and 28. With no
	 * fixtures all three are 0.
	 */
	public static void m_UpdateSeasonProgress(){
		int t_matchesplayed=0;
		c_ArrayList8 t_compfixtures=c_BaseballComps.m_GetRegSeasonFixturesForTeam(bb_globalvalues.g_player.m_myclub.p_getId());
		int t_m=t_compfixtures.p_Size();
		for(int t_i=0;t_i<=t_m-1;t_i=t_i+1){
			if(t_compfixtures.p_Get4(t_i).p_isPlayed()){
				t_matchesplayed+=1;
			}
		}
		bb_generated.g_tSeason_MatchesInCompetition.m_value=t_m;
		bb_generated.g_tSeason_MatchesPlayed.m_value=t_matchesplayed;
		bb_generated.g_tSeason_MatchesRemaining.m_value=t_m-t_matchesplayed;
		bb_std_lang.print("COMPETITION PLAYED/TOTAL: "+String.valueOf(t_matchesplayed)+"/"+String.valueOf(t_m));
	}
	/**
	 * Stats are rebuilt before season progress each time the screen becomes active, so both
	 * reflect the latest results.
	 */
	public int p_OnActive(){
		super.p_OnActive();
		c_TScreen_League.m_generateStatDatabase(c_BaseballComps.m_regularSeason);
		c_TScreen_League.m_UpdateSeasonProgress();
		return 0;
	}
	static c_TScreen_League m_inst;
	static c_GGadget m_tableHook;
	static c_GGadget m_leagueHeaderStandings;
	static c_GGadget m_leagueHeaderStats;
	static c_GGadget m_leagueHeaderMargins;
	static c_GGadget m_fixturesHeader;
	static c_GGadget m_leagueRowStandings;
	static c_GGadget m_leagueRowStats;
	static c_GGadget m_leagueRowMargins;
	static c_GGadget m_fixturesRow;
	static c_GGadget m_playoffDivider;
	/**
	 * Number of rows added since the last m_ClearList.
	 */
	static int m_rowIndex;
	/**
	 * Y offset at which the next row will be placed, in the list's local space.
	 */
	static float m_currentY;
	/**
	 * Releases the static gadget references and the instance, so the builders must not run again
	 * until p_Clone4 fills them once more.
	 */
	public int p_Shelve(){
		c_TScreen_League.m_inst=null;
		c_TScreen_League.m_tableHook=null;
		c_TScreen_League.m_leagueHeaderStandings=null;
		c_TScreen_League.m_leagueHeaderStats=null;
		c_TScreen_League.m_leagueHeaderMargins=null;
		c_TScreen_League.m_fixturesHeader=null;
		c_TScreen_League.m_leagueRowStandings=null;
		c_TScreen_League.m_leagueRowStats=null;
		c_TScreen_League.m_leagueRowMargins=null;
		c_TScreen_League.m_fixturesRow=null;
		c_TScreen_League.m_playoffDivider=null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Removes the existing rows from the first graphical element of the table hook and resets the
	 * layout counters, so the next row starts at the top.
	 */
	public static int m_ClearList(){
		c_TScreen_League.m_tableHook.m_graphicalElements.p_Get4(0).p_ClearChildren();
		c_TScreen_League.m_currentY=0.0f;
		c_TScreen_League.m_rowIndex=0;
		return 0;
	}
	/**
	 * Keeps the row's X and places it at m_currentY, then advances by the row height plus the
	 * configured slot spacing. Example: with rows 30 high and spacing 4, rows land at 0, 34 and
	 * 68.
	 */
	public static c_GGadget m_addRow(c_GGadget t_row){
		c_TScreen_League.m_rowIndex+=1;
		t_row.p_SetPosition2(t_row.p_X(),c_TScreen_League.m_currentY,true);
		c_TScreen_League.m_currentY+=t_row.p_H()+bb_generated.g_tMenu_LeagueSlotSpacing.m_value;
		c_TScreen_League.m_tableHook.p_AddLocalChild2(t_row);
		return t_row;
	}
	public static c_GGadget m_addTeamStandingsRow(c_Team t_team,c_TeamTableData t_leadTeamTableData,int t_position,boolean t_plyTeam){
		c_TeamTableData t_tableData=t_team.m_tableData;
		// Formats the win percentage as four characters with no leading zero. Example: "0.5"
		// becomes ".5" and is padded to ".500"; "0.6666667" becomes ".6666667" and is cut to
		// ".666".
		String t_pct=bb_std_lang.replace(String.valueOf(t_tableData.m_pct),"0.",".");
		while(t_pct.length()<4){
			t_pct=t_pct+"0";
		}
		if(t_pct.length()>4){
			t_pct=bb_std_lang.slice(t_pct,0,4);
		}
		// A win streak takes precedence over a loss streak; with neither, a zero win streak is
		// shown. When the language setting equals 10 the number comes before the label, otherwise
		// after it.
		String t_streak="";
		if(t_tableData.m_wStreak>0){
			if(bb_generated.g_tGlobals_Language.m_value==10){
				t_streak=String.valueOf(t_tableData.m_wStreak)+bb_locale.g_GetLocaleTextMulti("sla_Won");
			}else{
				t_streak=bb_locale.g_GetLocaleTextMulti("sla_Won")+String.valueOf(t_tableData.m_wStreak);
			}
		}else{
			if(t_tableData.m_lStreak>0){
				if(bb_generated.g_tGlobals_Language.m_value==10){
					t_streak=String.valueOf(t_tableData.m_lStreak)+bb_locale.g_GetLocaleTextMulti("sla_Lost");
				}else{
					t_streak=bb_locale.g_GetLocaleTextMulti("sla_Lost")+String.valueOf(t_tableData.m_lStreak);
				}
			}else{
				if(bb_generated.g_tGlobals_Language.m_value==10){
					t_streak="0"+bb_locale.g_GetLocaleTextMulti("sla_Won");
				}else{
					t_streak=bb_locale.g_GetLocaleTextMulti("sla_Won")+"0";
				}
			}
		}
		// Games behind the leading team: half the combined win and loss difference
		float t_gamesBack=0.0f;
		// Example: leader 50-30 and this team 45-35 gives (50-45)+(35-30)=10, so 5.0 games back.
		// The clamp turns negative values for teams ahead of the given leader into 0, and with no
		// leader data the value stays 0.
		if(t_leadTeamTableData!=null){
			float t_v=(float)(t_leadTeamTableData.m_wins-t_tableData.m_wins+(t_tableData.m_losses-t_leadTeamTableData.m_losses));
			t_gamesBack=bb_math2.g_Clamp2(t_v*0.5f,0.0f,100.0f);
		}
		String t_gamesBackText=String.valueOf(t_gamesBack);
		// Text longer than three characters is cut to two, so "12.5" shows as "12", while "5.0" is
		// kept.
		if(t_gamesBackText.length()>3){
			t_gamesBackText=bb_std_lang.slice(t_gamesBackText,0,2);
		}
		c_GGadget t_row=c_TScreen_League.m_leagueRowStandings.p_CloneDurable();
		// Only the player's team swaps to the highlighted background; other rows keep the
		// template's default.
		if(t_plyTeam){
			t_row.p_CreateDisposableSubGadget("BackgroundHighlight",0,0).p_Show();
			t_row.p_CreateDisposableSubGadget("BackgroundNoHighlight",0,0).p_Hide();
		}
		t_row.p_CreateDisposableSubGadget("Pos",0,0).p_SetText(String.valueOf(t_position));
		t_row.p_CreateDisposableSubGadget("Team",0,0).p_SetText(t_team.p_getShortName());
		t_row.p_CreateDisposableSubGadget("Won",0,0).p_SetText(String.valueOf(t_tableData.m_wins));
		t_row.p_CreateDisposableSubGadget("Lost",0,0).p_SetText(String.valueOf(t_tableData.m_losses));
		t_row.p_CreateDisposableSubGadget("PCT",0,0).p_SetText(t_pct);
		t_row.p_CreateDisposableSubGadget("GB",0,0).p_SetText(t_gamesBackText);
		t_row.p_CreateDisposableSubGadget("Streak",0,0).p_SetText(t_streak);
		// Stores the team id on the row as a float variable; the cast expects the template to
		// declare "teamId" as a float var.
		bb_std_lang.as(c_EX_VarFloat.class,t_row.p_Var("teamId")).m_value=(float)(t_team.p_getId());
		return c_TScreen_League.m_addRow(t_row);
	}
	/**
	 * Shows only the standings header, lets the league representation build the animated standings
	 * rows, then scrolls so the player's row index is in view.
	 */
	public static void m_buildAnimatedLeagueScreen(){
		c_TScreen_League.m_ClearList();
		bb_generated.g_tLeague_Fixtures.m_value=0;
		c_TScreen_League.m_leagueHeaderStandings.p_Show();
		c_TScreen_League.m_leagueHeaderStats.p_Hide();
		c_TScreen_League.m_leagueHeaderMargins.p_Hide();
		c_TScreen_League.m_fixturesHeader.p_Hide();
		c_LeagueRepresentation t_lr=bb_std_lang.as(c_LeagueRepresentation.class,c_BaseballComps.m_regularSeason.m_representation);
		t_lr.p_ShowAnimatedStandings();
		c_ScrollingList t_ls=bb_std_lang.as(c_ScrollingList.class,c_TScreen_League.m_tableHook.m_root.p_GetDoodad("ScrollingList"));
		t_ls.p_ScrollTo(c_LeagueRepresentation.m_playerIndex,2,true,0.0f);
	}
	/**
	 * Post-match entry: sets the year and post-match and animation-stage values, then builds the
	 * animated standings rather than the static table.
	 */
	public static void m_SetUpScreen_Results(int t_year){
		c_TScreen_League.m_forYear=t_year;
		c_TScreen.m_SetActive("LeagueNBA",false,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		bb_generated.g_tMenu_LeagueByDivision.m_value=1;
		bb_generated.g_tLeague_PostMatch.m_value=1;
		bb_generated.g_tLeague_AnimationStage.m_value=1;
		c_TScreen_League.m_buildAnimatedLeagueScreen();
	}
	/**
	 * Stage 0, 1 or 2 shows the standings, stats or margins header; any other value leaves every
	 * header hidden. The rows always come from p_ShowStandings, whatever the stage.
	 */
	public static void m_rebuildLeagueScreen(int t_stage){
		c_TScreen_League.m_ClearList();
		bb_generated.g_tLeague_Fixtures.m_value=0;
		c_TScreen_League.m_leagueHeaderStandings.p_Hide();
		c_TScreen_League.m_leagueHeaderStats.p_Hide();
		c_TScreen_League.m_leagueHeaderMargins.p_Hide();
		c_TScreen_League.m_fixturesHeader.p_Hide();
		if(t_stage==0){
			c_TScreen_League.m_leagueHeaderStandings.p_Show();
		}else{
			if(t_stage==1){
				c_TScreen_League.m_leagueHeaderStats.p_Show();
			}else{
				if(t_stage==2){
					c_TScreen_League.m_leagueHeaderMargins.p_Show();
				}
			}
		}
		c_LeagueRepresentation t_lr=bb_std_lang.as(c_LeagueRepresentation.class,c_BaseballComps.m_regularSeason.m_representation);
		t_lr.p_ShowStandings();
		c_ScrollingList t_ls=bb_std_lang.as(c_ScrollingList.class,c_TScreen_League.m_tableHook.m_root.p_GetDoodad("ScrollingList"));
		t_ls.p_ScrollTo(c_LeagueRepresentation.m_playerIndex,2,true,0.0f);
	}
	/**
	 * Browse entry: the same activation as the results view, but with post-match off and animation
	 * stage 2, and it opens on the standings tab.
	 */
	public static void m_SetUpScreen_Browse(int t_year){
		c_TScreen_League.m_forYear=t_year;
		c_TScreen.m_SetActive("LeagueNBA",false,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		bb_generated.g_tLeague_PostMatch.m_value=0;
		bb_generated.g_tMenu_LeagueByDivision.m_value=1;
		bb_generated.g_tLeague_AnimationStage.m_value=2;
		c_TScreen_League.m_rebuildLeagueScreen(0);
	}
	/**
	 * Both grouping buttons only rebuild the current tab; neither changes the by-division value
	 * here.
	 */
	public static void m_buttonByConference(){
		c_TScreen_League.m_rebuildLeagueScreen(c_TScreen_League.m_currentTab);
	}
	public static void m_buttonByDivision(){
		c_TScreen_League.m_rebuildLeagueScreen(c_TScreen_League.m_currentTab);
	}
	/**
	 * Last tab picked by the tab buttons (0 standings, 1 stats, 2 margins); starts at 0.
	 */
	static int m_currentTab;
	public static void m_buttonLeagueStandings(){
		c_TScreen_League.m_currentTab=0;
		c_TScreen_League.m_rebuildLeagueScreen(0);
	}
	public static void m_buttonLeagueStats(){
		c_TScreen_League.m_currentTab=1;
		c_TScreen_League.m_rebuildLeagueScreen(1);
	}
	public static void m_buttonLeagueMargins(){
		c_TScreen_League.m_currentTab=2;
		c_TScreen_League.m_rebuildLeagueScreen(2);
	}
	/**
	 * Zero-based position of the most recent played fixture row, used as the scroll target. It is
	 * not reset by m_ClearList, so a list with no played fixture keeps the previous value.
	 */
	static int m_rowLastPlayedIndex;
	public static void m_AddFixtureRow(c_Fixture t_fixture,int t_teamId){
		c_GGadget t_row=c_TScreen_League.m_fixturesRow.p_CloneDurable();
		if(t_fixture.p_isPlayed()){
			t_row.p_CreateDisposableSubGadget("PlayedBackground",0,0).p_Show();
			// Read before m_addRow increments m_rowIndex, so it equals this row's position.
			c_TScreen_League.m_rowLastPlayedIndex=c_TScreen_League.m_rowIndex;
		}else{
			t_row.p_CreateDisposableSubGadget("UnplayedBackground",0,0).p_Show();
		}
		// The opponent is whichever side t_teamId is not; an id matching neither side is treated
		// as the visitor.
		if(t_fixture.m_homeId==t_teamId){
			t_row.p_CreateDisposableSubGadget("Opponent",0,0).p_SetText(c_BaseballComps.m_GetVisitorName(t_fixture,false));
		}else{
			t_row.p_CreateDisposableSubGadget("Opponent",0,0).p_SetText(c_BaseballComps.m_GetHomeName(t_fixture,false));
		}
		// Game type 4 is labelled all-star and 1 pre-season; any other value is labelled regular
		// season.
		int t_gameType=t_fixture.p_GetGameType();
		if(t_gameType==4){
			t_row.p_CreateDisposableSubGadget("Event",0,0).p_SetText(bb_locale.g_GetLocaleText("AllStar"));
		}else{
			if(t_gameType==1){
				t_row.p_CreateDisposableSubGadget("Event",0,0).p_SetText(bb_locale.g_GetLocaleText("PreSeason"));
			}else{
				t_row.p_CreateDisposableSubGadget("Event",0,0).p_SetText(bb_locale.g_GetLocaleText("RegSeason"));
			}
		}
		t_row.p_CreateDisposableSubGadget("Location",0,0).p_SetText(c_BaseballComps.m_GetLocation(t_fixture));
		// Win or loss is judged from t_teamId's side, while the score is always shown home first,
		// then visitor.
		if(t_fixture.p_isPlayed()){
			if(t_fixture.m_homeId==t_teamId){
				if(t_fixture.p_didHomeWin()){
					t_row.p_CreateDisposableSubGadget("WLD",0,0).p_SetText(bb_locale.g_GetLocaleText("sla_Won"));
					t_row.p_CreateDisposableSubGadget("WinBackground",0,0).p_Show();
				}else{
					t_row.p_CreateDisposableSubGadget("WLD",0,0).p_SetText(bb_locale.g_GetLocaleText("sla_Lost"));
					t_row.p_CreateDisposableSubGadget("LossBackground",0,0).p_Show();
				}
			}else{
				if(t_fixture.p_didHomeWin()){
					t_row.p_CreateDisposableSubGadget("WLD",0,0).p_SetText(bb_locale.g_GetLocaleText("sla_Lost"));
					t_row.p_CreateDisposableSubGadget("LossBackground",0,0).p_Show();
				}else{
					t_row.p_CreateDisposableSubGadget("WLD",0,0).p_SetText(bb_locale.g_GetLocaleText("sla_Won"));
					t_row.p_CreateDisposableSubGadget("WinBackground",0,0).p_Show();
				}
			}
			t_row.p_CreateDisposableSubGadget("Score",0,0).p_SetText(String.valueOf(t_fixture.p_getHomeScore())+" - "+String.valueOf(t_fixture.p_getVisitorScore()));
		}else{
			t_row.p_CreateDisposableSubGadget("WLD",0,0).p_SetText("-");
			t_row.p_CreateDisposableSubGadget("Score",0,0).p_SetText("-");
			t_row.p_CreateDisposableSubGadget("AwaitingResultBackground",0,0).p_Show();
		}
		c_TScreen_League.m_addRow(t_row);
	}
	/**
	 * Lists the regular-season fixtures of the team in g_tFixtures_TeamID after sorting, then
	 * scrolls to the last played row.
	 */
	public static void m_rebuildFixturesScreen(){
		c_TScreen_League.m_ClearList();
		bb_generated.g_tLeague_Fixtures.m_value=1;
		c_TScreen_League.m_leagueHeaderStandings.p_Hide();
		c_TScreen_League.m_leagueHeaderStats.p_Hide();
		c_TScreen_League.m_leagueHeaderMargins.p_Hide();
		c_TScreen_League.m_fixturesHeader.p_Show();
		int t_teamId=bb_generated.g_tFixtures_TeamID.m_value;
		c_Team t_team=c_BaseballComps.m_GetTeam(t_teamId);
		// Fall back to the player's club when the selected team is unknown
		if(t_team==null){
			t_teamId=bb_globalvalues.g_player.m_myclub.p_getId();
			t_team=bb_globalvalues.g_player.m_myclub;
		}
		bb_generated.g_tFixtures_TeamName.m_value=t_team.p_getFullName();
		// The next fixture and its game type are fetched, but neither result is used.
		c_Fixture t_nextFixture=bb_globalvalues.g_player.p_GetNextFixture();
		if(t_nextFixture!=null){
			t_nextFixture.p_GetGameType();
		}
		c_ArrayList8 t_compfixtures=c_BaseballComps.m_GetRegSeasonFixturesForTeam(t_teamId);
		t_compfixtures.p_Sort2(false,null);
		int t_m=t_compfixtures.p_Size();
		for(int t_i=0;t_i<=t_m-1;t_i=t_i+1){
			c_TScreen_League.m_AddFixtureRow(t_compfixtures.p_Get4(t_i),t_teamId);
		}
		bb_generated.g_tMenu_FixturesTeamName.m_value=t_team.p_getBadgeShortName();
		c_ScrollingList t_ls=bb_std_lang.as(c_ScrollingList.class,c_TScreen_League.m_tableHook.m_root.p_GetDoodad("ScrollingList"));
		t_ls.p_ScrollTo(c_TScreen_League.m_rowLastPlayedIndex,2,true,0.0f);
	}
	/**
	 * Shows the player's own club by copying its id into the fixtures team selector before
	 * rebuilding.
	 */
	public static void m_buttonFixtures(){
		bb_generated.g_tFixtures_TeamID.m_value=bb_generated.g_tPlayer_ClubId.m_value;
		c_TScreen_League.m_rebuildFixturesScreen();
	}
	/**
	 * Only sets the flag here; m_Update performs the rebuild on its next call.
	 */
	public static void m_buttonTeamFixtures(){
		bb_generated.g_tLeague_Fixtures.m_value=1;
		c_TScreen_League.m_buildTeamFixtures=true;
	}
	/**
	 * Rebuilds the team fixtures once per request, then clears the flag so later updates do
	 * nothing until the button is pressed again.
	 */
	public static void m_Update(){
		if(c_TScreen_League.m_buildTeamFixtures){
			c_TScreen_League.m_rebuildFixturesScreen();
			c_TScreen_League.m_buildTeamFixtures=false;
		}
	}
	/**
	 * Empty constructor; setup happens in m_TScreen_League_new.
	 */
	public c_TScreen_League(){
	}
}
