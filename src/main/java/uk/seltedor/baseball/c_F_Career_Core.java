/*
 * Advances the career one date at a time until something needs the player's attention. Pump first
 * sends a retired player to the game menu. Otherwise it loops: a queued trophy, dates 95 and 240,
 * and the date's fixture can each end the loop by returning the next flow. If none does, the
 * date's unplayed matches are simulated and the date is advanced. The constructor clears the
 * participated flag and the saved flow point, and keeps the transition used for the game menu.
 */
package uk.seltedor.baseball;

class c_F_Career_Core extends c_Flow{
	c_Transition_Base m_transition=null;
	public final c_F_Career_Core m_F_Career_Core_new(c_Transition_Base transition){
		super.m_Flow_new();
		this.m_transition=transition;
		bb_generated.g_tPlayer_ParticipatedInLastMatch.m_value=0;
		bb_generated.g_tPlayer_SavedFlowPoint.m_value="";
		return this;
	}
	public final c_Flow p_Pump(){
		if(bb_generated.g_tPlayer_Retired.m_value==1){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,this.m_transition);
		}
		do{
			// Only one trophy is awarded per pump. The award flow gets this flow so that the rest
			// of the queue is handled on later pumps.
			if(bb_globalvalues.g_player.m_queuedTrophies.p_Size()>0){
				c_IntObject trophy=bb_globalvalues.g_player.m_queuedTrophies.p_RemoveFirst();
				return new c_F_AwardCompTrophy().m_F_AwardCompTrophy_new(this,trophy.p_ToInt(),false);
			}
			if(bb_generated.g_tPlayer_Date.m_value==95){
				return bb_midseasonflow.g_EnterFlow_MidSeasonTransfer();
			}
			if(bb_generated.g_tPlayer_Date.m_value==240){
				return bb_careerflow.g_EnterFlow_FinalsWinner();
			}
			c_Fixture fixture=c_BaseballComps.m_GetFixtureFor(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tPlayer_Date.m_value);
			String s="";
			bb_std_lang.print(" --- Career Date: "+c_TMyDate.m_GetString(bb_generated.g_tPlayer_Date.m_value,"YYYY-WWWW-DDDD"));
			if(fixture!=null){
				// Fixtures of type 512 take the else branch below, which shows the exhibition
				// message.
				if(fixture.m_comp.m_type!=512){
					// While the debug skip count is positive, each fixture only decrements it and
					// falls through to simulation. With a count of 2, the next two fixtures are
					// simulated without stopping.
					if(bb_generated.g_tDebug_MatchesToSkip.m_value>0){
						bb_generated.g_tDebug_MatchesToSkip.m_value=bb_generated.g_tDebug_MatchesToSkip.m_value-1;
					}else{
						// Type 4 fixtures always end the loop. The all-star message flow or the
						// missed all-star flow is chosen by whether the player qualifies.
						if(fixture.m_comp.m_type==4){
							if(bb_globalvalues.g_player.p_qualifiesForAllStarGame()){
								return new c_F_AllStarMatchMessage().m_F_AllStarMatchMessage_new();
							}else{
								return new c_F_MissAllStarMatchMessage().m_F_MissAllStarMatchMessage_new();
							}
						}else{
							// The news checks run only on dates that have a fixture that is
							// neither type 4 nor type 512. Any other fixture date goes to the game
							// menu.
							if(bb_generated.g_tPlayer_Date.m_value==195){
								return new c_F_WildcardNews().m_F_WildcardNews_new();
							}
							if(bb_generated.g_tPlayer_Date.m_value==200){
								return new c_F_DivisionPlayoffsNews().m_F_DivisionPlayoffsNews_new();
							}
							if(bb_generated.g_tPlayer_Date.m_value==210){
								return new c_F_LeaguePlayoffsNews().m_F_LeaguePlayoffsNews_new();
							}
							if(bb_generated.g_tPlayer_Date.m_value==220){
								return new c_F_FinalsNews().m_F_FinalsNews_new();
							}
							return bb_gamemenuflow.g_EnterFlow_GameMenu(true,this.m_transition);
						}
					}
				}else{
					if(bb_generated.g_tFtue_Enabled.m_value==0){
						return new c_F_ExhibitionMatchMessage().m_F_ExhibitionMatchMessage_new(fixture);
					}else{
						s="Skipping exhibition match during FTUE";
						bb_std_lang.print(s);
					}
				}
			}else{
				s=" --- Failed to find upcoming fixture. Player date: "+c_TMyDate.m_GetString(bb_generated.g_tPlayer_Date.m_value,"YYYY-WWWW-DDDD");
				bb_std_lang.print(s);
			}
			// Reached only when no flow was returned: there was no fixture, a debug skip was used,
			// or an exhibition fell during FTUE. The loop then continues with the date returned by
			// AdvanceCareer.
			c_BaseballComps.m_SimulateUnplayedMatches(bb_generated.g_tPlayer_Date.m_value);
			bb_generated.g_tPlayer_Date.m_value=c_BaseballComps.m_AdvanceCareer(bb_generated.g_tPlayer_Date.m_value);
		}while(true);
	}
	public final String p___GetClassName(){
		return "F_Career_Core";
	}
}
