/*
 * Shows the fixture preview before a match and routes its buttons. The constructor sets up the
 * preview screen with the given transition and sets the prematch flag to 1, which c_F_ShowResults
 * sets to 0. Play advances into the match, and back returns to the game menu sliding in from the
 * left. The ratings, league, shop and options buttons open other flows.
 */
package uk.seltedor.baseball;

class c_F_ShowFixturesIntoMatch extends c_Flow{
	public final c_F_ShowFixturesIntoMatch m_F_ShowFixturesIntoMatch_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		c_TScreen_LeagueFixtures.m_SetUpScreen_FixturePreview(t_transition);
		bb_generated.g_tPrematchHack.p_Set18(1);
		return this;
	}
	public final c_F_ShowFixturesIntoMatch m_F_ShowFixturesIntoMatch_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("leaguefixtures.btn_league")==0){
			return bb_viewleagueflow.g_ViewLeague2();
		}else{
			if(t_name.compareTo("leaguefixtures.btn_Back")==0){
				return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
			}else{
				if(t_name.compareTo("back-pressed")==0){
					return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
				}else{
					if(t_name.compareTo("leaguefixtures.btn_Play")==0){
						return bb_gamemenuflow.g_AdvanceIntoMatch();
					}else{
						if(t_name.compareTo("leaguefixtures.btn_Ratings")==0){
							return new c_F_ShowRatings().m_F_ShowRatings_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
						}else{
							if(t_name.compareTo("header.buxshop")==0){
								return new c_F_BuxShop().m_F_BuxShop_new(this);
							}else{
								if(t_name.compareTo("header.nrgshop")==0){
									return new c_F_NRGShop().m_F_NRGShop_new(this);
								}else{
									if(t_name.compareTo("header.btn_Options")==0){
										// Options is entered with true here, while the tip and
										// advice flows pass false.
										return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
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
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		// When a child flow resumes this one with a packet named PLAY, the match starts; any other
		// packet leaves the preview showing.
		if(t_pack.m_name.compareTo("PLAY")==0){
			return bb_gamemenuflow.g_AdvanceIntoMatch();
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_ShowFixturesIntoMatch";
	}
}
