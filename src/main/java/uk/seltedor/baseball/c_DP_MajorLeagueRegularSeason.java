/*
 * Closes the regular season and seeds the playoffs. p_CompleteDay plays each day's regular-season
 * games and four exhibition series. Once the season is complete, p_Advance2 rebuilds the table
 * stats, gives the division and group awards, places teams into the division series and wildcard
 * games, and returns 190. Divisions 1 to 3 form the USA side and divisions 4 to 6 the Unified
 * side.
 */
package uk.seltedor.baseball;

class c_DP_MajorLeagueRegularSeason extends c_BaseballComps
{
	public final c_DP_MajorLeagueRegularSeason m_DP_MajorLeagueRegularSeason_new()
	{
		super.m_BaseballComps_new();
		return this;
	}
	public final int p_Advance2(int t_day)
	{
		if(m_regularSeason.p_Complete())
		{
			m_ClearTableData();
			c_BaseballComps.m_regularSeason.p_GenerateStats(c_BaseballStatCounter.m_inst);
			// This losses check reads m_tableData, so it has to come after the stats are
			// generated.
			if(bb_globalvalues.g_player.m_myclub.m_tableData.m_losses==0)
			{
				bb_globalvalues.g_player.p_CheckAchievement(85);
			}
			c_ArrayList7 t_usadivwinners=new c_ArrayList7().m_ArrayList_new();
			c_ArrayList7 t_unifieddivwinners=new c_ArrayList7().m_ArrayList_new();
			// The first team in each division's sorted list counts as that division's winner,
			// added in division order.
			t_usadivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{1}).p_Get4(0));
			t_usadivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{2}).p_Get4(0));
			t_usadivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{3}).p_Get4(0));
			t_unifieddivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{4}).p_Get4(0));
			t_unifieddivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{5}).p_Get4(0));
			t_unifieddivwinners.p_AddLast16(m_GetSortedTeamsByDivision(new int[]{6}).p_Get4(0));
			m_Award(m_baseLeagueID + 2, t_usadivwinners.p_Get4(0).p_getId());
			m_Award(m_baseLeagueID + 3, t_usadivwinners.p_Get4(1).p_getId());
			m_Award(m_baseLeagueID + 4, t_usadivwinners.p_Get4(2).p_getId());
			m_Award(m_baseLeagueID + 5, t_unifieddivwinners.p_Get4(0).p_getId());
			m_Award(m_baseLeagueID + 6, t_unifieddivwinners.p_Get4(1).p_getId());
			m_Award(m_baseLeagueID + 7, t_unifieddivwinners.p_Get4(2).p_getId());
			c_ArrayList7 t_usarest=m_GetSortedTeamsByDivision(new int[]{1,2,3});
			c_ArrayList7 t_unifiedrest=m_GetSortedTeamsByDivision(new int[]{4,5,6});
			// The top team across each group of three divisions gets this award whether or not it
			// also won its division.
			m_Award(m_baseLeagueID + 0, t_usarest.p_Get4(0).p_getId());
			m_Award(m_baseLeagueID + 1, t_unifiedrest.p_Get4(0).p_getId());
			// Taking out the division winners leaves only non-winners, so the first two teams left
			// become the wildcard entrants; this must happen before the wildcard picks below.
			t_usarest.p_RemoveAll(t_usadivwinners);
			t_unifiedrest.p_RemoveAll(t_unifieddivwinners);
			// After sorting by win-loss, only the first division winner goes to div 1, whose other
			// entrant is the wildcard winner added by c_DP_WildcardGames; the other two winners
			// meet in div 2.
			t_usadivwinners.p_Sort2(true,c_WinLossComparator.m_inst);
			t_unifieddivwinners.p_Sort2(true,c_WinLossComparator.m_inst);
			c_BaseballComps.m_div_USA_1.p_AddTeam(t_usadivwinners.p_Get4(0).p_getId());
			c_BaseballComps.m_div_USA_2.p_AddTeam(t_usadivwinners.p_Get4(1).p_getId());
			c_BaseballComps.m_div_USA_2.p_AddTeam(t_usadivwinners.p_Get4(2).p_getId());
			c_BaseballComps.m_div_Unified_1.p_AddTeam(t_unifieddivwinners.p_Get4(0).p_getId());
			c_BaseballComps.m_div_Unified_2.p_AddTeam(t_unifieddivwinners.p_Get4(1).p_getId());
			c_BaseballComps.m_div_Unified_2.p_AddTeam(t_unifieddivwinners.p_Get4(2).p_getId());
			c_BaseballComps.m_wildcard_USA.p_AddTeam(t_usarest.p_Get4(0).p_getId());
			c_BaseballComps.m_wildcard_USA.p_AddTeam(t_usarest.p_Get4(1).p_getId());
			c_BaseballComps.m_wildcard_Unified.p_AddTeam(t_unifiedrest.p_Get4(0).p_getId());
			c_BaseballComps.m_wildcard_Unified.p_AddTeam(t_unifiedrest.p_Get4(1).p_getId());
			return 190;
		}
		return t_day+1;
	}
	public final int p_CompleteDay(int t_day)
	{
		c_BaseballComps.m_regularSeason.p_PlayGames(t_day);
		c_BaseballComps.m_exhibitionMatches[0].p_PlayGames(t_day);
		c_BaseballComps.m_exhibitionMatches[1].p_PlayGames(t_day);
		c_BaseballComps.m_exhibitionMatches[2].p_PlayGames(t_day);
		c_BaseballComps.m_exhibitionMatches[3].p_PlayGames(t_day);
		return 0;
	}
}
