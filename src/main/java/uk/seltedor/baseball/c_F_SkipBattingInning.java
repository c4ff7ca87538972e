/*
 * Settles a half-inning in which the player team bats without it being played. The constructor
 * takes the scripted runs, adjusts them for buffs, team effects and game state, queues commentary,
 * and updates runs, hits, errors, outs and the scoreline. Pump then advances the inning once the
 * comment queue is empty, or at once during quick sim.
 */
package uk.seltedor.baseball;

class c_F_SkipBattingInning extends c_F_Commentary{
	public final c_F_SkipBattingInning m_F_SkipBattingInning_new(c_CommentaryCommon com){
		super.m_F_Commentary_new(com);
		com.m_match.m_tim.p_Set7("$batname",com.m_match.m_playerTeam.m_team.p_getShortName());
		com.m_match.m_tim.p_Set7("$fieldname",com.m_match.m_oppTeam.m_team.p_getShortName());
		int runs=com.m_script.p_GetTeamCommentaryRuns(com.m_match.m_inning);
		boolean givePlayerRun=false;
		// The Inspiration buff needs at least three minigame successes in a row. Consuming it
		// costs energy, adds a run, and spares the inning from the team-downer penalty below.
		if(com.m_mgSuccessInRow>=3 && com.p_ConsumeBuff(bb_commentary.g_buff_Inspiration)){
			com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_Inspiration.p_EnergyCost());
			givePlayerRun=true;
			runs+=1;
		}
		if(com.m_match.m_top){
			com.m_match.p_AddComment("Standard","COM_INN_TOP",bb_generated.g_tCommentDelays_HalfInning,com.m_match.m_playerTeam);
		}else{
			com.m_match.p_AddComment("Standard","COM_INN_BOT",bb_generated.g_tCommentDelays_HalfInning,com.m_match.m_playerTeam);
		}
		p_HideBallsStrikes();
		p_ShowOuts(0);
		if(bb_generated.g_tSettings_TeamRelMatchDing.p_AsFloat()>0.0f && runs>0 && (!givePlayerRun)){
			com.m_match.p_AddComment("TeamDowner","COM_LowTEAM_Batting",bb_generated.g_tCommentDelays_TeamEffect,com.m_match.m_playerTeam);
			runs-=1;
		}
		// The runs are replaced by just enough to lead by one, never below 0. For example,
		// opponent 5 and player 3 gives 3 runs.
		if(p_GameEffectivelyOver(runs)){
			runs=bb_math2.g_Max(0,com.m_match.m_oppTeam.m_runs+1-com.m_match.m_playerTeam.m_runs);
		}
		// In a bottom-half inning past the tenth that would end tied, the tie is broken by adding
		// or removing one run. With 0 runs it always adds one, so the total never goes negative.
		if(com.m_match.m_inning>10 && (!com.m_match.m_top) && com.m_match.m_playerTeam.m_runs+runs==com.m_match.m_oppTeam.m_runs){
			if(bb_random.g_Rnd()>0.5f || runs==0){
				runs+=1;
			}else{
				runs-=1;
			}
		}
		if(givePlayerRun){
			com.m_match.p_AddComment("BuffTrigger","COM_Buff_Inspiration",bb_generated.g_tCommentDelays_SkipInning,null);
			com.m_match.p_DecorateComment("M_TriggerBuff:(_CardsBuff12_)");
		}
		com.m_match.p_AddComment("Standard","COM_INN_RUN"+String.valueOf(runs),bb_generated.g_tCommentDelays_SkipInning,null);
		com.m_match.p_AddRuns(runs);
		// Hits are never fewer than the runs scored.
		p_AddPlayerHits(bb_functions.g_Rand(0,3)+runs);
		// Each of these two rolls adds errors only when it exceeds 8.
		p_AddOppErrors(bb_math2.g_Max(0,bb_functions.g_Rand(0,10)-8));
		p_AddOppErrors(bb_math2.g_Max(0,bb_functions.g_Rand(0,10)-8));
		bb_generated.g_tMatchStats_PlayerTeamRunsCommentary.m_value+=runs;
		p_ShowOuts(3);
		p_UpdateScoreline();
		return this;
	}
	public final c_F_SkipBattingInning m_F_SkipBattingInning_new2(){
		super.m_F_Commentary_new2();
		return this;
	}
	public final c_Flow p_Pump(){
		super.p_Pump();
		if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()==0 || m_com.m_quicksim){
			return p_AdvanceInning(c_FlowPacket.m_blank);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SkipBattingInning";
	}
}
