/*
 * Holds a season schedule as per-day arrays: team ids listed in pairs, with a parallel array of
 * match results. The constructor fills both from a day-by-day table. Other methods walk them to
 * build fixtures, play or set games, count stats and series scores, and save or load results.
 * Saving and loading must visit the same non-empty days in the same order.
 */
package uk.seltedor.baseball;

class c_RegularSeason extends c_Competition{
	/**
	 * Indexed by day, 0 to 364; entry j is the result of the pair at team positions 2j and 2j+1 of
	 * the same day in m_days.
	 */
	c_MatchResult[][] m_results=new c_MatchResult[365][];
	int[][] m_days=new int[365][];
	static c_MatchResult[] m_emptyMatchResultArray;
	int m_minDay=0;
	int m_maxDay=0;
	int m_totalMatches=0;
	int m_playedMatches=0;
	public final c_RegularSeason m_RegularSeason_new(String p_table,int[] p_teams,int p_comptype,int p_baseline){
		super.m_Competition_new();
		this.m_type=p_comptype;
		// Scratch buffer for one day's team list, so a single day line may list at most 100 teams.
		int t_maxlen=100;
		int[] t_curplayers=new int[t_maxlen];
		int t_len=0;
		c_Competition.m_splitday.p_Split(p_table);
		m_minDay=1000;
		m_maxDay=-1;
		// Every day starts as a shared empty array, so the other methods test length instead of
		// null.
		for(int t_i=0;t_i<365;t_i++){
			m_results[t_i]=m_emptyMatchResultArray;
			m_days[t_i]=bb_empty.g_emptyIntArray;
		}
		while(c_Competition.m_splitday.p_Advance()){
			if(!c_Competition.m_splitdata.p_Split3(c_Competition.m_splitday)){
				continue;
			}
			// The baseline shifts table days, and the result must fall within 0 to 364 to index
			// the day arrays.
			int t_date=c_Competition.m_splitdata.p_PopInt(0)+p_baseline;
			m_minDay=bb_math2.g_Min(m_minDay,t_date);
			m_maxDay=bb_math2.g_Max(m_maxDay,t_date);
			t_len=0;
			while(c_Competition.m_splitdata.p_More()){
				t_curplayers[t_len]=p_teams[c_Competition.m_splitdata.p_PopInt(0)];
				t_len+=1;
			}
			m_days[t_date]=(int[])bb_std_lang.resize(t_curplayers,t_len,int.class);
			// Integer halving leaves the last team of an odd-length list without a match result.
			m_results[t_date]=p_AllocateMatchResults(t_len/2);
			m_totalMatches+=t_len/2;
		}
		return this;
	}
	public final c_RegularSeason m_RegularSeason_new2(){
		super.m_Competition_new();
		return this;
	}
	public final boolean p_Complete(){
		return m_playedMatches==m_totalMatches;
	}
	public final int p_GenerateStats(c_ICompStatCounter p_csc){
		for(int t_i=0;t_i<bb_std_lang.length(m_results);t_i++){
			c_MatchResult[] t_players=m_results[t_i];
			if(t_players.length==0){
				continue;
			}
			int[] t_teams=m_days[t_i];
			for(int t_j=0;t_j<bb_std_lang.length(t_players);t_j++){
				// A home score of -1337 marks a game without a result, and such games are left out
				// of the stats.
				if(t_players[t_j].m_homescore==-1337){
					continue;
				}
				p_csc.p_CountStats(t_teams[t_j+t_j],t_teams[t_j+t_j+1],t_players[t_j].m_homescore,t_players[t_j].m_visitorscore);
			}
		}
		return 0;
	}
	public final c_Fixture p_GetFixtureFor(int p_teamid,int p_date,boolean p_played,boolean p_unplayed){
		int[] t_fixdata=m_days[p_date];
		if(t_fixdata.length==0){
			return null;
		}
		c_MatchResult[] t_fixes=m_results[p_date];
		int t_z=0;
		// t_z counts pairs, so it indexes the result that matches positions t_i and t_i+1.
		for(int t_i=0;t_i<bb_std_lang.length(t_fixdata);t_i+=2){
			if(t_fixdata[t_i]==p_teamid || t_fixdata[t_i+1]==p_teamid){
				boolean t_fixplayed=t_fixes[t_z].p_Played();
				// Passing both flags accepts any fixture; otherwise only an unplayed fixture
				// matches p_unplayed and only a played one matches p_played.
				if((p_played && p_unplayed) || (!t_fixplayed && p_unplayed) || (p_played && t_fixplayed)){
					return new c_Fixture().m_Fixture_new2(this,t_z,t_fixdata[t_i],t_fixdata[t_i+1],p_date,t_fixes[t_z]);
				}
			}
			t_z+=1;
		}
		return null;
	}
	public final int p_GetFixtures(c_ArrayList8 p_flist,int p_date){
		int[] t_fixdata=m_days[p_date];
		if(t_fixdata.length==0){
			return 0;
		}
		c_MatchResult[] t_fixes=m_results[p_date];
		int t_z=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_fixdata);t_i+=2){
			p_flist.p_AddLast18(new c_Fixture().m_Fixture_new2(this,t_z,t_fixdata[t_i],t_fixdata[t_i+1],p_date,t_fixes[t_z]));
			t_z+=1;
		}
		return 0;
	}
	public final int p_GetFreeDay(float p_closeness,int p_team){
		// For example, days 10 to 110 with closeness 0.5 give day 60 as the starting target.
		int t_eventDay=(int)(float)(m_minDay+(m_maxDay-m_minDay)*p_closeness);
		int t_nudge=1;
		int t_dir=1;
		// Search outwards from the target day, alternating sides, for a day without a fixture
		while(p_GetFixtureFor(p_team,t_eventDay,true,true)!=null){
			// Offsets from the target run 0, +1, -1, +2, -2, +3, and so on, because the nudge
			// grows by one and flips sign on each step.
			t_eventDay+=t_nudge;
			t_nudge=-(t_nudge+t_dir);
			t_dir=-t_dir;
		}
		return t_eventDay;
	}
	/**
	 * p_series[0] counts wins for p_home and p_series[1] for p_visitor, whichever side was at
	 * home. A game that is not a home win, ties included, goes to the side that was away.
	 */
	public final int p_GetSeriesScore(int[] p_series,int p_home,int p_visitor){
		for(int t_i=0;t_i<bb_std_lang.length(m_results);t_i++){
			c_MatchResult[] t_players=m_results[t_i];
			if(t_players.length==0){
				continue;
			}
			int[] t_teams=m_days[t_i];
			for(int t_j=0;t_j<bb_std_lang.length(t_players);t_j++){
				if(t_players[t_j].m_homescore==-1337){
					continue;
				}
				int t_p1=t_teams[t_j+t_j];
				int t_p2=t_teams[t_j+t_j+1];
				if(t_p1==p_home && t_p2==p_visitor){
					if(t_players[t_j].m_homescore>t_players[t_j].m_visitorscore){
						p_series[0]+=1;
					}else{
						p_series[1]+=1;
					}
				}else{
					if(t_p2==p_home && t_p1==p_visitor){
						if(t_players[t_j].m_homescore>t_players[t_j].m_visitorscore){
							p_series[1]+=1;
						}else{
							p_series[0]+=1;
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Expects one line per non-empty day in ascending day order, as p_SaveState writes them, and
	 * recounts played matches from the loaded results.
	 */
	public final int p_LoadState(c_SplitString p_ss){
		c_Competition.m_splitday.p_Split3(p_ss);
		m_playedMatches=0;
		for(int t_i=0;t_i<365;t_i++){
			c_MatchResult[] t_players=m_results[t_i];
			if(t_players.length==0){
				continue;
			}
			c_Competition.m_splitday.p_Advance();
			c_Competition.m_splitdata.p_Split3(c_Competition.m_splitday);
			p_LoadResults(t_players,c_Competition.m_splitdata);
			for(int t_j=0;t_j<bb_std_lang.length(t_players);t_j++){
				if(t_players[t_j].p_Played()){
					m_playedMatches+=1;
				}
			}
		}
		return 0;
	}
	public final int p_PlayGames(int p_date){
		int[] t_fixdata=m_days[p_date];
		if(t_fixdata.length==0){
			return 0;
		}
		c_MatchResult[] t_fixes=m_results[p_date];
		int t_z=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_fixdata);t_i+=2){
			// A match counts as played only when the simulation reports that it was.
			boolean t_played=t_fixes[t_z].p_Simulate(t_fixdata[t_i],t_fixdata[t_i+1]);
			if(t_played){
				m_playedMatches+=1;
			}
			t_z+=1;
		}
		return 0;
	}
	public final int p_SaveState(c_StringBuilder p_sb){
		for(int t_i=0;t_i<365;t_i++){
			c_MatchResult[] t_players=m_results[t_i];
			if(t_players.length==0){
				continue;
			}
			p_SaveResults(p_sb,t_players);
			p_sb.p_Append2("\n");
		}
		return 0;
	}
	public final int p_SetResult(int p_date,int p_fixid,int p_homelegscore,int p_visitorlegscore){
		c_MatchResult t_R=m_results[p_date][p_fixid];
		// Counting only on the first result keeps m_playedMatches from growing when a result is
		// overwritten.
		if(!t_R.p_Played()){
			m_playedMatches+=1;
		}
		t_R.m_homescore=p_homelegscore;
		t_R.m_visitorscore=p_visitorlegscore;
		return 0;
	}
}
