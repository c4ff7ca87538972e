/*
 * Runs the match-commentary flow for one game and holds the helpers that inning flows call through
 * the shared match state in m_com. p_StartTopInning and p_StartBottomInning choose the flow for
 * each half-inning: played, skipped, or unlocked by consuming a buff. Other helpers set opponent
 * strengths, randomise the chance order strings, keep the inning label and progress current, and
 * bump hit and error counters. They also tag the latest commentary line with outs, count and score
 * markers. The shown ball and strike counts are static, so the amend helpers combine a new value
 * with the last one shown by any instance.
 */
package uk.seltedor.baseball;

class c_F_Commentary extends c_Flow{
	c_CommentaryCommon m_com=null;
	
	/**
	 * Stores the common state both per instance and in the static m_comRef.
	 */
	public final c_F_Commentary m_F_Commentary_new(c_CommentaryCommon t_com){
		super.m_Flow_new();
		m_com=t_com;
		m_comRef=t_com;
		return this;
	}
	/**
	 * Leaves m_com null, so every helper that reads match data needs the instance built by the
	 * other constructor.
	 */
	public final c_F_Commentary m_F_Commentary_new2(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * Only "commentary.exit" leaves, entering the game menu with a slide-from-left transition; any
	 * other message keeps this flow active.
	 */
	@Override
	public c_Flow p_OnMessage(c_FlowPacket t_mess){
		if (t_mess.m_name.compareTo("commentary.exit")==0){
			return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
		}
		return this;
	}
	/**
	 * Adds the runs to the match score and also tallies them in m_chanceRuns for this instance.
	 */
	public final int p_AddChanceRuns(int t_r){
		m_com.m_match.p_AddRuns(t_r);
		m_chanceRuns+=t_r;
		return 0;
	}
	/**
	 * The opponent is the visitor when the player is at home, so errors go to the visitor counter
	 * in that case and to the home counter otherwise.
	 */
	public final int p_AddOppErrors(int t_e){
		c_Serial_Int t_=m_com.m_match.m_playerAtHome ? bb_generated.g_tMatch_VisitorErrors : bb_generated.g_tMatch_HomeErrors;
		t_.m_value+=t_e;
		return 0;
	}
	public final int p_AddOppHits(int t_h){
		c_Serial_Int t_=m_com.m_match.m_playerAtHome ? bb_generated.g_tMatch_VisitorHits : bb_generated.g_tMatch_HomeHits;
		t_.m_value+=t_h;
		return 0;
	}
	/**
	 * The player's side is home when m_playerAtHome is set, so this picks the counter opposite to
	 * p_AddOppErrors.
	 */
	public final int p_AddPlayerErrors(int t_e){
		c_Serial_Int t_=m_com.m_match.m_playerAtHome ? bb_generated.g_tMatch_HomeErrors : bb_generated.g_tMatch_VisitorErrors;
		t_.m_value+=t_e;
		return 0;
	}
	public final int p_AddPlayerHits(int t_h){
		c_Serial_Int t_=m_com.m_match.m_playerAtHome ? bb_generated.g_tMatch_HomeHits : bb_generated.g_tMatch_VisitorHits;
		t_.m_value+=t_h;
		return 0;
	}
	public final c_Flow p_AdvanceInning(c_FlowPacket t_pack){
		return (new c_F_AdvanceInning().m_F_AdvanceInning_new(m_com));
	}
	/**
	 * The marker pairs the new ball count with the last shown strikes before the stored ball count
	 * is replaced.
	 */
	public final int p_AmendBalls(int t_b){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_BallsStrikes:("+String.valueOf(t_b)+","+String.valueOf(m_shownstrikes)+")");
		m_shownballs=t_b;
		return 0;
	}
	public final int p_AmendStrikes(int t_s){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_BallsStrikes:("+String.valueOf(m_shownballs)+","+String.valueOf(t_s)+")");
		m_shownstrikes=t_s;
		return 0;
	}
	/**
	 * Only the part of f above the player team's strength is scaled, truncated to int each time.
	 * With strength 50, f 60 and scalar 0.5: overDiff 10 becomes 5, giving 55. With f 40, overDiff
	 * -10 is kept unscaled, giving 40. A stage offset for the competition type, r and the
	 * auto-balance effect are then added, and the result is clamped to between 0 and the maximum
	 * team strength.
	 */
	public final float p_ApplyRelativeScaling_MG(float t_f,float t_r){
		int t_overDiff=(int)((float)(t_f-m_com.m_match.m_playerTeam.p_Strength()));
		if(t_overDiff>0){
			t_overDiff=(int)((float)(t_overDiff)*bb_generated.g_tSettings_RelativeTeamStrengthScalar_MG.p_AsFloat());
		}
		float t_ret=(float)(m_com.m_match.m_playerTeam.p_Strength()+t_overDiff);
		int t_2=m_com.m_fix.m_comp.m_type;
		if(t_2==2){
			t_ret+=bb_generated.g_tSettings_RegSeasonDiff_MG.p_AsFloat();
		}else{
			if(t_2==4){
				t_ret+=bb_generated.g_tSettings_AllStarDiff_MG.p_AsFloat();
			}else{
				if(t_2==8){
					t_ret+=bb_generated.g_tSettings_Round1Diff_MG.p_AsFloat();
				}else{
					if(t_2==16){
						t_ret+=bb_generated.g_tSettings_Round2Diff_MG.p_AsFloat();
					}else{
						// Types 32 and 64 share the same offset; a type matching no branch gets no
						// stage offset.
						if(t_2==32 || t_2==64){
							t_ret+=bb_generated.g_tSettings_ConferenceFinalsDiff_MG.p_AsFloat();
						}else{
							if(t_2==128){
								t_ret+=bb_generated.g_tSettings_FinalsDiff_MG.p_AsFloat();
							}
						}
					}
				}
			}
		}
		t_ret=t_ret+t_r+bb_generated.g_tAutoBalance_MGEffect.m_value;
		return bb_math2.g_Clamp2(t_ret,0.0f,bb_generated.g_tSettings_MaxPossibleTeamStrength.p_AsFloat());
	}
	/**
	 * The field order comes from the pitching config when the pitching flag is nonzero, otherwise
	 * from the plain fielding config.
	 */
	public final int p_DetermineChanceTypes(){
		m_batrunorder=p_RandomiseOrder(bb_generated.g_tSettings_BatRunConfig.m_value);
		if(bb_generated.g_tPlayer_PitchingEnabled.m_value!=0){
			m_fieldorder=p_RandomiseOrder(bb_generated.g_tSettings_PitchingFieldingConfig.m_value);
		}else{
			m_fieldorder=p_RandomiseOrder(bb_generated.g_tSettings_FieldingConfig.m_value);
		}
		return 0;
	}
	/**
	 * True only in the bottom half of inning 9 or later when the visitor's runs are below home
	 * runs plus extraRuns. For example, visitor 3, home 2, extraRuns 2: 3 >= 4 fails, so the game
	 * counts as over.
	 */
	public final boolean p_GameEffectivelyOver(int t_extraRuns){
		if(m_com.m_match.m_inning<9){
			return false;
		}
		if(m_com.m_match.m_top){
			return false;
		}
		if(m_com.m_match.m_visitorTeam.m_runs>=m_com.m_match.m_homeTeam.m_runs+t_extraRuns){
			return false;
		}
		return true;
	}
	public final int p_HideBallsStrikes(){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_BallsStrikes:(0,0)");
		return 0;
	}
	/**
	 * Each pump advances the commentary creator and keeps this flow current.
	 */
	@Override
	public c_Flow p_Pump(){
		c_CommentaryCreator.m_Instance2().p_update();
		return this;
	}
	/**
	 * The config is split on ";". A "chars|count" entry shuffles its chars and appends the first
	 * count of them to the result. A lone "count" entry shuffles everything gathered so far and
	 * keeps only the first count. For example, "ab|1;cd|2;2" might yield "b" then "bdc", then two
	 * of those. The seed is reset from the millisecond clock on each call.
	 */
	public final int[] p_RandomiseOrder(String t_config){
		bb_random.g_Seed=bb_app.g_Millisecs();
		String[] t_split0=bb_std_lang.split(t_config,";");
		int t_len=bb_std_lang.length(t_split0);
		String t_ret="";
		for(int t_i=0;t_i<t_len;t_i=t_i+1){
			String[] t_split1=bb_std_lang.split(t_split0[t_i],"|");
			if(bb_std_lang.length(t_split1)==2){
				String t_str=t_split1[0];
				int t_count=bb_numberparser.g_TryStrToInt(t_split1[1]);
				int[] t_tmpArray=bb_std_lang.toChars(t_str);
				c_RandUtils.m_Shuffle(t_tmpArray,100);
				t_str=bb_std_lang.slice(bb_std_lang.fromChars(t_tmpArray),0,t_count);
				t_ret+=t_str;
			}else{
				int t_count2=bb_numberparser.g_TryStrToInt(t_split1[0]);
				String t_str2=t_ret;
				int[] t_tmpArray2=bb_std_lang.toChars(t_str2);
				c_RandUtils.m_Shuffle(t_tmpArray2,100);
				t_str2=bb_std_lang.slice(bb_std_lang.fromChars(t_tmpArray2),0,t_count2);
				t_ret=t_str2;
			}
		}
		return bb_std_lang.toChars(t_ret);
	}
	/**
	 * Inning numbers 1 to 14 get a localised label; a larger number keeps the previous label.
	 * Progress is min(1, (inning-1)/8): inning 1 gives 0, inning 5 gives 0.5, and inning 9 and
	 * later give 1.
	 */
	public final int p_SetInningText(){
		bb_generated.g_tMatch_InningNum.m_value=m_com.m_match.m_inning;
		int t_=m_com.m_match.m_inning;
		if(t_==1){
			bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_1");
		}else{
			if(t_==2){
				bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_2");
			}else{
				if(t_==3){
					bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_3");
				}else{
					if(t_==4){
						bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_4");
					}else{
						if(t_==5){
							bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_5");
						}else{
							if(t_==6){
								bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_6");
							}else{
								if(t_==7){
									bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_7");
								}else{
									if(t_==8){
										bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_8");
									}else{
										if(t_==9){
											bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_9");
										}else{
											if(t_==10){
												bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_10");
											}else{
												if(t_==11){
													bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_11");
												}else{
													if(t_==12){
														bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_12");
													}else{
														if(t_==13){
															bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_13");
														}else{
															if(t_==14){
																bb_generated.g_tMatch_Inning.m_value=bb_locale.g_GetLocaleText("position_14");
															}else{
																// The early return repeats the closing steps because
																// the label lookup is skipped for innings above 14.
																m_com.m_match.m_tim.p_Set7("$inn",bb_generated.g_tMatch_Inning.m_value);
																bb_generated.g_tMatch_Progress.m_value=bb_math2.g_Min2(1.0f,((float)(m_com.m_match.m_inning-1))/8.0f);
																return 0;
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
				}
			}
		}
		m_com.m_match.m_tim.p_Set7("$inn",bb_generated.g_tMatch_Inning.m_value);
		bb_generated.g_tMatch_Progress.m_value=bb_math2.g_Min2(1.0f,((float)(m_com.m_match.m_inning-1))/8.0f);
		return 0;
	}
	/**
	 * Each player attribute passes its skill total plus, where one applies, the equipped card's
	 * skill bonus through its curve. The other equipment values come straight from the bat, mitt
	 * and boot cards.
	 */
	public final int p_SetUpPlayerOpponentAttributes(){
		bb_generated.g_tAttributes_Batting.m_value=bb_generated.g_tAttributes_BattingCurve.p_Apply5(bb_generated.g_tSkills_Batting_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Pitching.m_value=bb_generated.g_tAttributes_PitchingCurve.p_Apply5(bb_generated.g_tSkills_Pitching_Total.p_AsFloat());
		bb_generated.g_tAttributes_Catching.m_value=bb_generated.g_tAttributes_CatchingCurve.p_Apply5(bb_generated.g_tSkills_Catching_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Running.m_value=bb_generated.g_tAttributes_RunningCurve.p_Apply5(bb_generated.g_tSkills_Running_Total.p_AsFloat()+bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_SkillBonus());
		bb_generated.g_tAttributes_Throwing.m_value=bb_generated.g_tAttributes_ThrowingCurve.p_Apply5(bb_generated.g_tSkills_Throwing_Total.p_AsFloat());
		// Shrinks as appearances grow: 0 apps gives 1.3, 40 apps gives 1.1.
		bb_generated.g_tAttributes_SweetSpotSize.m_value=1.0f+6.0f/(bb_generated.g_tPlayer_Career_Apps.m_value+20.0f);
		bb_generated.g_tAttributes_BatPower.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_Accuracy.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBat.p_PointingAt()).p_Bonus3();
		bb_generated.g_tAttributes_MittRange.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus();
		bb_generated.g_tAttributes_MittTime.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_MittDeviation.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_Bonus3();
		bb_generated.g_tAttributes_BootSpeed.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus();
		bb_generated.g_tAttributes_BootAccel.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus22();
		bb_generated.g_tAttributes_BootDirChange.m_value=bb_std_lang.as(c_CardData.class,bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_Bonus3();
		// Each opponent stat is the team's base strength plus its per-match boost, scaled relative
		// to the player team with that stat's randomiser setting passed as r.
		int t_teamnum=m_com.m_match.m_oppTeam.m_ind;
		bb_generated.g_tOpponent_Batting.m_value=p_ApplyRelativeScaling_MG(bb_generated.g_tTeams_BattingStrength.p_AsFloat2(t_teamnum)+m_com.m_match.m_oppTeam.m_batboost,bb_generated.g_tSettings_OppBattingRandomiser.p_AsFloat());
		bb_generated.g_tOpponent_Pitching.m_value=p_ApplyRelativeScaling_MG(bb_generated.g_tTeams_PitchingStrength.p_AsFloat2(t_teamnum)+m_com.m_match.m_oppTeam.m_pitchboost,bb_generated.g_tSettings_OppPitchingRandomiser.p_AsFloat());
		bb_generated.g_tOpponent_Catching.m_value=p_ApplyRelativeScaling_MG(bb_generated.g_tTeams_CatchingStrength.p_AsFloat2(t_teamnum)+m_com.m_match.m_oppTeam.m_catchboost,bb_generated.g_tSettings_OppCatchingRandomiser.p_AsFloat());
		bb_generated.g_tOpponent_Running.m_value=p_ApplyRelativeScaling_MG(bb_generated.g_tTeams_RunningStrength.p_AsFloat2(t_teamnum)+m_com.m_match.m_oppTeam.m_runboost,bb_generated.g_tSettings_OppRunningRandomiser.p_AsFloat());
		bb_generated.g_tOpponent_Throwing.m_value=p_ApplyRelativeScaling_MG(bb_generated.g_tTeams_ThrowingStrength.p_AsFloat2(t_teamnum)+m_com.m_match.m_oppTeam.m_throwboost,bb_generated.g_tSettings_OppThrowingRandomiser.p_AsFloat());
		return 0;
	}
	public final int p_ShowOuts(int t_o){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_Outs:("+String.valueOf(t_o)+")");
		return 0;
	}
	public final int p_ShowOutsBallsStrikes(int t_o,int t_b,int t_s){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_Outs:("+String.valueOf(t_o)+")");
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_BallsStrikes:("+String.valueOf(t_b)+","+String.valueOf(t_s)+")");
		m_shownstrikes=t_s;
		m_shownballs=t_b;
		return 0;
	}
	/**
	 * The opponent at home means the player's team fields in the bottom half. An index of 20
	 * always skips. Even innings are played. An odd inning is skipped unless it is past 5 and a
	 * HardWorker buff is consumed, which costs energy and adds a buff comment.
	 */
	public final c_Flow p_StartBottomInning(){
		m_com.m_match.p_UpdateTweaks();
		bb_generated.g_tMatch_Top.m_value=0;
		if(m_com.m_match.m_homeTeam==m_com.m_match.m_oppTeam){
			if(m_com.m_match.m_playerTeam.m_playerIndex==20){
				return(new c_F_SkipFieldingInning().m_F_SkipFieldingInning_new(m_com));
			}else{
				if((m_com.m_match.m_inning&1)!=0){
					if(m_com.m_match.m_inning>5 && m_com.p_ConsumeBuff(bb_commentary.g_buff_HardWorker)){
						bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_HardWorker);
						m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_HardWorker.p_EnergyCost());
						m_com.m_match.p_AddComment2("BuffTrigger","COM_Buff_HardWorker",1.0f,1.0f,m_com.m_match.m_playerTeam);
						return(new c_F_FieldingInning().m_F_FieldingInning_new(m_com));
					}else{
						return(new c_F_SkipFieldingInning().m_F_SkipFieldingInning_new(m_com));
					}
				}else{
					return(new c_F_FieldingInning().m_F_FieldingInning_new(m_com));
				}
			}
		}else{
			// The player's team bats in the bottom half. Even innings and any inning from 9 on are
			// played. The only odd inning past 5 and below 9 is 7, so inning 7 alone can be
			// unlocked by the AtBat buff.
			if(m_com.m_match.m_playerTeam.m_playerIndex==20){
				return(new c_F_SkipBattingInning().m_F_SkipBattingInning_new(m_com));
			}else{
				if((m_com.m_match.m_inning&1)==0 || m_com.m_match.m_inning>=9){
					return(new c_F_BattingInning().m_F_BattingInning_new(m_com));
				}else{
					if(m_com.m_match.m_inning>5 && m_com.p_ConsumeBuff(bb_commentary.g_buff_AtBat)){
						bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_AtBat);
						m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_AtBat.p_EnergyCost());
						m_com.m_match.p_AddComment2("BuffTrigger","COM_Buff_AtBat",1.0f,1.0f,m_com.m_match.m_playerTeam);
						return(new c_F_BattingInning().m_F_BattingInning_new(m_com));
					}else{
						return(new c_F_SkipBattingInning().m_F_SkipBattingInning_new(m_com));
					}
				}
			}
		}
	}
	/**
	 * The top half mirrors the bottom with roles swapped. Odd innings are played. An even inning
	 * past 5 (6, 8, 10 and so on) is skipped unless the matching buff is consumed. An index of 20
	 * always skips.
	 */
	public final c_Flow p_StartTopInning(){
		m_com.m_match.p_UpdateTweaks();
		bb_generated.g_tMatch_Top.m_value=1;
		if(m_com.m_match.m_homeTeam==m_com.m_match.m_oppTeam){
			if(m_com.m_match.m_playerTeam.m_playerIndex==20){
				return(new c_F_SkipBattingInning().m_F_SkipBattingInning_new(m_com));
			}else{
				if((m_com.m_match.m_inning&1)==0){
					if(m_com.m_match.m_inning>5 && m_com.p_ConsumeBuff(bb_commentary.g_buff_AtBat)){
						bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_AtBat);
						m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_AtBat.p_EnergyCost());
						m_com.m_match.p_AddComment2("BuffTrigger","COM_Buff_AtBat",1.0f,1.0f,m_com.m_match.m_playerTeam);
						return(new c_F_BattingInning().m_F_BattingInning_new(m_com));
					}else{
						return(new c_F_SkipBattingInning().m_F_SkipBattingInning_new(m_com));
					}
				}else{
					return(new c_F_BattingInning().m_F_BattingInning_new(m_com));
				}
			}
		}else{
			if(m_com.m_match.m_playerTeam.m_playerIndex==20){
				return(new c_F_SkipFieldingInning().m_F_SkipFieldingInning_new(m_com));
			}else{
				if((m_com.m_match.m_inning&1)==0){
					if(m_com.m_match.m_inning>5 && m_com.p_ConsumeBuff(bb_commentary.g_buff_HardWorker)){
						bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_HardWorker);
						m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_HardWorker.p_EnergyCost());
						m_com.m_match.p_AddComment2("BuffTrigger","COM_Buff_HardWorker",1.0f,1.0f,m_com.m_match.m_playerTeam);
						return(new c_F_FieldingInning().m_F_FieldingInning_new(m_com));
					}else{
						return(new c_F_SkipFieldingInning().m_F_SkipFieldingInning_new(m_com));
					}
				}else{
					return(new c_F_FieldingInning().m_F_FieldingInning_new(m_com));
				}
			}
		}
	}
	/**
	 * Order in the marker is home runs, home inning, visitor runs, visitor inning.
	 */
	public final int p_UpdateScoreline(){
		c_CommentaryCreator.m_Instance2().p_DecorateLastComment("M_Scoreline:("+String.valueOf(m_com.m_match.m_homeTeam.m_runs)+","+String.valueOf(m_com.m_match.m_homeInning)+","+String.valueOf(m_com.m_match.m_visitorTeam.m_runs)+","+String.valueOf(m_com.m_match.m_visitorInning)+")");
		return 0;
	}
	@Override
	public String p___GetClassName(){
		return "F_Commentary";
	}
	/**
	 * Last ball and strike counts sent to the display; they are static, so they are shared by all
	 * instances.
	 */
	static int m_shownballs;
	static int m_shownstrikes;
	static int m_organinning;
	static c_CommentaryCommon m_comRef;
	/**
	 * Runs added through p_AddChanceRuns on this instance only.
	 */
	int m_chanceRuns=0;
	/**
	 * Chosen characters produced by p_RandomiseOrder in p_DetermineChanceTypes.
	 */
	static int[] m_batrunorder;
	static int[] m_fieldorder;
	static int m_earlystate;
	static int m_midstate;
	static int m_latestate;
}
