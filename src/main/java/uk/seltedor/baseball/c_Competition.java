/*
 * Keeps a static list of every competition made by the two factory methods, and saves or loads all
 * of their states as one string. Saving walks the list and writes each competition's state with a
 * separator between them. Loading splits the string and hands the pieces out in the same list
 * order, so competitions must be created in the same order before a load as before the save. The
 * instance methods are defaults that return 0, false or null, for subclasses to override.
 */
package uk.seltedor.baseball;

class c_Competition {


	static c_List14 m_all;

	/**
	 * Empties the shared list, so competitions created afterwards begin a fresh save and load
	 * order.
	 */
	public static int m_ClearAll(){
		m_all.p_Clear();
		return 0;
	}
	static float[] m_teamStrengths;

	public static c_PlayoffRound m_CreatePlayoffRound(int t_nameindex,String t_name,int t_day,int t_games,int t_type,int t_ach){
		c_PlayoffRound t_pot=new c_PlayoffRound().m_PlayoffRound_new(t_name,t_day,t_games,t_type);
		t_pot.m_winGameAch=t_ach;
		t_pot.m_index=t_nameindex;
		m_all.p_AddLast17(t_pot);
		return t_pot;
	}
	public static c_RegularSeason m_CreateRegularSeason(String t_name,int[] t_teams,int t_type,int t_startDay,int t_ach){
		c_RegularSeason t_nso=new c_RegularSeason().m_RegularSeason_new(t_name,t_teams,t_type,t_startDay);
		t_nso.m_winGameAch=t_ach;
		m_all.p_AddLast17(t_nso);
		return t_nso;
	}
	static c_SplitString m_splitcomp;
	static c_SplitString m_splitdata;
	static c_SplitString m_splitday;
 	/**
 	 * A competition reads state only while pieces remain. Extra competitions keep their current
 	 * state, and extra pieces are ignored.
 	 */
 	public static int m_LoadAllStates(String t_data){
		m_splitcomp.p_Split(t_data);
		c_Node25 t_node=m_all.p_FirstNode();
		while(t_node!=null){
			if(m_splitcomp.p_Advance()){
				t_node.p_Value().p_LoadState(m_splitcomp);
			}
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
 	/**
 	 * Character 124 goes only between entries, so two competitions give state, separator, state,
 	 * with nothing after the last one.
 	 */
 	public static int m_SaveAllStates(c_StringBuilder t_sb){
		c_Node25 t_node=m_all.p_FirstNode();
		while(t_node!=null){
			t_node.p_Value().p_SaveState(t_sb);
			t_node=t_node.p_NextNode();
			if((t_node)!=null){
				t_sb.p_AppendChar(124);
			}
		}
		return 0;
	}
	int m_type;
	int m_index;
	int m_winGameAch;
	Object m_representation;
	String m_name;
	public c_Competition(){
		m_type=0;
		m_index=0;
		m_winGameAch=0;
		m_representation=null;
		m_name="";
	}
	public final c_Competition m_Competition_new(){
		return this;
	}
	/**
	 * Every slot gets a fresh result, so p_LoadResults never meets a null entry.
	 */
	public final c_MatchResult[] p_AllocateMatchResults(int t_i){
		c_MatchResult[] t_res=new c_MatchResult[t_i];
		for(int t_n=0;t_n<t_i;t_n=t_n+1){
			t_res[t_n]=new c_MatchResult().m_MatchResult_new();
		}
		return t_res;
	}
	public int p_LoadState(c_SplitString t_ss){
		return 0;
	}
	public int p_SaveState(c_StringBuilder t_res){
		return 0;
	}
	public boolean p_Complete(){
		return false;
	}
	public int p_SetResult(int t_date,int t_fixId,int t_homeScore,int t_visitorScore){
		return 0;
	}
	public c_Fixture p_GetFixtureFor(int t_team,int t_day,boolean t_played,boolean t_unplayed){
		return null;
	}
	public int p_GetFixtures(c_ArrayList8 t_fixs,int t_day){
		return 0;
	}
	public boolean p_AddTeam(int t_team){
		return false;
	}
	public int p_PlayGames(int t_today){
		return 0;
	}
	public int p_GenerateStats(c_ICompStatCounter t_scs){
		return 0;
	}
	public int p_GetSeriesScore(int[] t_scores,int t_t1,int t_t2){
		return 0;
	}
	/**
	 * Results are separated by character 44, with none after the last, so three results produce
	 * two separators.
	 */
	public final int p_SaveResults(c_StringBuilder t_sb,c_MatchResult[] t_results){
		for(int t_r=0;t_r<=bb_std_lang.length(t_results)-1;t_r=t_r+1){
			t_results[t_r].p_SaveState(t_sb);
			if(t_r<bb_std_lang.length(t_results)-1){
				t_sb.p_AppendChar(44);
			}
		}
		return 0;
	}
	/**
	 * Reads exactly as many results as the array holds. The array must therefore have the length
	 * it had when saved, for example one made by p_AllocateMatchResults with the same count.
	 */
	public final int p_LoadResults(c_MatchResult[] t_results,c_SplitString t_ss){
		for(int t_r=0;t_r<bb_std_lang.length(t_results);t_r=t_r+1){
			t_results[t_r].p_LoadState(t_ss);
		}
		return 0;
	}
}
