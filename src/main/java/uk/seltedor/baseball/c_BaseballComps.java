/*
 * Holds the season's static state: the team table built by m_CreateTeams, the 30 teams in play,
 * each competition round, and a day planner that maps each day number to the object that advances
 * or completes it. m_SetUpLeagues clears and rebuilds every competition, fills m_teamsInPlay and
 * writes the planner slots. m_AdvanceCareer and m_SimulateUnplayedMatches then dispatch through
 * those slots. Fixture queries walk c_Competition.m_all and pass each hit through
 * m_FixUpPlayerTeam. m_saveStringDirty marks when competition state must be serialised again:
 * setup and simulation set it, while saving and loading clear it.
 */
package uk.seltedor.baseball;

class c_BaseballComps{
	static int m_leagueLevel;
	static int m_baseTeamId;
	static int m_baseLeagueIndex = 0;
	static int m_baseLeagueID = 0;
	static c_ArrayList7 m_teams;
	static c_Team[] m_teamLookup;
	static c_ArrayList7 m_teamsInPlay;
	static float m_minActiveTeamStrength;
	static float m_maxActiveTeamStrength;
	/**
	 * One slot per day number, filled by m_SetDayPlanner, so the array must already be long enough
	 * for the last day that setup writes (239).
	 */
	static c_BaseballComps[] m_dayPlanner=null;
	/**
	 * Set by setup and simulation; while false, m_GetSaveString returns the caller's previous
	 * string unchanged.
	 */
	static boolean m_saveStringDirty=false;
	static c_RegularSeason m_regularSeason;
	static c_PlayoffRound m_allStarMatch;
	static c_PlayoffRound m_wildcard_USA;
	static c_PlayoffRound m_wildcard_Unified;
	static c_PlayoffRound m_div_USA_1;
	static c_PlayoffRound m_div_USA_2;
	static c_PlayoffRound m_div_Unified_1;
	static c_PlayoffRound m_div_Unified_2;
	static c_PlayoffRound m_league_USA;
	static c_PlayoffRound m_league_Unified;
	static c_PlayoffRound m_finals;
	static c_PlayoffRound[] m_exhibitionMatches;
	static String[] m_levelNames;
//Static Functions
	public static int m_AdvanceCareer(int t_day){
		// Returns whatever the planner for this day gives as the next day; the base class simply
		// returns day+1.
		return c_BaseballComps.m_dayPlanner[t_day].p_Advance2(t_day);
	}
	public static boolean m_Award(int t_comp,int t_t){
		// Only the player's own club gets the award; the return value tells the caller whether it
		// was given.
		if(t_t==bb_generated.g_tPlayer_ClubId.m_value){
			bb_globalvalues.g_player.p_Award(t_comp);
			return true;
		}
		return false;
	}
	public static int m_ClearTableData(){
		for(int t_i=0;t_i<c_BaseballComps.m_teamsInPlay.p_Size();t_i=t_i+1){
			// Each team gets a fresh object, so no standings carry over from before.
			c_BaseballComps.m_teamsInPlay.p_Get4(t_i).m_tableData=new c_TeamTableData().m_TeamTableData_new();
		}
		return 0;
	}
	public static int m_CreateTeams(){
		for(int t_i=0;t_i<bb_std_lang.length(bb_generated.g_tTeams_ID.m_values);t_i=t_i+1){
			// Ids of 350 and up are left out, which keeps every stored team within the range that
			// m_GetTeam checks.
			if(bb_generated.g_tTeams_ID.m_values[t_i]<350){
				c_Team t_t=c_Team.m_Wrap(t_i);
				c_BaseballComps.m_teamLookup[t_t.p_getId()]=t_t;
				c_BaseballComps.m_teams.p_AddLast16(t_t);
			}
		}
		return 0;
	}
	public static int m_FindNextTeamDown(int t_id){
		return c_BaseballComps.m_FindRelatedTeam(t_id,1);
	}
	public static int m_FindNextTeamUp(int t_id){
		return c_BaseballComps.m_FindRelatedTeam(t_id,-1);
	}
	public static int m_FindRelatedTeam(int t_id,int t_upOrDown){
		// Rows of the team table are grouped 30 per level, so the index divided by 30 is the
		// level. For example, index 37 is level 1, and moving down (+1) targets level 2.
		int t_index=bb_generated.g_tTeams_ID.p_FindSorted2(t_id);
		int t_level=t_index/30;
		t_level=t_level+t_upOrDown;
		// Only levels 0 to 4 exist; outside that range the team's own id comes back unchanged.
		if(t_level<0 || t_level>4){
			bb_std_lang.print("PROMOTION/DEMOTION GONE AWRY - BAILING");
			return t_id;
		}
		float t_affiliateThis=bb_generated.g_tTeams_Affiliateteamof.m_values[t_index];
		// A zero affiliate is replaced by the team's own id, which then serves as the affiliate
		// key.
		if(t_affiliateThis==0.0){
			t_affiliateThis=(float)((t_id));
		}
		// At the top level the affiliate key itself is returned as the team id.
		if(t_level<=0){
			return (int)((t_affiliateThis));
		}
		int t_lowerBound=t_level*30;
		int t_upperBound=t_lowerBound+29;
		// Scans the 30 rows of the target level for the team sharing the same affiliate key; for
		// level 2 these are rows 60..89.
		for(int t_j=t_lowerBound;t_j<=t_upperBound;t_j=t_j+1){
			if(bb_generated.g_tTeams_Affiliateteamof.m_values[t_j]==t_affiliateThis){
				return bb_generated.g_tTeams_ID.m_values[t_j];
			}
		}
		bb_std_lang.print("MISSING AFFILIATE. BAILING ON PROMOTION/DEMOTION");
		return t_id;
	}
	public static c_Fixture m_FixUpPlayerTeam(c_Fixture t_f){
		int t_playerTeam=0;
		// For type-4 competitions the fixture is rewritten to a fixed pair of ids, 250+2*level and
		// the next one; level 2, for example, gives 254 and 255. The player's side is home if the
		// player's club is in the first 15 of its 30-team block, otherwise visitor.
		if(t_f.m_comp.m_type==4){
			t_f.m_homeId=c_BaseballComps.m_leagueLevel*2+250;
			t_f.m_visitorId=t_f.m_homeId+1;
			if(bb_generated.g_tPlayer_ClubId.m_value-c_BaseballComps.m_baseTeamId<15){
				t_playerTeam=t_f.m_homeId;
			}else{
				t_playerTeam=t_f.m_visitorId;
			}
		}else{
			// Fixtures that do not involve the player's club are returned without setting
			// m_playerTeamId.
			if(t_f.p_isTeamPlaying(bb_generated.g_tPlayer_ClubId.m_value)==false){
				return t_f;
			}
			t_playerTeam=bb_generated.g_tPlayer_ClubId.m_value;
		}
		t_f.m_playerTeamId=t_playerTeam;
		return t_f;
	}
	public static c_Fixture m_GetFixtureFor(int t_team,int t_day){
		c_Node25 t_=c_Competition.m_all.p_FirstNode();
		while(t_!=null){
			// Returns the first competition, in m_all order, that has a fixture for this team on
			// this day.
			c_Fixture t_f=t_.p_Value().p_GetFixtureFor(t_team,t_day,false,true);
			if(t_f!=null){
				return c_BaseballComps.m_FixUpPlayerTeam(t_f);
			}
			t_=t_.p_NextNode();
		}
		return null;
	}
	public static c_ArrayList8 m_GetFixturesForDate(int t_day){
		c_ArrayList8 t_res=new c_ArrayList8().m_ArrayList_new();
		c_Node25 t_=c_Competition.m_all.p_FirstNode();
		while(t_!=null){
			t_.p_Value().p_GetFixtures(t_res,t_day);
			t_=t_.p_NextNode();
		}
		int t_i=0;
		// The fix-up changes each fixture in place, so its return value is not needed here.
		while(t_i<t_res.p_Size()){
			c_Fixture t_f=t_res.p_Get4(t_i);
			c_BaseballComps.m_FixUpPlayerTeam(t_f);
			t_i=t_i+1;
		}
		return t_res;
	}
	public static String m_GetHomeName(c_Fixture t_fix,boolean t_fullName){
		c_Team t_t=c_BaseballComps.m_GetTeam(t_fix.m_homeId);
		if(t_fullName==true){
			return t_t.p_getFullName();
		}
		return t_t.p_getShortName();
	}
	public static c_Fixture m_GetLastFixture(int t_team,int t_day){
		int t_d=t_day;
		// Steps back one day at a time down to day 0 and returns the most recent fixture found, or
		// null if there is none.
		while(t_d>=0){
			c_Node25 t_=c_Competition.m_all.p_FirstNode();
			while(t_!=null){
				c_Fixture t_f=t_.p_Value().p_GetFixtureFor(t_team,t_d,true,false);
				if(t_f!=null){
					return c_BaseballComps.m_FixUpPlayerTeam(t_f);
				}
				t_=t_.p_NextNode();
			}
			t_d=t_d-1;
		}
		return null;
	}
	public static int m_GetLeagueLevelFromTeamIndex(int t_i){
		// Rows below 150 are the five 30-team levels; later rows come in pairs, one pair per
		// level, so index 154 gives level 2.
		if(t_i<150){
			return t_i/30;
		}
		return (t_i-150)/2;
	}
	public static String m_GetLocation(c_Fixture t_fix){
		c_Team t_t=c_BaseballComps.m_GetTeam(t_fix.m_homeId);
		return t_t.p_getStadium();
	}
	public static c_Fixture m_GetNextFixture(int t_team,int t_day){
		int t_d=t_day;
		// Searches forward only up to day 364 and returns null if nothing is found.
		while(t_d<365){
			c_Node25 t_=c_Competition.m_all.p_FirstNode();
			while(t_!=null){
				c_Fixture t_f=t_.p_Value().p_GetFixtureFor(t_team,t_d,false,true);
				if(t_f!=null){
					return c_BaseballComps.m_FixUpPlayerTeam(t_f);
				}
				t_=t_.p_NextNode();
			}
			t_d=t_d+1;
		}
		return null;
	}
	public static c_Team m_GetRandomNonPlayerTeam(c_Team t_exclude){
		c_Team t_team=null;
		// Redraws until the pick is neither the player's club nor the excluded team, so
		// m_teamsInPlay must hold at least one other team or this loop does not end.
		while(t_team==null || bb_globalvalues.g_player.m_myclub.p_getId()==t_team.p_getId() || t_exclude==t_team){
			t_team=c_BaseballComps.m_teamsInPlay.p_Get4(bb_functions.g_Rand(0,c_BaseballComps.m_teamsInPlay.p_Size()-1));
		}
		return t_team;
	}
	public static c_ArrayList8 m_GetRegSeasonFixturesForTeam(int t_team){
		c_ArrayList8 t_arr=new c_ArrayList8().m_ArrayList_new();
		int t_d=0;
		// Checks every day in order, so the result is sorted by day.
		while(t_d<365){
			c_Fixture t_f=c_BaseballComps.m_regularSeason.p_GetFixtureFor(t_team,t_d,true,true);
			if(t_f!=null){
				t_arr.p_Add18(c_BaseballComps.m_FixUpPlayerTeam(t_f));
			}
			t_d=t_d+1;
		}
		return t_arr;
	}
	public static String m_GetSaveString(int t_slot,String t_prev){

		if(c_BaseballComps.m_saveStringDirty==false){
			return t_prev;
		}
		// Cleared before building, so later calls reuse the returned string until state changes
		// again.
		c_BaseballComps.m_saveStringDirty=false;
		c_StringBuilder t_bld=bb_stringbuilder.g_GlobalStringBuilder();
		c_Competition.m_SaveAllStates(t_bld);
		return t_bld.p_ToString2();
	}
	public static c_ArrayList7 m_GetSortedTeamsByDivision(int[] t_divs){
		c_ArrayList7 t_arr=new c_ArrayList7().m_ArrayList_new();
		int t_c=bb_std_lang.length(t_divs);
		int t_i=0;
		while(t_i<c_BaseballComps.m_teamsInPlay.p_Size()){
			c_Team t_t=c_BaseballComps.m_teamsInPlay.p_Get4(t_i);
			int t_division=t_t.p_getDivisionId();
			int t_j=0;
			while(t_j<t_c){
				if(t_divs[t_j]==t_division){
					t_arr.p_AddLast16(t_t);
					break;
				}
				t_j=t_j+1;
			}
			t_i=t_i+1;
		}
		// Teams are collected in m_teamsInPlay order, filtered to the listed divisions, then
		// ordered by the win/loss comparator.
		t_arr.p_Sort2(true,c_WinLossComparator.m_inst);
		return t_arr;
	}
	public static c_Team m_GetTeam(int t_id){
		// Ids outside 0..349 give null rather than an out-of-range index.
		if(t_id<0 || t_id>=350){
			return null;
		}
		return c_BaseballComps.m_teamLookup[t_id];
	}
	public static String m_GetVisitorName(c_Fixture t_fix,boolean t_fullName){
		c_Team t_t=c_BaseballComps.m_GetTeam(t_fix.m_visitorId);
		if(t_fullName==true){
			return t_t.p_getFullName();
		}
		return t_t.p_getShortName();
	}
	public static int m_LoadFromSaveString(String t_s){

		// Cleared because the loaded state matches the string just read, so the next save can
		// reuse that string.
		c_BaseballComps.m_saveStringDirty=false;
		c_Competition.m_LoadAllStates(t_s);
		return 0;
	}
	public static int m_SetDayPlanner(c_BaseballComps t_dp,int t_s,int t_e){
		// An end of 0 means a single day; otherwise the end is exclusive. For example, (dp,190,0)
		// fills only day 190.
		if(t_e==0){
			t_e=t_s+1;
		}
		while(t_s<t_e){
			c_BaseballComps.m_dayPlanner[t_s]=t_dp;
			t_s=t_s+1;
		}
		return 0;
	}
	public static int m_SetUpLeagues(int t_playerTeamId){
		c_Competition.m_ClearAll();
		// Team ids start at 100, with 30 per level. Id 137, for example, gives level 1, base id
		// 130 and teams 130..159.
		c_BaseballComps.m_leagueLevel=(t_playerTeamId-100)/30;
		c_BaseballComps.m_baseTeamId=c_BaseballComps.m_leagueLevel*30+100;
		String t_data=bb_app.g_LoadString("Database/majorleague.fix");
		c_BaseballComps.m_teamsInPlay.p_Clear();
		// Start at opposite extremes so the first rating sets both bounds.
		c_BaseballComps.m_minActiveTeamStrength=100.0f;
		c_BaseballComps.m_maxActiveTeamStrength=0.0f;
		int[] t_teamIds=new int[30];
		// Indexed by team id, not by position in the list.
		c_Competition.m_teamStrengths=new float[500];
		int t_i=0;
		while(t_i<30){
			t_teamIds[t_i]=c_BaseballComps.m_baseTeamId+t_i;
			c_Team t_team=c_BaseballComps.m_teamLookup[t_teamIds[t_i]];
			c_BaseballComps.m_teamsInPlay.p_Add17(t_team);
			c_BaseballComps.m_minActiveTeamStrength=bb_math2.g_Min2(c_BaseballComps.m_minActiveTeamStrength,t_team.p_getOverallRating());
			c_BaseballComps.m_maxActiveTeamStrength=bb_math2.g_Max2(c_BaseballComps.m_maxActiveTeamStrength,t_team.p_getOverallRating());
			// Assigns five consecutive teams per division: positions 0..4 get division 1, and so
			// on up to positions 25..29, which get division 6.
			bb_generated.g_tTeams_Divisionid.m_values[t_team.m_index]=(int)((t_i/5)+1);
			c_Competition.m_teamStrengths[t_teamIds[t_i]]=c_BaseballComps.m_teamLookup[c_BaseballComps.m_baseTeamId+t_i].p_getOverallRating();
			t_i=t_i+1;
		}
		int t_divisions=c_BaseballComps.m_leagueLevel;
		// Each level owns a block of 20 league-name ids, and offsets within the block select the
		// season halves, playoff rounds, all-star game and exhibitions.
		int t_leagueStart=t_divisions*20;
		c_BaseballComps.m_regularSeason=c_Competition.m_CreateRegularSeason(t_data,t_teamIds,2,5,77-t_divisions);
		// The player's half of the block decides which league name the regular season shows; with
		// id 137, 137-130=7 picks offset 0.
		if(t_playerTeamId-c_BaseballComps.m_baseTeamId<15){
			c_BaseballComps.m_regularSeason.m_index=bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+0);
		}else{
			c_BaseballComps.m_regularSeason.m_index=bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+1);
		}
		c_BaseballComps.m_regularSeason.m_representation=c_LeagueRepresentation.m_levels[c_BaseballComps.m_leagueLevel];
		bb_generated.g_tLeague_Level.m_value=c_BaseballComps.m_leagueLevel;
		c_BaseballComps.m_baseLeagueIndex=bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart);
		c_BaseballComps.m_baseLeagueID=t_leagueStart;
		c_BaseballComps.m_wildcard_USA=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+8),"WILDCARD_USA",195,1,8,78);
		c_BaseballComps.m_wildcard_Unified=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+9),"WILDCARD_UNITED",195,1,8,78);
		c_BaseballComps.m_div_USA_1=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+10),"DIV_USA_1",200,3,16,79);
		c_BaseballComps.m_div_USA_2=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+10),"DIV_USA_2",200,3,16,79);
		c_BaseballComps.m_div_Unified_1=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+11),"DIV_UNIFIED_1",200,3,16,79);
		c_BaseballComps.m_div_Unified_2=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+11),"DIV_UNIFIED_2",200,3,16,79);
		c_BaseballComps.m_league_USA=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+12),"LEAGUE_USA",210,3,32,0);
		c_BaseballComps.m_league_Unified=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+13),"LEAGUE_UNIFIED",210,3,64,0);
		c_BaseballComps.m_finals=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+14),"FINALS",220,5,128,80);
		// Row of the player's club, used to read its four exhibition opponents.
		int t_plIndex=bb_generated.g_tTeams_ID.p_FindSorted2(bb_generated.g_tPlayer_ClubId.m_value);
		// Each exhibition takes a free day from the regular season at a growing fraction (0.2,
		// 0.4, 0.6, 0.8), and the lower team id is always added first.
		c_BaseballComps.m_exhibitionMatches[0]=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+16),"EXHIBITION",c_BaseballComps.m_regularSeason.p_GetFreeDay(0.2f,bb_generated.g_tPlayer_ClubId.m_value),1,512,0);
		bb_std_lang.print("First exhibition match on: "+String.valueOf(c_BaseballComps.m_exhibitionMatches[0].m_startDay));
		c_BaseballComps.m_exhibitionMatches[0].p_AddTeam(bb_math2.g_Min(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp1.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[0].p_AddTeam(bb_math2.g_Max(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp1.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[1]=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+17),"EXHIBITION",c_BaseballComps.m_regularSeason.p_GetFreeDay(0.4f,bb_generated.g_tPlayer_ClubId.m_value),1,512,0);
		bb_std_lang.print("Second exhibition match on: "+String.valueOf(c_BaseballComps.m_exhibitionMatches[1].m_startDay));
		c_BaseballComps.m_exhibitionMatches[1].p_AddTeam(bb_math2.g_Min(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp2.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[1].p_AddTeam(bb_math2.g_Max(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp2.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[2]=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+18),"EXHIBITION",c_BaseballComps.m_regularSeason.p_GetFreeDay(0.6f,bb_generated.g_tPlayer_ClubId.m_value),1,512,0);
		bb_std_lang.print("Third exhibition match on: "+String.valueOf(c_BaseballComps.m_exhibitionMatches[2].m_startDay));
		c_BaseballComps.m_exhibitionMatches[2].p_AddTeam(bb_math2.g_Min(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp3.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[2].p_AddTeam(bb_math2.g_Max(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp3.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[3]=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+19),"EXHIBITION",c_BaseballComps.m_regularSeason.p_GetFreeDay(0.8f,bb_generated.g_tPlayer_ClubId.m_value),1,512,0);
		bb_std_lang.print("Fourth exhibition match on: "+String.valueOf(c_BaseballComps.m_exhibitionMatches[3].m_startDay));
		c_BaseballComps.m_exhibitionMatches[3].p_AddTeam(bb_math2.g_Min(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp4.m_values[t_plIndex]));
		c_BaseballComps.m_exhibitionMatches[3].p_AddTeam(bb_math2.g_Max(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tTeams_ExOp4.m_values[t_plIndex]));
		c_BaseballComps.m_allStarMatch=c_Competition.m_CreatePlayoffRound(bb_generated.g_tLeagueNames_ID.p_Find3(t_leagueStart+15),"ALLSTAR",190,1,4,0);
		// The all-star round is filled with the player's club id and the id after it.
		c_BaseballComps.m_allStarMatch.p_AddTeam(bb_generated.g_tPlayer_ClubId.m_value);
		c_BaseballComps.m_allStarMatch.p_AddTeam(bb_generated.g_tPlayer_ClubId.m_value+1);
		// Later calls overwrite earlier ones on shared days. The divisional playoffs cover
		// 200..210, but day 210 then goes to the league playoffs, which run to 219, and the finals
		// take 220..239.
		c_BaseballComps.m_SetDayPlanner(new c_DP_MajorLeagueRegularSeason().m_DP_MajorLeagueRegularSeason_new(),0,190);
		c_BaseballComps.m_SetDayPlanner(new c_DP_AllStarMatch().m_DP_AllStarMatch_new(),190,0);
		c_BaseballComps.m_SetDayPlanner(new c_DP_WildcardGames().m_DP_WildcardGames_new(),195,0);
		c_BaseballComps.m_SetDayPlanner(new c_DP_DivisionPlayoffs().m_DP_DivisionPlayoffs_new(),200,211);
		c_BaseballComps.m_SetDayPlanner(new c_DP_LeaguePlayoffs().m_DP_LeaguePlayoffs_new(),210,220);
		c_BaseballComps.m_SetDayPlanner(new c_DP_Finals().m_DP_Finals_new(),220,240);
		// Marks the new season so the next save serialises it.
		c_BaseballComps.m_saveStringDirty=true;
		return 0;
	}
	public static int m_SimulateUnplayedMatches(int t_day){
		c_BaseballComps.m_saveStringDirty=true;
		// Flags the state as changed before this day's planner finishes its matches.
		c_BaseballComps.m_dayPlanner[t_day].p_CompleteDay(t_day);
		return 0;
	}
//Class Methods
	public final c_BaseballComps m_BaseballComps_new(){
		return this;
	}
	/**
	 * Default planner step; the subclasses stored in m_dayPlanner can choose a different next day.
	 */
	public int p_Advance2(int t_day){
		return t_day+1;
	}
	/**
	 * The default has no matches to complete.
	 */
	public int p_CompleteDay(int t_day){
		return 0;
	}
}
