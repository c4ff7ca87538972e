/*
 * Diversion checks that run before the game menu is shown. Each takes the flow chosen so far and
 * returns it untouched if it is non-null, so in a chain of calls the first check that produces a
 * flow wins and later ones pass it through. Only a null input lets a check consider its own
 * diversion. The checks read and update shared state in bb_generated such as card expiry,
 * cooldowns, energy and tutorial steps.
 */
package uk.seltedor.baseball;

class bb_gamemenudiversions{
	public static c_Flow g_CheckAdmobConsent(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		// With no earlier diversion this check builds a relay back to the game menu, without quick
		// save, and returns whatever the standalone consent check makes of it; the cast depends on
		// R_ToGameMenu being a relay.
		t_res=new c_R_ToGameMenu().m_R_ToGameMenu_new(false);
		t_res=bb_privacymenuflow.g_CheckAdmobStandaloneConsent((c_Relay)t_res);
		return t_res;
	}
	public static c_Flow g_CheckAgentAndTrainer(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		if(bb_globalvalues.g_player==null){
			return t_res;
		}
		if(bb_generated.g_tPlayer_Retired.m_value==1){
			return t_res;
		}
		// Both expiry results are read before the two Expired2(0) calls below, and the flows are
		// chosen from these saved flags.
		int t_agentExpired=0;
		if(bb_generated.g_tCards_Agent.p_Expired()>0){
			t_agentExpired=1;
		}
		int t_trainerExpired=0;
		if(bb_generated.g_tCards_Trainer.p_Expired()>0){
			t_trainerExpired=1;
		}
		bb_generated.g_tCards_Agent.p_Expired2(0);
		bb_generated.g_tCards_Trainer.p_Expired2(0);
		t_res=null;
		// The combined case must be tested first, or one of the single-expiry flows would be shown
		// instead.
		if(t_agentExpired!=0 && t_trainerExpired!=0){
			t_res=new c_F_AgentTrainerExpired().m_F_AgentTrainerExpired_new();
			return t_res;
		}
		if(t_agentExpired!=0){
			t_res=new c_F_AgentExpired().m_F_AgentExpired_new();
			return t_res;
		}
		if(t_trainerExpired!=0){
			t_res=new c_F_TrainerExpired().m_F_TrainerExpired_new();
			return t_res;
		}
		// The hint checks and the product tweak update run only when neither card had expired.
		t_res=g_CheckAgentHint(t_res);
		t_res=g_CheckTrainerHint(t_res);
		bb_tweakinterface.g_updatePlayerProductTweaks();
		return t_res;
	}
	public static c_Flow g_CheckAgentHint(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		if(bb_globalvalues.g_player==null){
			return t_res;
		}
		if(bb_generated.g_tPlayer_OwnedAgent.p_PointingAt()==bb_generated.g_tCards_Agent_0){
			return t_res;
		}
		// Dates are compared in FullDate units: with date 100, last hint 70 and last negotiations
		// 40, both 100>97 and 100>96 hold, so an offer is fetched.
		if(bb_globalvalues.g_player.p_FullDate()>bb_generated.g_tCooldowns_LastAgentHint.m_value+27 && bb_globalvalues.g_player.p_FullDate()>bb_generated.g_tCooldowns_LastNegotiations.m_value+56){
			c_TContractOffer t_p=c_TContractOffer.m_GetOffer(bb_globalvalues.g_player.m_myclub,false,true);
			// The hint cooldown is stamped only when the offer beats the current wage; the message
			// picks the first relation below its threshold, in the order boss, team, fans.
			if(t_p.m_wage>bb_generated.g_tPlayer_Wage.m_value){
				bb_generated.g_tCooldowns_LastAgentHint.m_value=bb_globalvalues.g_player.p_FullDate();
				if(bb_generated.g_tPlayer_RelationBoss.m_value<(float)(bb_generated.g_tSettings_MinBossRelForNeg.p_AsInt())){
					t_res=new c_F_AgentHint().m_F_AgentHint_new("CMESSAGE_AGENTHINTLOWBOSS");
				}else{
					if(bb_generated.g_tPlayer_RelationTeam.m_value<(float)(bb_generated.g_tSettings_MinTeamRelForNeg.p_AsInt())){
						t_res=new c_F_AgentHint().m_F_AgentHint_new("CMESSAGE_AGENTHINTLOWTEAM");
					}else{
						if(bb_generated.g_tPlayer_RelationFans.m_value<(float)(bb_generated.g_tSettings_MinFansRelForNeg.p_AsInt())){
							t_res=new c_F_AgentHint().m_F_AgentHint_new("CMESSAGE_AGENTHINTLOWFANS");
						}else{
							t_res=new c_F_AgentHint().m_F_AgentHint_new("CMESSAGE_AGENTHINT");
						}
					}
				}
			}
		}
		return t_res;
	}
	public static c_Flow g_CheckEquipmentExpired(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		return t_res;
	}
	public static c_Flow g_CheckTrainerHint(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		return t_res;
	}
	public static c_Flow g_CheckTryBeforeYouBuy(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		// The free energy offer needs no owned NRG_1 card and energy below 60.
		if(bb_generated.g_tCards_NRG_1_Owned.m_value!=0){
			return t_res;
		}
		if(bb_generated.g_tPlayer_Energy.m_value>=60.0f){
			return t_res;
		}
		// More than FreeNRGInterval appearances must have passed since LastFreeNRG: with interval
		// 10 and LastFreeNRG 20, 30 appearances gives no offer and 31 does; LastFreeNRG is not
		// updated here.
		if(bb_generated.g_tPlayer_Career_Apps.m_value-bb_generated.g_tCooldowns_LastFreeNRG.m_value<=bb_generated.g_tSettings_FreeNRGInterval.m_value){
			return t_res;
		}
		return new c_F_FreeNRGOffer().m_F_FreeNRGOffer_new();
	}
	public static c_Flow g_checkFtueProgress(c_Flow t_result){
		if(t_result!=null){
			return t_result;
		}
		// Only NewCareerLetter yields a flow; every other branch rewrites the step number and name
		// together and returns null, so later diversions still run.
		if((float)(0)==bb_generated.g_tFtue_Enabled.m_value){
			return t_result;
		}
		String t_ftueStepName=bb_generated.g_tFtue_StepName.m_value;
		int t_ftueStep=bb_generated.g_tFtue_Step.m_value;
		bb_std_lang.print(" --- checkFtueProgress -> FTUE step number: "+t_ftueStep);
		bb_std_lang.print(" --- checkFtueProgress -> FTUE step name: "+t_ftueStepName);
		if(t_ftueStepName.compareTo("NewCareerLetter")==0){
			t_result=new c_F_StartCareer().m_F_StartCareer_new2();
		}else{
			if(t_ftueStepName.compareTo("BlockTrain")==0){
				// Charges the skills energy cost through UpdateEnergy and moves the step back 3 to
				// GameMenuToSkills.
				bb_globalvalues.g_player.p_UpdateEnergy(bb_globalvalues.g_player.p_GetEnergyCostSkills());
				c_Serial_Int tvar_=bb_generated.g_tFtue_Step;
				tvar_.m_value=tvar_.m_value-3;
				c_Serial_String tvar_2=bb_generated.g_tFtue_StepName;
				tvar_2.m_value="GameMenuToSkills";
			}else{
				if(t_ftueStepName.compareTo("DefenceTrainResult")==0){
					c_Serial_Int tvar_3=bb_generated.g_tFtue_Step;
					tvar_3.m_value=tvar_3.m_value+2;
					c_Serial_String tvar_4=bb_generated.g_tFtue_StepName;
					tvar_4.m_value="GameMenuToLife";
				}else{
					if(t_ftueStepName.compareTo("PairsStart")==0){
						c_Serial_Int tvar_5=bb_generated.g_tFtue_Step;
						tvar_5.m_value=tvar_5.m_value-2;
						c_Serial_String tvar_6=bb_generated.g_tFtue_StepName;
						tvar_6.m_value="GameMenuToLife";
					}else{
						if(t_ftueStepName.compareTo("LifeToGameMenu")==0){
							c_Serial_Int tvar_7=bb_generated.g_tFtue_Step;
							tvar_7.m_value=tvar_7.m_value+1;
							c_Serial_String tvar_8=bb_generated.g_tFtue_StepName;
							tvar_8.m_value="OpenNRGShop";
						}else{
							// BuyNRG leaves the step as it is.
							if(t_ftueStepName.compareTo("BuyNRG")==0){
							}else{
								if(t_ftueStepName.compareTo("DrinkNRG")==0){
									c_Serial_Int tvar_9=bb_generated.g_tFtue_Step;
									tvar_9.m_value=tvar_9.m_value+1;
									c_Serial_String tvar_10=bb_generated.g_tFtue_StepName;
									tvar_10.m_value="GameMenuG2";
								}else{
									if(t_ftueStepName.compareTo("BuyLifestyle")==0){
										c_Serial_Int tvar_11=bb_generated.g_tFtue_Step;
										tvar_11.m_value=tvar_11.m_value+3;
										c_Serial_String tvar_12=bb_generated.g_tFtue_StepName;
										tvar_12.m_value="GameMenuG3";
									}else{
										if(t_ftueStepName.compareTo("LifestyleToSnapFeed")==0){
											c_Serial_Int tvar_13=bb_generated.g_tFtue_Step;
											tvar_13.m_value=tvar_13.m_value+2;
											c_Serial_String tvar_14=bb_generated.g_tFtue_StepName;
											tvar_14.m_value="GameMenuG3";
										}else{
											if(t_ftueStepName.compareTo("SnapFeedToGameMenu")==0){
												c_Serial_Int tvar_15=bb_generated.g_tFtue_Step;
												tvar_15.m_value=tvar_15.m_value+1;
												c_Serial_String tvar_16=bb_generated.g_tFtue_StepName;
												tvar_16.m_value="GameMenuG3";
											}else{
												bb_std_lang.print(" --- [FTUE] --> Continuing as normal");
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
		return t_result;
	}
	public static c_Flow g_checkPlayoffProgressionNews(c_Flow t_res){
		return t_res;
	}
}
