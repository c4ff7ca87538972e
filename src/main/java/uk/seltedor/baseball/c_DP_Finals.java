/*
 * Handles the end of the finals. When the series is complete it gives the title award, updates the
 * player's career title tally and runs the achievement checks, then returns 240; otherwise it
 * returns the next day.
 */
package uk.seltedor.baseball;

class c_DP_Finals extends c_BaseballComps
{
	public final c_DP_Finals m_DP_Finals_new()
	{
		super.m_BaseballComps_new();
		return this;
	}
	public final int p_Advance2(int t_day)
	{
		if(c_BaseballComps.m_finals.p_Complete())
		{
			// Everything in this block runs only when m_Award returns true for the winner.
			if(c_BaseballComps.m_Award(c_BaseballComps.m_baseLeagueID + 14, c_BaseballComps.m_finals.p_GetWinner()) == true)
			{
				if(c_BaseballComps.m_leagueLevel==0)
				{
					bb_globalvalues.g_player.p_CheckAchievement(81);
				}
				bb_generated.g_tPlayer_Career_WonWithClub.m_values[c_BaseballComps.m_GetTeam(c_BaseballComps.m_finals.p_GetWinner()).m_index] += 1;
				int t_titlecount=0;
				// Counts the clubs with at least one title; for example, tallies {2,0,1,1} give 3,
				// which passes the check below.
				for(int t_i=0;t_i<bb_std_lang.length(bb_generated.g_tPlayer_Career_WonWithClub.m_values);t_i=t_i+1)
				{
					if(bb_generated.g_tPlayer_Career_WonWithClub.m_values[t_i]>0)
					{
						t_titlecount += 1;
					}
				}
				if(t_titlecount>=3)
				{
					bb_globalvalues.g_player.p_CheckAchievement(83);
				}
			}
			return 240;
		}
		return t_day+1;
	}
	public final int p_CompleteDay(int t_day)
	{
		c_BaseballComps.m_finals.p_PlayGames(t_day);
		return 0;
	}
}
