/*
 * Loads the saved career and picks which flow to enter next. Tutorial state is reset before the
 * load, the load runs, and the tutorial is forced off for careers with more than 6 appearances. If
 * the tutorial is still on but its saved version differs from the current one, a restart warning
 * is returned instead. Otherwise team statistics load, the career is marked loaded, and play
 * resumes at the saved flow point when a previous fixture exists, or else in the core career flow.
 */
package uk.seltedor.baseball;

class c_F_LoadCareer extends c_F_StarTransition{
	public c_F_LoadCareer(){
	}
	public final c_F_LoadCareer m_F_LoadCareer_new(){
		super.m_F_StarTransition_new();
		return this;
	}
	public final c_Flow p_Load2(){
		// Read then cleared, so only the first load after boot enables the ad check below.
		boolean t_firstIntoGame=bb_loadcareerflow.g_FIRST_TIME_INTO_GAME_AFTER_BOOT;
		bb_loadcareerflow.g_FIRST_TIME_INTO_GAME_AFTER_BOOT=false;
		// Defaults set before loading, so the tutorial stays off unless the load sets it.
		bb_generated.g_tFtue_Step.m_value=999;
		bb_generated.g_tFtue_Enabled.m_value=0;
		bb_generated.g_tFtue_StepName.m_value="";
		c_TPlayer.m_LoadCareer();
		if(bb_generated.g_tPlayer_Career_Apps.m_value>6){
			bb_generated.g_tFtue_Enabled.m_value=0;
			bb_generated.g_tFtue_Step.m_value=999;
		}
		if(bb_generated.g_tMatch_PlayerClub.m_value==0){
			bb_generated.g_tMatch_PlayerClub.m_value=bb_generated.g_tPlayer_ClubId.m_value;
		}
		if(bb_generated.g_tFtue_Enabled.m_value!=0 && bb_generated.g_tPlayer_FTUEVersion.m_value!=bb_generated.g_tVersion_FTUE.m_value){
			return (new c_F_RestartCareerWarning()).m_F_RestartCareerWarning_new();
		}
		c_TPlayer.m_LoadTeamStatistics();
		bb_generated.g_tSession_CareerLoaded.p_Set18(1);
		c_Fixture t_prevFixture=bb_globalvalues.g_player.p_GetPreviousFixture(null);
		// Each resume point needs a previous fixture; with none, control falls through to the core
		// career flow.
		if(bb_generated.g_tPlayer_SavedFlowPoint.m_value.compareTo("PreRewards")==0 && t_prevFixture!=null){
			return bb_postmatchflow.g_EnterFlow_BribeCheck(false,t_prevFixture);
		}else{
			if(bb_generated.g_tPlayer_SavedFlowPoint.m_value.compareTo("PrePayout")==0 && t_prevFixture!=null){
				// The player's club is taken from the fixture before the match is rebuilt from it.
				bb_generated.g_tMatch_PlayerClub.m_value=t_prevFixture.m_playerTeamId;
				c_Match t_match=(new c_Match()).m_Match_new(t_prevFixture);
				return (new c_F_MatchStats_PreInterview()).m_F_MatchStats_PreInterview_new(t_match,t_prevFixture,false);
			}
		}
		if(bb_generated.g_tSettings_StraightIntoMatchOnLaunch.m_value==0){
			bb_gamemenuflow.g_straightIntoMatch=false;
		}
		if(t_firstIntoGame){
			bb_privacymenuflow.g_ALLOW_ADMOB_CHECK=true;
		}
		return (new c_F_Career_Core()).m_F_Career_Core_new(null);
	}
	public final String p___GetClassName(){
		return "F_LoadCareer";
	}
}
