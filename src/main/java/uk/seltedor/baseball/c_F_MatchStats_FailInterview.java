/*
 * Match-stats flow that, when built, takes back the boss, team and fans relationship boosts by
 * applying each one's negative and zeroing it, then sets stats stage 6. After that it routes the
 * continue, achievements and back messages, and slides the screen back in when the achievements
 * flow resumes it.
 */
package uk.seltedor.baseball;

class c_F_MatchStats_FailInterview extends c_F_MatchStats{
	public final c_F_MatchStats_FailInterview m_F_MatchStats_FailInterview_new() {
		super.m_F_MatchStats_new();
		
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-bb_generated.g_tMatchStatsBossBoost.m_value,false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-bb_generated.g_tMatchStatsTeamBoost.m_value,false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationFans,-bb_generated.g_tMatchStatsFansBoost.m_value,false);
		// Zeroing the boosts after subtracting them leaves the stored values at nothing.
		bb_generated.g_tMatchStatsBossBoost.m_value=0.0f;
		bb_generated.g_tMatchStatsTeamBoost.m_value=0.0f;
		bb_generated.g_tMatchStatsFansBoost.m_value=0.0f;
		
		bb_generated.g_tMatchStatsStatStage.m_value=6;
		return this;
	}
	@Override
   	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String m=t_mess.m_name;
		if (m.compareTo("matchstats.btn_Continue")==0) return p_EndStatsAndProceed();
		else
		if (m.compareTo("matchstats.btn_Achievements")==0) return new c_F_CoreLoopAchievements().m_F_CoreLoopAchievements_new(this);
		else
		if (m.compareTo("back-pressed")==0) return p_BackPressed();
		else
		return this;		
	}
	@Override
   	public final c_Flow p_Resume(c_FlowPacket t_pack) {
		if(t_pack!=null){		
			String t_name=t_pack.m_name;
			// Re-shows the screen only when returning from Achievements; other packets and null
			// change nothing.
			if(t_name.compareTo("Achievements")==0)
				c_TScreen.m_SetActive("",false,true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
	    return "F_MatchStats_FailInterview";
	  }

}
