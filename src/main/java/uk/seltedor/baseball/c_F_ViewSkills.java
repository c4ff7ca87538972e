/*
 * Shows the skills screen and routes its button messages to the next flow. The constructor sets up
 * the screen and the player's club appearance, then picks a stadium type from the league level.
 * p_OnMessage returns a new flow for a handled button, or this flow to stay here, and p_Pump
 * refreshes available upgrades on every pump.
 */
package uk.seltedor.baseball;

class c_F_ViewSkills extends c_Flow{
	public c_F_ViewSkills() {
	}
	public final c_F_ViewSkills m_F_ViewSkills_new(c_Transition_Base transition) {
		super.m_Flow_new();
		// The stadium type starts at 1 and is kept for league levels 1 and 2; level 0 gives 2, and
		// any other level gives 0 (for example, level 3 gives 0).
		int type=1;
		c_TScreen_Skills.m_SetUpScreen(true,transition);
		// The player's club id is passed as both club arguments.
		c_ModelAppearance.m_SetupEthnicitiesAndKitNumbers(bb_generated.g_tPlayer_ClubId.m_value,bb_generated.g_tPlayer_ClubId.m_value,true);
		int leagueLevel=c_BaseballComps.m_leagueLevel;
		if(leagueLevel==0){
			type=2;
		}else if(leagueLevel==1 || leagueLevel==2){
			// keeps the default stadium type
		}else{
			type=0;
		}
		bb_generated.g_tStadium_Type.m_value=type;
		return this;
	}
	public final c_F_ViewSkills m_F_ViewSkills_new2() {
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket packet){
		String name=packet.m_name;
		// The Home button and the back press both lead to the game menu, sliding in from the left.
		if(name.compareTo("skills.btn_Home")==0 || name.compareTo("back-pressed")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,((new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true)));
		}else if(name.compareTo("skills.btn_batting")==0){
			// A skill button opens the card carousel only while that skill's total is below 100;
			// at 100 or more the press falls through and this flow is kept. The index passed runs
			// 0 to 4 in the order batting, pitching, running, catching, throwing.
			if(bb_generated.g_tSkills_Batting_Total.p_AsInt()<100){
				return ((new c_F_SkillCardCarousel()).m_F_SkillCardCarousel_new(this,bb_generated.g_tCards_Batting,0));
			}
		}else if(name.compareTo("skills.btn_pitching")==0){
			if(bb_generated.g_tSkills_Pitching_Total.p_AsInt()<100){
				return ((new c_F_SkillCardCarousel()).m_F_SkillCardCarousel_new(this,bb_generated.g_tCards_Pitching,1));
			}
		}else if(name.compareTo("skills.btn_running")==0){
			if(bb_generated.g_tSkills_Running_Total.p_AsInt()<100){
				return ((new c_F_SkillCardCarousel()).m_F_SkillCardCarousel_new(this,bb_generated.g_tCards_Running,2));
			}
		}else if(name.compareTo("skills.btn_catching")==0){
			if(bb_generated.g_tSkills_Catching_Total.p_AsInt()<100){
				return ((new c_F_SkillCardCarousel()).m_F_SkillCardCarousel_new(this,bb_generated.g_tCards_Catching,3));
			}
		}else if(name.compareTo("skills.btn_throwing")==0){
			if(bb_generated.g_tSkills_Throwing_Total.p_AsInt()<100){
				return ((new c_F_SkillCardCarousel()).m_F_SkillCardCarousel_new(this,bb_generated.g_tCards_Throwing,4));
			}
		}else if(name.compareTo("header.buxshop")==0){
			return ((new c_F_BuxShop()).m_F_BuxShop_new(this));
		}else if(name.compareTo("header.nrgshop")==0){
			return ((new c_F_NRGShop()).m_F_NRGShop_new(this));
		}else if(name.compareTo("skills.btn_NRG")==0){
			return ((bb_drinknrgflow.g_EnterFlow_DrinkNextNRGCan(this)));
		}else if(name.compareTo("header.btn_Options")==0){
			return ((bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true)));
		}
		// Unhandled names reach here and keep this flow on screen.
		return this;
	}
	public final c_Flow p_Pump(){
		bb_availableupgrades.g_RefreshAvailableUpgrades();
		return this;
	}
	public final String p___GetClassName(){
		return "F_ViewSkills";
	}
}
