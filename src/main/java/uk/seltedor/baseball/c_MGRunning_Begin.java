/*
 * Sets up one base-running attempt from a named start base, then waits for the first touch. The
 * constructor writes the shared static state of c_MGRunning and the generated game values: base
 * progress flags, the shrinking circle timer, the expected bases and the easy and stretch hint
 * strings. It then pushes the screen and builds the player, the other runners and the four
 * fielders. p_Pump updates the players each frame and passes control to c_MGRunning_TimeRun on
 * touch. m_CleanUp later uses the start base and external flow stored here to restart or resume.
 */
package uk.seltedor.baseball;

class c_MGRunning_Begin extends c_MGRunning{
	public final c_MGRunning_Begin m_MGRunning_Begin_new(String ls,c_Flow external,String activeRunners,c_CardData buff){
		super.m_MGRunning_new();
		bb_generated.g_tMinigame_ActiveName.p_Set12("Running");
		m_activerunners=activeRunners;
		bb_generated.g_tmgRunning_Stopped.m_value=-1;
		m_otherRunnersSafe=0;
		c_MGRunning.m_ballPos.p_Set24(0.0f,0.0f,0.0f);
		float t_startFacing=0.0f;
		// The start base sets m_trackBase to 0–3, the next target base one higher, a touched flag
		// for each base behind the runner, and an initial facing. A string other than these four
		// leaves m_trackBase and the flags as the previous run left them, with facing 0.
		if(ls.compareTo("Home")==0){
			m_trackBase=0;
			bb_generated.g_tmgRunning_NextBase.m_value=1;
			bb_generated.g_tmgRunning_TouchedFirstBase.p_Set18(0);
			bb_generated.g_tmgRunning_TouchedSecondBase.p_Set18(0);
			bb_generated.g_tmgRunning_TouchedThirdBase.p_Set18(0);
			bb_generated.g_tmgRunning_TouchedFourthBase.p_Set18(0);
			t_startFacing=0.0f;
		}else{
			if(ls.compareTo("First")==0){
				m_trackBase=1;
				bb_generated.g_tmgRunning_NextBase.m_value=2;
				bb_generated.g_tmgRunning_TouchedFirstBase.p_Set18(1);
				bb_generated.g_tmgRunning_TouchedSecondBase.p_Set18(0);
				bb_generated.g_tmgRunning_TouchedThirdBase.p_Set18(0);
				bb_generated.g_tmgRunning_TouchedFourthBase.p_Set18(0);
				t_startFacing=270.0f;
			}else{
				if(ls.compareTo("Second")==0){
					m_trackBase=2;
					bb_generated.g_tmgRunning_NextBase.m_value=3;
					bb_generated.g_tmgRunning_TouchedFirstBase.p_Set18(1);
					bb_generated.g_tmgRunning_TouchedSecondBase.p_Set18(1);
					bb_generated.g_tmgRunning_TouchedThirdBase.p_Set18(0);
					bb_generated.g_tmgRunning_TouchedFourthBase.p_Set18(0);
					t_startFacing=180.0f;
				}else{
					if(ls.compareTo("Third")==0){
						m_trackBase=3;
						bb_generated.g_tmgRunning_NextBase.m_value=4;
						bb_generated.g_tmgRunning_TouchedFirstBase.p_Set18(1);
						bb_generated.g_tmgRunning_TouchedSecondBase.p_Set18(1);
						bb_generated.g_tmgRunning_TouchedThirdBase.p_Set18(1);
						bb_generated.g_tmgRunning_TouchedFourthBase.p_Set18(0);
						t_startFacing=90.0f;
					}
				}
			}
		}
		// This is kept separately so the success analytics can measure bases gained from where the
		// run began.
		m_startBaseNum=m_trackBase;
		if(bb_generated.g_tTraining_Enabled.m_value==1){
			// The training timer is the goal's base time scaled by the shrink rate, minus one bump
			// for each goal base above 2; for example, base 10, shrink 2, goal 3 and bump 1 give
			// 19.
			String t_goalval="RunningBaseTimer"+String.valueOf(bb_generated.g_tTraining_Goal.p_AsInt());
			float t_base=bb_generated.g_tTraining.p_GetContent2(t_goalval).p_AsFloat();
			float t_shrink=bb_generated.g_tmgRunning_CircleShrink.p_AsFloat();
			float t_baseBump=bb_generated.g_tmgRunning_CircleBaseBump.p_AsFloat();
			bb_generated.g_tmgRunning_CircleTimer.m_value=t_base*t_shrink-(bb_generated.g_tTraining_Goal.p_AsInt()-2)*t_baseBump;
		}else{
			bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleStartSize.p_AsFloat();
			if(buff==bb_commentary.g_buff_HoleInTheirGlove){
				// The glove buff adds 100 but caps the timer at 500, so 450 becomes 500; the
				// trigger is also recorded for the match.
				bb_generated.g_tmgRunning_CircleTimer.m_value=bb_math2.g_Min2(500.0f,bb_generated.g_tmgRunning_CircleTimer.m_value+100.0f);
				bb_generated.g_tMatch_BuffTriggered.p_Set9(buff);
			}
		}
		// An estimate below 1 is raised to 1, so at least one base is always expected.
		float t_baseEstimate=bb_math2.g_Max2(1.0f,bb_generated.g_tmgRunning_BaseEstimate.p_AsFloat());
		bb_std_lang.print("baseEstimate baseEstimate baseEstimate : "+String.valueOf(t_baseEstimate));
		// halfTime is the timer divided by the shrink rate; in training this undoes the scaling
		// above, so 19 / 2 gives 9.5.
		m_halfTime=bb_generated.g_tmgRunning_CircleTimer.m_value/bb_generated.g_tmgRunning_CircleShrink.p_AsFloat();
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			// When the estimate reaches home, the expected bases are just those left to home, both
			// targets are home and the stretch hint is empty. These branches run only outside
			// training, so in training m_expectedBases keeps its previous value.
			if(m_trackBase+t_baseEstimate>=4.0f){
				m_expectedBases=4-m_trackBase;
				bb_generated.g_tmgRunning_EasyString.m_value=bb_locale.g_GetLocaleText("BASE_4")+" : "+bb_locale.g_GetLocaleText("EASY");
				bb_generated.g_tmgRunning_StretchString.m_value="";
				m_okayBase=4;
				m_excellentBase=4;
			}else{
				// The integer casts truncate: from first base with an estimate of 1.7, one base is
				// expected, the okay target is base 2 and the stretch target is base 3.
				m_expectedBases=(int)t_baseEstimate;
				m_okayBase=(int)(m_trackBase+t_baseEstimate);
				m_excellentBase=m_okayBase+1;
				bb_generated.g_tmgRunning_EasyString.m_value=bb_locale.g_GetLocaleText("BASE_"+String.valueOf(m_okayBase))+" : ";
				bb_generated.g_tmgRunning_StretchString.m_value=bb_locale.g_GetLocaleText("BASE_"+String.valueOf(m_excellentBase))+" : ";
				// The fractional part of the reach (0.7 in that example) picks the risk words.
				// Higher values make both targets easier, so 0.7 gives EASY for the okay base and
				// RISKY for the stretch base.
				float t_backHalf=m_trackBase+t_baseEstimate-(float)m_okayBase;
				if(t_backHalf>=0.8f){
					bb_generated.g_tmgRunning_EasyString.m_value=bb_generated.g_tmgRunning_EasyString.m_value+bb_locale.g_GetLocaleText("VERY_EASY");
					bb_generated.g_tmgRunning_StretchString.m_value=bb_generated.g_tmgRunning_StretchString.m_value+bb_locale.g_GetLocaleText("EASY");
				}else{
					if(t_backHalf>=0.6f){
						bb_generated.g_tmgRunning_EasyString.m_value=bb_generated.g_tmgRunning_EasyString.m_value+bb_locale.g_GetLocaleText("EASY");
						bb_generated.g_tmgRunning_StretchString.m_value=bb_generated.g_tmgRunning_StretchString.m_value+bb_locale.g_GetLocaleText("RISKY");
					}else{
						if(t_backHalf>=0.4f){
							bb_generated.g_tmgRunning_EasyString.m_value=bb_generated.g_tmgRunning_EasyString.m_value+bb_locale.g_GetLocaleText("EASY");
							bb_generated.g_tmgRunning_StretchString.m_value=bb_generated.g_tmgRunning_StretchString.m_value+bb_locale.g_GetLocaleText("VERY_RISKY");
						}else{
							if(t_backHalf>=0.2f){
								bb_generated.g_tmgRunning_EasyString.m_value=bb_generated.g_tmgRunning_EasyString.m_value+bb_locale.g_GetLocaleText("RISKY");
								bb_generated.g_tmgRunning_StretchString.m_value=bb_generated.g_tmgRunning_StretchString.m_value+bb_locale.g_GetLocaleText("INSANE");
							}else{
								bb_generated.g_tmgRunning_EasyString.m_value=bb_generated.g_tmgRunning_EasyString.m_value+bb_locale.g_GetLocaleText("VERY_RISKY");
								bb_generated.g_tmgRunning_StretchString.m_value=bb_generated.g_tmgRunning_StretchString.m_value+bb_locale.g_GetLocaleText("INSANE");
							}
						}
					}
				}
				// The threshold drops by 17.5 per league level, giving 67 at level 0 and 32 at
				// level 2. A running attribute below it replaces the stretch hint with a warning
				// that names the current competition.
				float t_remainingThreshold=67.0f-bb_generated.g_tPlayer_LeagueLevel.m_value*17.5f;
				if(bb_generated.g_tAttributes_Running.m_value<t_remainingThreshold){
					String t_text=bb_locale.g_GetLocaleText("RUNNING_LOW_FOR_LEAGUE_v2");
					bb_generated.g_tmgRunning_StretchString.m_value=bb_std_lang.replace(t_text,"$competitionname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[c_BaseballComps.m_leagueLevel]));
				}
				// This runs last, so in competitions it handles, its text overrides the
				// low-running warning.
				p_NonStandardMatchStrechString();
			}
			bb_generated.g_tmgRunning_BasesToRun.m_value=m_expectedBases;
		}
		// m_CleanUp restarts from this base when training calls for another attempt.
		m_startBase=ls;
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=0;
		bb_generated.g_tmgRunning_SwipeDist.m_value=0.0f;
		c_BaseMinigame.m_externalFlow=external;
		// Trials zero the opponent's throwing and running values.
		if(bb_generated.g_tTrial_Enabled.m_value==1){
			bb_generated.g_tOpponent_Throwing.m_value=0.0f;
			bb_generated.g_tOpponent_Running.m_value=0.0f;
		}
		bb_generated.g_tmgRunning_AutoEnd.m_value=0.0f;
		c_BaseMinigame.m_Reset();
		m_SetupScreen();
		// The player's runner goes into the slot for its start base, becomes the controlled com
		// and is turned to the start facing.
		c_BaseMinigame.m_runners[m_trackBase]=(new c_Running_Player_Swipe().m_Running_Player_Swipe_new2()).p_Start2((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("BATTER",ls,bb_generated.g_tmgRunning_PlayerAccel.p_AsFloat(),bb_generated.g_tmgRunning_PlayerFriction.p_AsFloat(),bb_generated.g_tmgRunning_PlayerTopSpeed.p_AsFloat()));
		c_BaseMinigame.m_playerCom=c_BaseMinigame.m_runners[m_trackBase].m_com;
		c_BaseMinigame.m_runners[m_trackBase].m_com.p_Face(t_startFacing,1.0f);
		// Each runner letter found in m_activerunners fills the slot for that base; the returned
		// index is not used here.
		p_CheckForRunner("H",0);
		p_CheckForRunner("1",1);
		p_CheckForRunner("2",2);
		p_CheckForRunner("3",3);
		// Fielders 0 to 2 are the base men and fielder 3 is the catcher, all created with zero
		// speed values.
		c_BaseMinigame.m_fielders[0]=(new c_Baseballer().m_Baseballer_new()).p_Start2((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("FBMAN","FBMAN",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[1]=(new c_Baseballer().m_Baseballer_new()).p_Start2((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("SBMAN","SBMAN",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[2]=(new c_Baseballer().m_Baseballer_new()).p_Start2((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("TBMAN","TBMAN",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[3]=(new c_Baseballer().m_Baseballer_new()).p_Start2((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("Catcher","Catcher",0.0f,0.0f,0.0f));
		return this;
	}
	public final c_MGRunning_Begin m_MGRunning_Begin_new2(){
		super.m_MGRunning_new();
		return this;
	}
	/**
	 * Any occurrence of checkName in m_activerunners counts, since indexOf matches substrings. A
	 * present runner sets Match Base<n> to 1, is created as RUNNER<name> with the other-runner
	 * speed values, and n+1 is returned. An absent runner sets Base<n> to 0, hides both of its
	 * ControlRUNNER<name> gadgets and returns n unchanged.
	 */
	public final int p_CheckForRunner(String checkName,int n){
		if(m_activerunners.indexOf(checkName,0)!=-1){
			bb_generated.g_tMatch.p_GetContent2("Base"+String.valueOf(n)).p_Set18(1);
			c_BaseMinigame.m_runners[n]=(new c_OtherRunner_Run()).m_OtherRunner_Run_new((new c_Skinned_Baseballer_Common()).m_Skinned_Baseballer_Common_new("RUNNER"+checkName,"RUNNER"+checkName,bb_generated.g_tmgRunning_OtherRunnerAccel.p_AsFloat(),bb_generated.g_tmgRunning_OtherRunnerDecel.p_AsFloat(),bb_generated.g_tmgRunning_MaxOtherRunnerSpeed.p_AsFloat()));
			n+=1;
		}else{
			bb_generated.g_tMatch.p_GetContent2("Base"+String.valueOf(n)).p_Set18(0);
			c_GGadget.m_CreateDisposable3("ControlRUNNER"+checkName,0,0).p_Hide();
			c_GGadget.m_CreateDisposable3("ControlRUNNER"+checkName+"MainRender",0,0).p_Hide();
		}
		return n;
	}
	/**
	 * The stretch hint is replaced only when commentary holds a match reference and the
	 * competition type is 1 or 2. A strength difference of 0 or less means the opponent is at
	 * least as strong; for example, 50 against 55 gives −5 and selects the strong-opponent text.
	 */
	public final void p_NonStandardMatchStrechString(){
		bb_std_lang.print("NonStandardMatchStrechString Start");
		if(c_F_Commentary.m_comRef==null){
			bb_std_lang.print("... No comRef. Bail");
			return;
		}
		if(c_F_Commentary.m_comRef.m_fix.m_comp.m_type!=1 && c_F_Commentary.m_comRef.m_fix.m_comp.m_type!=2){
			bb_std_lang.print("... Normal competition ["+String.valueOf(c_F_Commentary.m_comRef.m_fix.m_comp.m_type)+"]. Bail");
			return;
		}
		int t_strengthDiff=c_F_Commentary.m_comRef.m_match.m_playerTeam.p_Strength()-c_F_Commentary.m_comRef.m_match.m_oppTeam.p_Strength();
		if(t_strengthDiff<=0){
			bb_std_lang.print("... RUNNING_STRONG_OPPPONENT_PLAYOFF");
			bb_generated.g_tmgRunning_StretchString.m_value=bb_locale.g_GetLocaleText("RUNNING_STRONG_OPPPONENT_PLAYOFF");
		}else{
			bb_generated.g_tmgRunning_StretchString.m_value=bb_locale.g_GetLocaleText("RUNNING_WEAK_OPPPONENT_PLAYOFF");
			bb_std_lang.print("... RUNNING_WEAK_OPPPONENT_PLAYOFF");
		}
	}
	@Override
	public final c_Flow p_Pump(){
		p_PumpPlayers();
		if(bb_input.g_TouchDown(0)!=0){
			return new c_MGRunning_TimeRun().m_MGRunning_TimeRun_new(m_trackBase);
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "MGRunning_Begin";
	}
}
