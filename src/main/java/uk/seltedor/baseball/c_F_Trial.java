/*
 * Runs the trial as a chain of five minigames indexed by g_tTrial_ActiveMinigame. p_Pump launches
 * minigame 0, and each minigame resumes this flow with its outcome. p_Resume then shows the
 * coach's verdict and advances the index, and the coach message's OK starts the next minigame
 * until index 5 ends the trial. Throughout, the FTUE step counter is kept in line with the steps
 * each minigame should have triggered.
 */
package uk.seltedor.baseball;

class c_F_Trial extends c_Flow{
	/**
	 * Maps index 0 to 4 to batting, pitching, catching, running and throwing; any other value
	 * gives null, so the index must be below 5 when this is called.
	 */
	public static c_Flow m_GetActiveTrialMinigame(c_Flow t_ret){
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==0){
			return bb_battingminigame.g_Enter_MGBattingTrial(t_ret);
		}
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==1){
			return bb_pitchingminigame.g_Enter_MGPitching(t_ret,false,bb_generated.g_tCardsEmpty,false);
		}
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==2){
			return bb_catchingminigame.g_Enter_MGCatching(t_ret,false,bb_generated.g_tCardsEmpty,"");
		}
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==3){
			return bb_runningminigame.g_Enter_MGRunning("Second",t_ret,false,"",bb_generated.g_tCardsEmpty);
		}
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==4){
			return bb_throwingminigame.g_Enter_MGThrowing(t_ret,false,bb_generated.g_tCardsEmpty,false);
		}
		return null;
	}
	public static void m_MoveToNextTrial(){
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=0;
		bb_generated.g_tTrial_ActiveMinigame.m_value+=1;
	}
	/**
	 * Holds the shell's reparse-on-resume flag from before a minigame started, so p_Resume can put
	 * it back.
	 */
	boolean m_rorCache=false;
	public final c_F_Trial m_F_Trial_new(){
		super.m_Flow_new();
		p_StartTrial();
		return this;
	}
	public final int p_EndTrial(){
		bb_generated.g_tTrial_Enabled.m_value=0;
		bb_generated.g_tFtue_CanSavePlayer.m_value=1;
		return 0;
	}
	public final c_Flow p_NextTrialMinigame(){
		// Reparsing is switched off for the minigame's run and restored in p_Resume; each minigame
		// also starts with 3 lives.
		m_rorCache=c_GShell.m_reparseOnResume;
		c_GShell.m_reparseOnResume=false;
		bb_generated.g_tTrial_Lives.m_value=3;
		return m_GetActiveTrialMinigame(this);
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		if(t_mess.m_name.compareTo("message.btn_Ok")==0){
			return p_ProgressTrial();
		}
		return this;
	}
	public final c_Flow p_ProgressTrial(){
		bb_disclog.g_DiscLog("F_Trial.Pump trialMinigame:"+String.valueOf(bb_generated.g_tTrial_ActiveMinigame.m_value)+" FTUE: "+bb_generated.g_tFtue_StepName.m_value);
		// An index below 5 means minigames remain; e.g. after the running result the index is 4,
		// so the FTUE step advances and throwing starts, while after throwing it is 5 and the
		// trial ends.
		if(bb_generated.g_tTrial_ActiveMinigame.m_value<5){
			bb_generated.g_tFtue_Step.m_value+=1;
			bb_generated.g_tTrial_FTUERewindStep.m_value=bb_generated.g_tFtue_Step.m_value;
			return p_NextTrialMinigame();
		}else{
			p_EndTrial();
			return new c_F_ChooseTeamRole().m_F_ChooseTeamRole_new();
		}
	}
	public final c_Flow p_Pump(){
		// Only the first minigame is started from here; later ones start from the OK handler,
		// because p_Resume has moved the index past 0 by then.
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==0){
			bb_generated.g_tTrial_FTUERewindStep.m_value=bb_generated.g_tFtue_Step.m_value+1;
			return p_NextTrialMinigame();
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		c_GShell.m_reparseOnResume=m_rorCache;
		if(m_rorCache){
			c_ParseBuffer.m_sourceFileCache.p_Clear();
		}
		boolean t_won=bb_trialflow.g_IsTrialOutcomeSuccess(t_pack.m_name);
		bb_disclog.g_DiscLog("TRIAL: Resume with p["+t_pack.m_name+"]: Result: "+String.valueOf(t_won?1:0));
		bb_disclog.g_DiscLog("  tTrial_FTUETrialStepsUntilOutcome: "+String.valueOf(bb_generated.g_tTrial_FTUETrialStepsUntilOutcome.m_value));
		bb_disclog.g_DiscLog("  tTrial_FTUERewindStep: "+String.valueOf(bb_generated.g_tTrial_FTUERewindStep.m_value));
		bb_disclog.g_DiscLog("  tFtue_Step: "+String.valueOf(bb_generated.g_tFtue_Step.m_value));
		String t_s="";
		// Makes the step counter reach at least the rewind step plus the steps expected before the
		// outcome; e.g. rewind 10, expected 3 and current step 11 gives 11 < 13, so the step is
		// moved up to 13.
		if(bb_generated.g_tFtue_Step.m_value>=bb_generated.g_tTrial_FTUERewindStep.m_value+bb_generated.g_tTrial_FTUETrialStepsUntilOutcome.m_value){
			t_s=" All FTUE steps in trial triggered. ";
		}else{
			bb_generated.g_tFtue_Step.m_value=bb_generated.g_tTrial_FTUERewindStep.m_value+bb_generated.g_tTrial_FTUETrialStepsUntilOutcome.m_value;
			t_s=" Missed at least one FTUE step in trial. Correcting";
		}
		bb_disclog.g_DiscLog(t_s);
		// The message is chosen from the index before m_MoveToNextTrial increments it, so these
		// two calls must stay in this order.
		p_TrialCompleteMessage(t_won);
		m_MoveToNextTrial();
		return this;
	}
	public final int p_StartTrial(){
		int t_t=bb_generated.g_tPlayer_ClubId.m_value;
		int t_b=bb_generated.g_tPlayer_ClubId.m_value;
		c_ModelAppearance.m_SetupEthnicitiesAndKitNumbers(t_t,t_b,true);
		// Player saving stays off for the whole trial until p_EndTrial turns it back on.
		bb_generated.g_tFtue_CanSavePlayer.m_value=0;
		bb_generated.g_tTrial_Enabled.m_value=1;
		bb_generated.g_tTrial_ActiveMinigame.m_value=0;
		bb_generated.g_tStadium_Type.m_value=2;
		return 0;
	}
	public final void p_TrialCompleteMessage(boolean t_success){
		bb_disclog.g_DiscLog("TRIAL: TrialCompleteMessage!");
		String t_textIdent="";
		if(t_success){
			if(bb_generated.g_tTrial_ActiveMinigame.m_value==0){
				t_textIdent="FTUE_BATTINGSUCCESS";
			}else{
				if(bb_generated.g_tTrial_ActiveMinigame.m_value==1){
					t_textIdent="FTUE_PITCHINGSUCCESS";
				}else{
					if(bb_generated.g_tTrial_ActiveMinigame.m_value==2){
						t_textIdent="FTUE_CATCHINGSUCCESS";
					}else{
						if(bb_generated.g_tTrial_ActiveMinigame.m_value==3){
							t_textIdent="FTUE_RUNNINGSUCCESS";
						}else{
							if(bb_generated.g_tTrial_ActiveMinigame.m_value==4){
								t_textIdent="FTUE_TRIALCOMPLETE";
							}
						}
					}
				}
			}
		}else{
			if(bb_generated.g_tTrial_ActiveMinigame.m_value==0){
				t_textIdent="FTUE_BATTINGFAIL";
			}else{
				if(bb_generated.g_tTrial_ActiveMinigame.m_value==1){
					t_textIdent="FTUE_PITCHINGFAIL";
				}else{
					if(bb_generated.g_tTrial_ActiveMinigame.m_value==2){
						t_textIdent="FTUE_CATCHINGFAIL";
					}else{
						if(bb_generated.g_tTrial_ActiveMinigame.m_value==3){
							t_textIdent="FTUE_RUNNINGFAIL";
						}else{
							if(bb_generated.g_tTrial_ActiveMinigame.m_value==4){
								t_textIdent="FTUE_THROWINGFAIL";
							}
						}
					}
				}
			}
		}
		String t_messScreen="messagecoach";
		if(bb_generated.g_tTrial_ActiveMinigame.m_value==4){
			t_messScreen="messagecoachtrialcomplete";
		}
		String t_msg=bb_locale.g_GetLocaleText(t_textIdent);
		// Fills the $divisionname, $teamname and $mlbaffiliate placeholders from the player's club
		// and its affiliate team.
		t_msg=bb_std_lang.replace(t_msg,"$divisionname",bb_globalvalues.g_player.m_myclub.p_getDivisionName());
		t_msg=bb_std_lang.replace(t_msg,"$teamname",bb_globalvalues.g_player.m_myclub.p_getFullName());
		t_msg=bb_std_lang.replace(t_msg,"$mlbaffiliate",bb_globalvalues.g_player.m_myclub.p_getAffiliateTeam().p_getFullName());
		c_TScreen_Message.m_PushScreen(t_messScreen,t_msg,false,true,"",false,null,"");
	}
	public final String p___GetClassName(){
		return "F_Trial";
	}
}
