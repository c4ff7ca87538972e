/*
 * Handles the retirement screen. The constructor computes and stores the career score before the
 * screen is shown. The play button or back leads to the game menu. Retirement is recorded, saved
 * and reported only the first time p_ButtonPlay runs, guarded by g_tPlayer_Retired.
 */
package uk.seltedor.baseball;

class c_F_Retired extends c_Flow{
	public final c_F_Retired m_F_Retired_new(){
		super.m_Flow_new();
		p_CalculateCareerScore();
		c_TScreen.m_SetActive("retirement",false,false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
		return this;
	}
	public final c_Flow p_ButtonPlay(){
		// Guards the one-time retirement bookkeeping so that entering this flow again does not
		// repeat it.
		if(bb_generated.g_tPlayer_Retired.m_value==0){
			bb_generated.g_tPlayer_Retired.p_Set18(1);
			bb_generated.g_tMenu_CanSavePlayer.p_Set18(1);
			bb_globalvalues.g_player.p_QuickSave();
			c_SocialHub.m_Instance2().m_Flurry.p_CareerRetired();
		}
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
	}
	/**
	 * Stores the final star level, the trophy and achievement counts, and a score built from
	 * per-appearance rates, counts and ratings. It always returns 0.
	 */
	public final int p_CalculateCareerScore(){
		bb_generated.g_tPlayer_CareerFinalStarLevel.p_Set10(bb_generated.g_tPlayer_StarLevel.p_AsFloat());
		float t_score=0.0f;
		int t_numTrophies=0;
		// Counts entries exactly equal to 1.0 in the first 99 award slots.
		for(int t_i=0;t_i<99;t_i=t_i+1){
			if(bb_generated.g_tPlayer_CareerAwards_CompWinners.m_values[t_i]==1.0f){
				t_numTrophies+=1;
			}
		}
		bb_generated.g_tPlayer_CareerTrophiesCount.p_Set18(t_numTrophies);
		int t_numAchievements=0;
		for(int t_i2=0;t_i2<100;t_i2=t_i2+1){
			if(bb_generated.g_tAchievements_Collected.m_values[t_i2]==1.0f){
				t_numAchievements+=1;
			}
		}
		bb_generated.g_tPlayer_CareerAchievementsCount.p_Set18(t_numAchievements);
		float t_appearances=bb_generated.g_tPlayer_Career_Apps.m_value;
		// Rates are per appearance. For example, 50 runs over 100 appearances adds 0.5 × 100 = 50
		// points.
		t_score+=bb_generated.g_tPlayer_Career_RunsScored.m_value/t_appearances*100.0f;
		t_score+=bb_generated.g_tPlayer_Career_Outs.m_value/t_appearances*50.0f;
		t_score+=bb_generated.g_tPlayer_Career_BasesRun.m_value/t_appearances*50.0f;
		t_score+=bb_generated.g_tPlayer_Career_Catches.m_value/t_appearances*50.0f;
		t_score+=bb_generated.g_tPlayer_Career_StarMan.m_value/t_appearances*200.0f;
		t_score+=bb_generated.g_tPlayer_Career_AverageRating.p_AsFloat()*200.0f;
		t_score+=(float)t_numTrophies*250.0f;
		t_score+=(float)t_numAchievements*200.0f;
		t_score+=bb_generated.g_tPlayer_StarLevel.p_AsFloat()*200.0f;
		// Completion is the sum of three percentages divided by 100. For example, 50 + 30 + 20
		// gives 1.0, so a total below 100 shrinks the score and a total above 100 raises it.
		float t_completion=(bb_generated.g_tPlayer_TotalBoostPercent.p_AsFloat()+bb_generated.g_tPlayer_RelationPercent.p_AsFloat()+bb_generated.g_tLifestyle_OwnedPercent.p_AsFloat())/100.0f;
		t_score=t_score*t_completion;
		t_score*=10.0f;
		bb_generated.g_tPlayer_CareerScore.p_Set10(t_score);
		return 0;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("retirement.btn_Play")==0 || t_1.compareTo("back-pressed")==0){
			return p_ButtonPlay();
		}else{
			if(t_1.compareTo("header.buxshop")==0){
				return new c_F_BuxShop().m_F_BuxShop_new(this);
			}else{
				if(t_1.compareTo("header.nrgshop")==0){
					return (new c_F_NRGShop().m_F_NRGShop_new(this));
				}else{
					if(t_1.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
					}
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_Retired";
	}
}
