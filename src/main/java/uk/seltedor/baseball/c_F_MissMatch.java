/*
 * Base flow for a match the player sits out. On OK or back, p_MissMatch settles the day and then
 * shows the results of m_fixture. Subclasses set m_fixture and push the message screen.
 */
package uk.seltedor.baseball;

class c_F_MissMatch extends c_Flow{
	c_Fixture m_fixture=null;
	public final c_F_MissMatch m_F_MissMatch_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_MissMatch(){
		// Missing a match breaks the streak of top ratings.
		bb_generated.g_tPlayer_Career_MaxRatingsInRow.m_value=0;
		c_CommentaryCommon.m_ResetStats2();
		c_BaseballComps.m_SimulateUnplayedMatches(bb_generated.g_tPlayer_Date.m_value);
		bb_globalvalues.g_player.p_MatchRecovery();
		bb_globalvalues.g_player.p_SaveCareer();
		// m_fixture must be non-null here. The win check is made only after the day's matches are
		// simulated.
		c_Fixture t_f=this.m_fixture;
		if(!t_f.p_didTeamWin(t_f.m_playerTeamId)){
			// A loss is counted only when the player's team did not win.
			bb_generated.g_tPlayer_Season_Losses.m_value++;
		}
		return (new c_F_ShowResults().m_F_ShowResults_new(this.m_fixture));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0 || t_1.compareTo("back-pressed")==0){
			return this.p_MissMatch();
		}else if(t_1.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			return this;
		}
	}
	public String p___GetClassName(){
		return "F_MissMatch";
	}
}
