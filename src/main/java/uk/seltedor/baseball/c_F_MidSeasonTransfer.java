/*
 * Moves the player to another club partway through a season. p_EffectTransfer saves the new club
 * and its leagues, randomises the new relationships, and saves the career. It then simulates the
 * days already gone and opens the career hub.
 */
package uk.seltedor.baseball;

class c_F_MidSeasonTransfer extends c_Flow{
	int m_newTeamId=0;
	int m_newTeamIndex=0;
	public final c_F_MidSeasonTransfer m_F_MidSeasonTransfer_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_EffectTransfer(int t_dir){
		// The direction argument is stored as-is, so the rest of the game can read how the
		// transfer went.
		bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value=t_dir;
		bb_generated.g_tPlayer_ClubId.m_value=this.m_newTeamId;
		bb_globalvalues.g_player.m_myclub=c_BaseballComps.m_GetTeam(bb_generated.g_tPlayer_ClubId.m_value);
		// The leagues are set up from the new club id before the league level is read. This
		// matters because m_leagueLevel is read right after the set-up call.
		c_BaseballComps.m_SetUpLeagues(bb_generated.g_tPlayer_ClubId.m_value);
		bb_generated.g_tPlayer_LeagueLevel.m_value=c_BaseballComps.m_leagueLevel;
		// Relationships with the boss, team and fans each restart at a value from g_Rand(60,70).
		bb_generated.g_tPlayer_RelationBoss.m_value=bb_functions.g_Rand(60,70);
		bb_generated.g_tPlayer_RelationTeam.m_value=bb_functions.g_Rand(60,70);
		bb_generated.g_tPlayer_RelationFans.m_value=bb_functions.g_Rand(60,70);
		bb_tweakinterface.g_ResetProgressTweaks();
		bb_tweakinterface.g_UpdatePlayerTeamTweaks();
		bb_globalvalues.g_player.p_SaveCareer();
		// Catch up on every match day already passed this season
		for(int t_i=0;t_i<bb_generated.g_tPlayer_Date.m_value;t_i=t_i+1){
			c_BaseballComps.m_SimulateUnplayedMatches(t_i);
		}
		return (new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	public String p___GetClassName(){
		return "F_MidSeasonTransfer";
	}
}
