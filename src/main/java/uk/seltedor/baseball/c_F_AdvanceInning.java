/*
 * Runs the pause between half-innings, once per Pump call. It first waits for queued commentary to
 * drain, unless in quicksim, and then waits extraDelay more pumps. Next it may bench the player,
 * flips between top and bottom, and starts a new inning after a bottom half. It queues match-state
 * commentary at innings 4, 6, 8 and 9. The static earlystate, midstate and latestate on
 * c_F_Commentary carry the score trend across innings so later comments can report a comeback. It
 * returns the next flow: a half-inning, the end-of-match wait, a drink or buff break, or a debug
 * rematch.
 */
package uk.seltedor.baseball;

class c_F_AdvanceInning extends c_F_Commentary{
	/**
	 * Counts Pump calls to wait once commentary has drained. It starts at 20 and is zeroed by the
	 * constructor in quicksim.
	 */
	int m_extraDelay=20;
	/**
	 * Returns true only when every check passes: the player did not start benched, the inning is
	 * at least 6, there are no home runs, no pitch strikes and fewer than 2 successful chances,
	 * and boss relation is at most 50 or the inning is at least 7.
	 */
	public boolean p_SubOffRating(){
		bb_std_lang.print("Checking subbing for bad performance (needs 6 ticks):");
		if(bb_generated.g_tMatch_StartBenched.m_value==1){
		return false;
		}
		bb_std_lang.print("1 - did not start the game on the bench");
		if(m_com.m_match.m_inning<6.0f){
		return false;
		}
		bb_std_lang.print("2 - has played more than 6 innings");
		if(bb_generated.g_tMatchStats_HomeRuns.m_value>0){
		return false;
		}
		bb_std_lang.print("3 - has scored 0 home runs");
		if(bb_generated.g_tMatchStats_PitchStrikes.m_value>0){
		return false;
		}
		bb_std_lang.print("4 - has struck out 0 players");
		if(bb_generated.g_tMatchStats_SuccessfulChances.p_AsInt()>=2){
		return false;
		}
		bb_std_lang.print("5 - has less than 2 successful chances");
		// A boss relation above 50 spares the player only before inning 7. For example, relation
		// 60 at inning 6 gives false, but at inning 7 it gives true.
		if(bb_generated.g_tPlayer_RelationBoss.m_value>50.0f && m_com.m_match.m_inning<7.0f){
		return false;
		}
		bb_std_lang.print("6 - boss rel < 50 or > 50 and has played 7 innings: BENCHED");
		return true;
	}
	public c_F_AdvanceInning m_F_AdvanceInning_new(c_CommentaryCommon t_com){
		super.m_F_Commentary_new(t_com);
		if(t_com.m_quicksim){
			m_extraDelay=0;
		}
		return this;
	}
	public c_F_AdvanceInning m_F_AdvanceInning_new2(){
		super.m_F_Commentary_new2();
		return this;
	}
	public c_Flow p_Pump(){
		super.p_Pump();
		// The inherited Pump runs first. The flow then stays put while comments are queued, except
		// in quicksim, where it never waits for them.
		if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()>0 && m_com.m_quicksim==false){
			return this;
		}
		if(m_extraDelay>0){
			m_extraDelay-=1;
			return this;
		}
		// A playerIndex of 20 marks the player as off the field, so subbing off is only tried
		// while they are on. The rating check still runs after the energy check has set 20, so
		// both sets of sub-off comments can be queued in one pump.
		if(m_com.m_match.m_playerTeam.m_playerIndex!=20){
			if(bb_generated.g_tPlayer_Energy.m_value==0.0f){
				m_com.m_match.p_AddComment("Benched","COM_DM_BENCH",bb_generated.g_tCommentDelays_SubOff,null);
				m_com.m_match.p_AddComment("NegativeCom","CMATCHTEXT_SUBOFF",bb_generated.g_tCommentDelays_SubOff,null);
				m_com.m_match.p_AddComment("Standard","CMATCHTEXT_SUBOFFENERGY",bb_generated.g_tCommentDelays_SubOffEnergy,null);
				m_com.m_match.m_playerTeam.m_playerIndex=20;
				bb_generated.g_tMatch_SubStatus.m_value=1;
			}
			if(p_SubOffRating()){
				m_com.m_match.p_AddComment("Benched","COM_DM_BENCH",bb_generated.g_tCommentDelays_SubOff,null);
				m_com.m_match.p_AddComment("NegativeCom","CMATCHTEXT_SUBOFF",bb_generated.g_tCommentDelays_SubOff,null);
				m_com.m_match.p_AddComment("Standard","CMATCHTEXT_SUBOFFRATING",bb_generated.g_tCommentDelays_SubOffEnergy,null);
				m_com.m_match.m_playerTeam.m_playerIndex=20;
				bb_generated.g_tMatch_SubStatus.m_value=1;
			}
		}
		// Inning runs reset at the start of every half.
		m_com.m_match.m_inningRuns=0;
		// After a top half the inning number stays the same. The match can end here, before the
		// bottom half is played, if GameEffectivelyOver reports it.
		if(m_com.m_match.m_top){
			m_com.m_match.m_top=false;
			if(p_GameEffectivelyOver(0)){
				return new c_F_WaitForEndMatch().m_F_WaitForEndMatch_new(m_com);
			}
			return p_StartBottomInning();
		}
		// After a bottom half a new inning begins, so the inning count rises and both sides'
		// per-inning counters reset.
		m_com.m_match.m_top=true;
		m_com.m_match.m_inning+=1.0f;
		m_com.m_match.m_homeInning=0;
		m_com.m_match.m_visitorInning=0;
		if(m_com.m_match.m_inning==c_F_Commentary.m_organinning){
			// Appends g_Rand(1,4) to the organ base name to pick one of several clips.
			String t_file=c_CommentaryAudio.m_ORGAN+String.valueOf(bb_functions.g_Rand(1,4));
			c_NamedChannel.m_Play(c_Channels.m_COMMENTARY,t_file,bb_generated.g_tCommentary_OrganVolume.m_value,0);
		}
		// Positive means the player's team leads. For example, 5 runs to 2 gives 3, which counts
		// as ahead because it is above 2.
		int t_oppRuns=m_com.m_match.m_playerTeam.m_runs-m_com.m_match.m_oppTeam.m_runs;
		bb_generated.g_tMatch_Inning.m_value="";
		// Innings 4 and 6 comment only when Rnd is below 0.5. When skipped, the stored early or
		// middle state keeps its previous value.
		if(m_com.m_match.m_inning==4.0f && bb_random.g_Rnd()<0.5f){
			if(t_oppRuns>2){
				m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_playerTeam.m_team.p_getShortName());
				m_com.m_match.p_AddComment("Standard","COM_Early_TeamAhead",bb_generated.g_tCommentDelays_MatchState,null);
				c_F_Commentary.m_earlystate=1;
			}else{
				if(t_oppRuns<-2){
					m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_oppTeam.m_team.p_getShortName());
					m_com.m_match.p_AddComment("Standard","COM_Early_TeamAhead",bb_generated.g_tCommentDelays_MatchState,null);
					c_F_Commentary.m_earlystate=-1;
				}else{
					m_com.m_match.p_AddComment("Standard","COM_Early_TeamEven",bb_generated.g_tCommentDelays_MatchState,null);
					c_F_Commentary.m_earlystate=0;
				}
			}
		}
		if(m_com.m_match.m_inning==6.0f && bb_random.g_Rnd()<0.5f){
			if(t_oppRuns>2){
				m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_playerTeam.m_team.p_getShortName());
				m_com.m_match.p_AddComment("Standard","COM_Middle_TeamAhead",bb_generated.g_tCommentDelays_MatchState,null);
				c_F_Commentary.m_midstate=1;
				// A comeback is reported when the team now leading by more than 2 was the one
				// trailing at inning 4.
				if(c_F_Commentary.m_earlystate==-1){
					m_com.m_match.p_AddComment("Standard","COM_Middle_TeamComeback",bb_generated.g_tCommentDelays_MatchState,null);
				}
			}else{
				if(t_oppRuns<-2){
					m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_oppTeam.m_team.p_getShortName());
					m_com.m_match.p_AddComment("Standard","COM_Middle_TeamAhead",bb_generated.g_tCommentDelays_MatchState,null);
					if(c_F_Commentary.m_earlystate==1){
						m_com.m_match.p_AddComment("Standard","COM_Middle_TeamComeback",bb_generated.g_tCommentDelays_MatchState,null);
					}
					c_F_Commentary.m_midstate=-1;
				}else{
					m_com.m_match.p_AddComment("Standard","COM_Middle_TeamEven",bb_generated.g_tCommentDelays_MatchState,null);
					c_F_Commentary.m_midstate=0;
				}
			}
		}
		if(m_com.m_match.m_inning==8.0f){
			// High scoring means either team has more than 10 runs or the combined total is above
			// 16, as in 9 to 8. Low scoring means a combined total below 7. A total from 7 to 16
			// with neither team above 10 gets neither comment.
			if(m_com.m_match.m_playerTeam.m_runs>10 || m_com.m_match.m_oppTeam.m_runs>10 || m_com.m_match.m_playerTeam.m_runs+m_com.m_match.m_oppTeam.m_runs>16){
				m_com.m_match.p_AddComment("Standard","COM_High_Scoring",bb_generated.g_tCommentDelays_MatchState,null);
			}
			if(m_com.m_match.m_playerTeam.m_runs+m_com.m_match.m_oppTeam.m_runs<7){
				m_com.m_match.p_AddComment("Standard","COM_Low_Scoring",bb_generated.g_tCommentDelays_MatchState,null);
			}
		}
		// Inning 9 always comments. A lead of more than 2 counts as a comeback if the leader
		// trailed at inning 4 or inning 6.
		if(m_com.m_match.m_inning==9.0f){
			if(t_oppRuns>2){
				m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_playerTeam.m_team.p_getShortName());
				c_F_Commentary.m_latestate=1;
				if(c_F_Commentary.m_midstate==-1 || c_F_Commentary.m_earlystate==-1){
					m_com.m_match.p_AddComment("Standard","COM_Late_TeamComeback",bb_generated.g_tCommentDelays_MatchState,null);
				}else{
					m_com.m_match.p_AddComment("Standard","COM_Late_TeamAhead",bb_generated.g_tCommentDelays_MatchState,null);
				}
			}else{
				if(t_oppRuns<-2){
					m_com.m_match.m_tim.p_Set7("$winname",m_com.m_match.m_oppTeam.m_team.p_getShortName());
					if(c_F_Commentary.m_midstate==1 || c_F_Commentary.m_earlystate==1){
						m_com.m_match.p_AddComment("Standard","COM_Late_TeamComeback",bb_generated.g_tCommentDelays_MatchState,null);
					}else{
						m_com.m_match.p_AddComment2("Standard","COM_Late_TeamAhead",1.0f,0.5f,null);
					}
					c_F_Commentary.m_latestate=-1;
				}else{
					m_com.m_match.p_AddComment("Standard","COM_Late_TeamEven",bb_generated.g_tCommentDelays_MatchState,null);
					c_F_Commentary.m_latestate=0;
				}
			}
		}
		// The inning text is set only after this inning's comments are queued.
		p_SetInningText();
		if(m_com.m_match.m_inning==5.0f){
			// At inning 5 a benched player who still has energy returns at index 4. The half-time
			// drink is offered first, and slot buffs only when the drink is not allowed.
			if(m_com.m_match.m_playerTeam.m_playerIndex==20 && bb_generated.g_tPlayer_Energy.m_value>0.0f){
				m_com.m_match.m_playerTeam.m_playerIndex=4;
				m_com.m_match.p_AddComment("PositiveCom","CMATCHTEXT_SUBON",bb_generated.g_tCommentDelays_SubOn,null);
				bb_generated.g_tMatch_SubStatus.m_value=0;
				if(c_F_HalfTimeDrink.m_DrinkAllowed(m_com)){
					return new c_F_HalfTimeDrink().m_F_HalfTimeDrink_new(m_com,true);
				}else{
					if(c_F_SlotBuffs.m_BuffsAllowed(m_com)){
						return new c_F_NewSlotBuffs().m_F_NewSlotBuffs_new(m_com);
					}
				}
			}
			if(c_F_HalfTimeDrink.m_DrinkAllowed(m_com)){
				return new c_F_HalfTimeDrink().m_F_HalfTimeDrink_new(m_com,false);
			}
		}else{
			// Because the inning number rises at each new top half, a value above 9 means nine
			// full innings are done. Unequal scores end the match, while a tie carries on into
			// extra innings.
			if(m_com.m_match.m_inning>9.0f && bb_generated.g_tMatch_HomeScore.m_value!=bb_generated.g_tMatch_VisitorScore.m_value){
				// With the debug loop flag set, the result is logged and a fresh quicksim of the
				// same fixture starts with energy back at 100.
				if(bb_generated.g_tDebug_LoopMatch.m_value!=0){
					c_MatchTeam t_home=m_com.m_match.m_homeTeam;
					c_MatchTeam t_away=m_com.m_match.m_visitorTeam;
					bb_disclog.g_DiscLog("Result: "+t_home.m_team.p_getFullName()+" "+String.valueOf(t_home.m_runs)+" to "+String.valueOf(t_away.m_runs)+" "+t_away.m_team.p_getFullName());
					m_com=new c_CommentaryCommon().m_CommentaryCommon_new(m_com.m_fix);
					m_com.m_quicksim=true;
					bb_generated.g_tPlayer_Energy.m_value=100.0f;
					return new c_F_PreMatchCommentary().m_F_PreMatchCommentary_new(m_com);
				}
				return new c_F_WaitForEndMatch().m_F_WaitForEndMatch_new(m_com);
			}
		}
		// Any other case starts the next top half.
		return p_StartTopInning();
	}
	public String p___GetClassName(){
		return "F_AdvanceInning";
	}
}
