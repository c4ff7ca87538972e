/*
 * Menu that launches the batting, pitching, running, fielding and throwing minigames in match or
 * training mode. Every message first recomputes the player's attribute values from skill totals
 * and the bonuses of the owned bat, mitt and boots cards. A recognised minigame button then enters
 * that minigame with this flow as its parent and clears the global reparse flag. p_Resume later
 * restores that flag from the copy cached when the message arrived.
 */
package uk.seltedor.baseball;

class c_F_ChanceSelect extends c_Flow
{
	public final c_F_ChanceSelect m_F_ChanceSelect_new(){
		super.m_Flow_new();
		c_TScreen_ChanceSelect.m_SetUpScreen();
		c_MusicChannel.m_Decay(2000.0f);
		return this;
	}
	/**
	 * Value of the global reparse-on-resume flag when the last message arrived; p_Resume writes it
	 * back.
	 */
	boolean m_rorCache=false;
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		// Cached before anything else, on every message, including back and unrecognised names.
		m_rorCache=c_GShell.m_reparseOnResume;
		// Batting is the batting curve applied to the skill total plus the bat card's skill bonus.
		// Catching adds the mitt bonus and running adds the boots bonus, while pitching and
		// throwing use the skill total alone.
		bb_generated.g_tAttributes_Batting.m_value=bb_generated.g_tAttributes_BattingCurve.p_Apply5(bb_generated.g_tSkills_Batting_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Pitching.m_value=bb_generated.g_tAttributes_PitchingCurve.p_Apply5(bb_generated.g_tSkills_Pitching_Total.p_AsFloat());
		bb_generated.g_tAttributes_Catching.m_value=bb_generated.g_tAttributes_CatchingCurve.p_Apply5(bb_generated.g_tSkills_Catching_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Running.m_value=bb_generated.g_tAttributes_RunningCurve.p_Apply5(bb_generated.g_tSkills_Running_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Throwing.m_value=bb_generated.g_tAttributes_ThrowingCurve.p_Apply5(bb_generated.g_tSkills_Throwing_Total.p_AsFloat());
		// Shrinks as career appearances grow: 0 appearances give 1.1+1.5/5 = 1.4, 10 give 1.1+0.1
		// = 1.2, and the value tends towards 1.1.
		bb_generated.g_tAttributes_SweetSpotSize.m_value=1.1f+1.5f/(bb_generated.g_tPlayer_Career_Apps.m_value+5.0f);
		// Equipment values are copied straight from the card bonuses, with no curve applied.
		bb_generated.g_tAttributes_BatPower.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_Accuracy.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_Bonus3();
		bb_generated.g_tAttributes_MittRange.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus();
		bb_generated.g_tAttributes_MittTime.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_MittDeviation.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus3();
		bb_generated.g_tAttributes_BootSpeed.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus();
		bb_generated.g_tAttributes_BootAccel.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_BootDirChange.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus3();
		c_Flow t_f;
		String t_name=t_mess.m_name;
		if(t_name.compareTo("mainmenu_chanceselect.btn_Batting")==0){
			t_f=bb_battingminigame.g_Enter_MGBatting(this,bb_generated.g_tCardsEmpty,"");
		}else{
			if(t_name.compareTo("mainmenu_chanceselect.btn_Batting_Training")==0){
				// Training buttons overwrite the attribute just computed, putting training
				// difficulty in place of the skill total. The card bonus is still added for bat,
				// mitt and boots.
				bb_generated.g_tAttributes_Batting.m_value=bb_generated.g_tAttributes_BattingCurve.p_Apply5(bb_generated.g_tTraining_Difficulty.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_SkillBonus());
				t_f=bb_battingminigame.g_Enter_MGBattingTraining(this);
			}else{
				if(t_name.compareTo("mainmenu_chanceselect.btn_Pitching")==0){
					// Match and training pitching differ only in the second argument; both pass
					// true as the last one.
					t_f=bb_pitchingminigame.g_Enter_MGPitching(this,false,bb_generated.g_tCardsEmpty,true);
				}else{
					if(t_name.compareTo("mainmenu_chanceselect.btn_Pitching_Training")==0){
						bb_generated.g_tAttributes_Pitching.m_value=bb_generated.g_tAttributes_PitchingCurve.p_Apply5(bb_generated.g_tTraining_Difficulty.p_AsFloat());
						t_f=bb_pitchingminigame.g_Enter_MGPitching(this,true,bb_generated.g_tCardsEmpty,true);
					}else{
						if(t_name.compareTo("mainmenu_chanceselect.btn_Running")==0){
							// Only match-mode running sets the trial, FTUE and stadium globals
							// before entering, and it starts from "Second". Training running
							// starts from "First" and sets none of them.
							bb_generated.g_tTrial_Enabled.m_value=1;
							bb_generated.g_tFtue_Enabled.m_value=1;
							bb_generated.g_tFtue_Step.m_value=11;
							bb_generated.g_tStadium_Type.m_value=2;
							bb_generated.g_tTrial_ActiveMinigame.m_value=3;
							t_f=bb_runningminigame.g_Enter_MGRunning("Second",this,false,"",bb_generated.g_tCardsEmpty);
						}else{
							if(t_name.compareTo("mainmenu_chanceselect.btn_Running_Training")==0){
								bb_generated.g_tAttributes_Running.m_value=bb_generated.g_tAttributes_RunningCurve.p_Apply5(bb_generated.g_tTraining_Difficulty.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_SkillBonus());
								t_f=bb_runningminigame.g_Enter_MGRunning("First",this,true,"",bb_generated.g_tCardsEmpty);
							}else{
								if(t_name.compareTo("mainmenu_chanceselect.btn_Fielding")==0){
									t_f=bb_catchingminigame.g_Enter_MGCatching(this,false,bb_generated.g_tCardsEmpty,"");
								}else{
									if(t_name.compareTo("mainmenu_chanceselect.btn_Fielding_Training")==0){
										bb_generated.g_tAttributes_Catching.m_value=bb_generated.g_tAttributes_CatchingCurve.p_Apply5(bb_generated.g_tTraining_Difficulty.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_SkillBonus());
										t_f=bb_catchingminigame.g_Enter_MGCatching(this,true,bb_generated.g_tCardsEmpty,"");
									}else{
										if(t_name.compareTo("mainmenu_chanceselect.btn_Throwing")==0){
											t_f=bb_throwingminigame.g_Enter_MGThrowing(this,false,bb_generated.g_tCardsEmpty,true);
										}else{
											if(t_name.compareTo("mainmenu_chanceselect.btn_Throwing_Training")==0){
												bb_generated.g_tAttributes_Throwing.m_value=bb_generated.g_tAttributes_ThrowingCurve.p_Apply5(bb_generated.g_tTraining_Difficulty.p_AsFloat());
												// Throwing training passes false as the last
												// argument where the match version passes true.
												t_f=bb_throwingminigame.g_Enter_MGThrowing(this,true,bb_generated.g_tCardsEmpty,false);
											}else{
												if(t_name.compareTo("mainmenu_chanceselect.btn_Back")==0){
													// Back leaves before the reparse flag is cleared, so
													// the flag stays as it was.
													return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
												}else{
													// Unrecognised names still recompute every attribute
													// above but leave the reparse flag untouched.
													return this;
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
		// Reached only after a minigame branch has assigned t_f; the flag stays false until
		// p_Resume puts back the cached value.
		c_GShell.m_reparseOnResume=false;
		return t_f;
	}
	@Override
	public final c_Flow p_Pump(){
		return this;
	}
	@Override
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		c_GShell.m_reparseOnResume=m_rorCache;
		if(m_rorCache){
			c_ParseBuffer.m_sourceFileCache.p_Clear();
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_ChanceSelect";
	}
}
