/*
 * Plays a whole opponent half-inning in a single step while the player's team fields. The
 * constructor sets the team names for the comment text, queues the inning comments, picks the
 * opponent's runs and adds them along with random hits and player errors. Pump then waits until
 * the comment queue drains, or a quick sim is running, before moving to the next inning.
 */
package uk.seltedor.baseball;

/**
 * The opponent's half-inning played in commentary only, while the player's team fields: the
 * mirror of c_F_SkipBattingInning, with the opponent scoring its scripted commentary runs.
 */
class c_F_SkipFieldingInning extends c_F_Commentary{
	public final c_F_SkipFieldingInning m_F_SkipFieldingInning_new(c_CommentaryCommon com){
		super.m_F_Commentary_new(com);
		// Team names fill the $batname and $fieldname slots in the queued comment text.
		com.m_match.m_tim.p_Set7("$batname",com.m_match.m_oppTeam.m_team.p_getShortName());
		com.m_match.m_tim.p_Set7("$fieldname",com.m_match.m_playerTeam.m_team.p_getShortName());
		int runs=com.m_script.p_GetOppCommentaryRuns(com.m_match.m_inning);
		if(com.m_match.m_top){
			com.m_match.p_AddComment("Standard","COM_INN_TOP",bb_generated.g_tCommentDelays_HalfInning,com.m_match.m_oppTeam);
		}else{
			com.m_match.p_AddComment("Standard","COM_INN_BOT",bb_generated.g_tCommentDelays_HalfInning,com.m_match.m_oppTeam);
		}
		p_HideBallsStrikes();
		p_ShowOuts(0);
		// A home opponent that would go ahead in the ninth or later wins by one run.
		if(p_GameEffectivelyOver(runs)){
			runs=bb_math2.g_Max(0,com.m_match.m_playerTeam.m_runs+1-com.m_match.m_oppTeam.m_runs);
		}
		// In the bottom of an inning past 10, a tie is moved one run either way: player 4,
		// opponent 3 and 1 scripted run becomes 2 or 0. With 0 runs it always adds one, so runs
		// never go below zero.
		if(com.m_match.m_inning>10 && (!com.m_match.m_top) && com.m_match.m_oppTeam.m_runs+runs==com.m_match.m_playerTeam.m_runs){
			if(bb_random.g_Rnd()>0.5f || runs==0){
				runs+=1;
			}else{
				runs-=1;
			}
		}
		// The comment key carries the run count, so two runs gives COM_INN_RUN2.
		com.m_match.p_AddComment("Standard","COM_INN_RUN"+String.valueOf(runs),bb_generated.g_tCommentDelays_SkipInning,null);
		com.m_match.p_AddRuns(runs);
		// Hits are a random amount plus the runs, so there are never fewer hits than runs.
		p_AddOppHits(bb_functions.g_Rand(0,3)+runs);
		// Each call takes a random value less 8, clamped at zero, so most calls add no errors.
		p_AddPlayerErrors(bb_math2.g_Max(0,bb_functions.g_Rand(0,10)-8));
		p_AddPlayerErrors(bb_math2.g_Max(0,bb_functions.g_Rand(0,10)-8));
		bb_generated.g_tMatchStats_OppRunsCommentary.m_value+=runs;
		p_ShowOuts(3);
		p_UpdateScoreline();
		return this;
	}
	public final c_Flow p_Pump(){
		super.p_Pump();
		// The inning advances only after every queued comment has been shown, unless the match is
		// quick-simmed.
		if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()==0 || m_com.m_quicksim){
			return p_AdvanceInning(c_FlowPacket.m_blank);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SkipFieldingInning";
	}
}
