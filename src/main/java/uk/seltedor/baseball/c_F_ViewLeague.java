/*
 * Shows the league browser for the player's current year and handles its buttons. The view tabs
 * (conference, division, standings, stats, margins, fixtures, team fixtures) switch the league
 * screen in place. The header shop buttons open the bux or energy shop with this flow to come back
 * to, options opens the options menu, and Home or the back press leave. p_Pump keeps the league
 * screen updating.
 */
package uk.seltedor.baseball;

class c_F_ViewLeague extends c_Flow{
	public final c_F_ViewLeague m_F_ViewLeague_new(){
		super.m_Flow_new();
		m_returnTo=null;
		c_TScreen_League.m_SetUpScreen_Browse(bb_generated.g_tPlayer_Year.m_value);
		return this;
	}
	/**
	 * Flow to resume when leaving; null when built through m_F_ViewLeague_new.
	 */
	c_Flow m_returnTo=null;
	public final c_F_ViewLeague m_F_ViewLeague_new2(c_Flow t_from){
		super.m_Flow_new();
		m_returnTo=t_from;
		c_TScreen_League.m_SetUpScreen_Browse(bb_generated.g_tPlayer_Year.m_value);
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("league.btn_Home")==0 || t_name.compareTo("back-pressed")==0){
			c_Flow t_target=null;
			// With a return flow, its p_Resume result becomes the next flow; without one, the
			// fixtures screen opens sliding in from the left.
			if(m_returnTo!=null){
				t_target=m_returnTo.p_Resume(c_FlowPacket.m_blank);
			}else{
				c_Transition_SlideFromLeft t_trans=null;
				t_trans=new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true);
				t_target=new c_F_ShowFixturesIntoMatch().m_F_ShowFixturesIntoMatch_new(t_trans);
			}
			return t_target;
		}else{
			if(t_name.compareTo("header.buxshop")==0){
				return new c_F_BuxShop().m_F_BuxShop_new(this);
			}else{
				if(t_name.compareTo("header.nrgshop")==0){
					return new c_F_NRGShop().m_F_NRGShop_new(this);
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
													return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		c_TScreen_League.m_Update();
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		// Resuming keeps this flow as is; the league screen is not set up again.
		return this;
	}
	public final String p___GetClassName(){
		return "F_ViewLeague";
	}
}
