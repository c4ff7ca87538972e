/*
 * Runs the league browse screen for the season that has just ended and routes its button messages.
 * The constructor sets the screen up for the previous year, and Pump updates the screen on each
 * tick. OnMessage either switches the screen's view in place and stays on this flow, or returns
 * another flow to move on to.
 */
package uk.seltedor.baseball;

class c_F_SeasonEnd_ViewLeague extends c_Flow{
	public final c_F_SeasonEnd_ViewLeague m_F_SeasonEnd_ViewLeague_new(){
		super.m_Flow_new();
		// Browses the year before the player's current one, so with the year at 5 the screen shows
		// year 4.
		c_TScreen_League.m_SetUpScreen_Browse(bb_generated.g_tPlayer_Year.m_value - 1);
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("league.btn_Home")==0){
			return new c_F_Career_SeasonEnd().m_F_Career_SeasonEnd_new(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}else{
			if(t_name.compareTo("league.conference")==0){
				c_TScreen_League.m_buttonByConference();
			}else{
				if(t_name.compareTo("league.division")==0){
					c_TScreen_League.m_buttonByDivision();
				}else{
					if(t_name.compareTo("league.standings")==0){
						c_TScreen_League.m_buttonLeagueStandings();
					}else{
						if(t_name.compareTo("league.stats")==0){
							c_TScreen_League.m_buttonLeagueStats();
						}else{
							if(t_name.compareTo("league.margins")==0){
								c_TScreen_League.m_buttonLeagueMargins();
							}else{
								if(t_name.compareTo("league.fixtures")==0){
									c_TScreen_League.m_buttonFixtures();
								}else{
									if(t_name.compareTo("league.teamfixtures")==0){
										c_TScreen_League.m_buttonTeamFixtures();
									}else{
										if(t_name.compareTo("header.btn_Options")==0){
											return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Unmatched names, and every view switch above, keep this flow active.
		return this;
	}
	public final c_Flow p_Pump(){
		c_TScreen_League.m_Update();
		return this;
	}
	public final String p___GetClassName(){
		return "F_SeasonEnd_ViewLeague";
	}
}
