/*
 * Settles the wildcard games. Once both the USA and Unified games are complete, each winner joins
 * its side's first division series and gets its award, and the stage returns 200; until then it
 * returns the next day.
 */
package uk.seltedor.baseball;

class c_DP_WildcardGames extends c_BaseballComps
{
	public final c_DP_WildcardGames m_DP_WildcardGames_new()
	{
		super.m_BaseballComps_new();
		return this;
	}
	public final int p_Advance2(int t_day)
	{
		if(c_BaseballComps.m_wildcard_Unified.p_Complete() && c_BaseballComps.m_wildcard_USA.p_Complete())
		{
			c_BaseballComps.m_div_USA_1.p_AddTeam(c_BaseballComps.m_wildcard_USA.p_GetWinner());
			c_BaseballComps.m_div_Unified_1.p_AddTeam(c_BaseballComps.m_wildcard_Unified.p_GetWinner());
			c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 8, c_BaseballComps.m_wildcard_USA.p_GetWinner());
			c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 9, c_BaseballComps.m_wildcard_Unified.p_GetWinner());
			return 200;
		}
		return t_day+1;
	}
	public final int p_CompleteDay(int t_day)
	{
		c_BaseballComps.m_wildcard_Unified.p_PlayGames(t_day);
		c_BaseballComps.m_wildcard_USA.p_PlayGames(t_day);
		return 0;
	}
}
