/*
 * Prepares the season review screen: it checks achievements tied to career year and an unbeaten
 * season, activates the screen and points the awards at the previous year. It then rebuilds the
 * regular-season table from scratch to read the player's club record.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_SeasonReview{
	public static int m_SetUpScreen(c_Transition_Base t_tran){
		bb_globalvalues.g_player.p_CheckAchievement(86);
		if(bb_generated.g_tPlayer_Year.p_AsInt()>=5){
			bb_globalvalues.g_player.p_CheckAchievement(87);
		}
		if(bb_generated.g_tPlayer_Year.p_AsInt()>=10){
			bb_globalvalues.g_player.p_CheckAchievement(88);
		}
		c_TScreen.m_SetActive("seasonreview",false,false,t_tran);
		// Example: player year 4 gives awards year 3.
		bb_generated.g_tSeasonAwards_Year.m_value=bb_generated.g_tPlayer_Year.m_value-1;
		int t_starMan=bb_generated.g_tPlayer_Season_StarMan.m_value;
		if(bb_generated.g_tPlayer_Season_Apps.m_value>0){
			bb_generated.g_tPlayer_Season_AverageRating.p_AsFloat();
		}
		for(int t_t=0;t_t<c_BaseballComps.m_teamsInPlay.p_Size();t_t=t_t+1){
			// Each team gets fresh table data before GenerateStats, so wins and losses are counted
			// anew rather than added to the previous figures.
			c_BaseballComps.m_teamsInPlay.p_Get4(t_t).m_tableData=new c_TeamTableData().m_TeamTableData_new();
		}
		c_BaseballComps.m_regularSeason.p_GenerateStats(c_BaseballStatCounter.m_inst);
		int t_myClubWins=bb_globalvalues.g_player.m_myclub.m_tableData.m_wins;
		int t_myClubLosses=bb_globalvalues.g_player.m_myclub.m_tableData.m_losses;
		if(bb_generated.g_tPlayer_Season_Losses.m_value==0){
			bb_globalvalues.g_player.p_CheckAchievement(84);
		}
		String t_str=bb_locale.g_GetLocaleText("record_regularseason");
		t_str=bb_std_lang.replace(t_str,"$wins",String.valueOf(t_myClubWins));
		t_str=bb_std_lang.replace(t_str,"$losses",String.valueOf(t_myClubLosses));
		return 0;
	}
}
//${TRANSCODE_END}
