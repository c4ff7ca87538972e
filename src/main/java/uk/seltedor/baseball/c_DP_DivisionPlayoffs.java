/*
 * Advances the division playoff stage. Each call checks the four division series and sends every
 * finished series' winner on to its league series: the two USA series feed league_USA and the two
 * Unified series feed league_Unified. p_CompleteDay plays the day's games in all four series, and
 * p_Advance2 then picks the next day.
 */
package uk.seltedor.baseball;

class c_DP_DivisionPlayoffs extends c_BaseballComps
{
	public final c_DP_DivisionPlayoffs m_DP_DivisionPlayoffs_new()
	{
		super.m_BaseballComps_new();
		return this;
	}
	public final int p_Advance2(int t_day)
	{
		// The checks run again on every call, so a series that finished on an earlier day is
		// counted again here.
		int t_progression=0;
		if(c_BaseballComps.m_div_USA_1.p_Complete())
		{
			if(c_BaseballComps.m_league_USA.p_AddTeam(c_BaseballComps.m_div_USA_1.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 10, c_BaseballComps.m_div_USA_1.p_GetWinner());
			}
			t_progression += 1;
		}
		if(c_BaseballComps.m_div_USA_2.p_Complete())
		{
			if(c_BaseballComps.m_league_USA.p_AddTeam(c_BaseballComps.m_div_USA_2.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 10, c_BaseballComps.m_div_USA_2.p_GetWinner());
			}
			t_progression += 1;
		}
		if(c_BaseballComps.m_div_Unified_1.p_Complete())
		{
			if(c_BaseballComps.m_league_Unified.p_AddTeam(c_BaseballComps.m_div_Unified_1.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 11, c_BaseballComps.m_div_Unified_1.p_GetWinner());
			}
			t_progression += 1;
		}
		if(c_BaseballComps.m_div_Unified_2.p_Complete())
		{
			if(c_BaseballComps.m_league_Unified.p_AddTeam(c_BaseballComps.m_div_Unified_2.p_GetWinner()) == true)
			{
				c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 11, c_BaseballComps.m_div_Unified_2.p_GetWinner());
			}
			t_progression += 1;
		}
		// Once all four series are finished the stage returns 210 instead of t_day+1.
		if(t_progression==4)
		{
			return 210;
		}
		return t_day+1;
	}
	public final int p_CompleteDay(int t_day)
	{
		c_BaseballComps.m_div_Unified_1.p_PlayGames(t_day);
		c_BaseballComps.m_div_Unified_2.p_PlayGames(t_day);
		c_BaseballComps.m_div_USA_1.p_PlayGames(t_day);
		c_BaseballComps.m_div_USA_2.p_PlayGames(t_day);
		return 0;
	}
}
