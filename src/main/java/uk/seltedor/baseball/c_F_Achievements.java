/*
 * Flow for the achievements screen that sets up the screen on creation and on resume and refreshes
 * player stats on every pump. Home or back slides to the game menu; the shop, options and league
 * buttons open flows that are given this flow. Other handled buttons act on the screen, and
 * unknown messages change nothing.
 */
package uk.seltedor.baseball;

class c_F_Achievements extends c_Flow
{
	public final c_F_Achievements m_F_Achievements_new(){
		super.m_Flow_new();
		c_TScreen_Achievements.m_SetUpScreen(false);
		return this;
	}
	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket msg){
		c_F_BuxShop flow;
		String name=msg.m_name;
		if(name.compareTo("achievements.btn_Home")==0 || name.compareTo("back-pressed")==0) {
			c_Transition_SlideFromLeft transition=new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true);
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,transition);
		}else{
			if(name.compareTo("gamemenu.btn_Facebook")==0){
				c_TScreen_GameMenu.m_ButtonFacebook();
			}else{
				if(name.compareTo("achievements.btn_GCLeaderboards")==0){
					c_TScreen_Achievements.m_ButtonGCLeaderboards();
				}else{
					if(name.compareTo("achievements.btn_GCAchievements")==0){
						c_TScreen_Achievements.m_ButtonGCAchievements();
					}else{
						if(name.compareTo("achievements.collectreward")==0){
							int id=bb_generated.g_tAchievements_LastCollectedId.m_value;
							// Only ids from 1 to 200 are collected; an id of 0 or anything out of
							// range is ignored.
							if(id>0 && id<=200) c_Achievements.m_CollectAchievementReward(id);
						}else{
							if(name.compareTo("header.buxshop")==0){
								flow=new c_F_BuxShop().m_F_BuxShop_new(this);
								return flow;
							}else{
								if(name.compareTo("header.nrgshop")==0){
									return new c_F_NRGShop().m_F_NRGShop_new(this);
								}else{
									if(name.compareTo("header.btn_Options")==0){
										return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
									}else{
										if(name.compareTo("achievements.btn_league")==0){
											return bb_viewleagueflow.g_ViewLeague(this);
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
	
	@Override
	public final c_Flow p_Pump(){
		// Runs on every pump so the stats stay current while this screen is shown.
		bb_tweakinterface.g_UpdatePlayerStats();
		return this;
	}

	@Override
	public final c_Flow p_Resume(c_FlowPacket packet){
		c_TScreen_Achievements.m_SetUpScreen(false);
		return this;
	}
	
	@Override
	public final String p___GetClassName(){
		return "F_Achievements";
	}
}
