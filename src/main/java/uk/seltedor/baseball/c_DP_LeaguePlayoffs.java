/*
 * Advances the league playoff stage. Each finished league series sends its winner into the finals,
 * and once both are finished p_Advance2 returns 220 instead of the next day; p_CompleteDay plays
 * both series.
 */
package uk.seltedor.baseball;

class c_DP_LeaguePlayoffs extends c_BaseballComps
{
	public final c_DP_LeaguePlayoffs m_DP_LeaguePlayoffs_new()
	{
		super.m_BaseballComps_new();
		return this;
	}
	public final int p_Advance2(int t_day)
	{
		int t_progression=0;
		if(c_BaseballComps.m_league_Unified.p_Complete())
		{
			if(c_BaseballComps.m_finals.p_AddTeam(c_BaseballComps.m_league_Unified.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 13, c_BaseballComps.m_league_Unified.p_GetWinner());
			}
			t_progression += 1;
		}
		if(c_BaseballComps.m_league_USA.p_Complete())
		{
			if(c_BaseballComps.m_finals.p_AddTeam(c_BaseballComps.m_league_USA.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 12, c_BaseballComps.m_league_USA.p_GetWinner());
			}
			t_progression += 1;
		}
		if(t_progression==2)
		{
			return 220;
		}
		return t_day+1;
	}
	public final int p_CompleteDay(int t_day)
	{
		c_BaseballComps.m_league_Unified.p_PlayGames(t_day);
		c_BaseballComps.m_league_USA.p_PlayGames(t_day);
		return 0;
	}
}
