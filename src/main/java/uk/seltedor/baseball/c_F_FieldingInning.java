/*
 * Runs one half-inning in which the opponent bats and the player fields. The constructor picks a
 * pitching, catching or throwing chance, queues setup commentary and records the outcome names for
 * that chance. p_Pump counts down a delay and then enters the matching minigame, or first applies
 * a fans-boo penalty; a key press or quick-sim skips straight to an outcome. p_Resume maps the
 * outcome name to one Player* handler, which changes outs, runs, energy and stats and then calls
 * p_FinishInning to add the opponent's remaining runs and post the inning summary. m_outs,
 * m_runners and m_chancetype, set once in the constructor, are read by every handler.
 */
package uk.seltedor.baseball;

class c_F_FieldingInning extends c_F_Commentary
{
	/**
	 * Holds the value of c_GShell.m_reparseOnResume taken at construction; the global is cleared
	 * while the chance runs and set back from this in p_Resume.
	 */
	boolean m_reparseCache;
	/**
	 * Outs before the chance, taken from the script; handlers raise it as outs are recorded, and
	 * buffs can push it to 3.
	 */
	int m_outs;
	/**
	 * Runners on base, taken from the script and capped at 1 for a throwing chance; it decides how
	 * many runs each failure concedes.
	 */
	int m_runners;
	/**
	 * 1 = pitching, 2 = catching, 3 = throwing; every branch in the constructor, p_Pump and the
	 * boo check keys off this.
	 */
	int m_chancetype;
    /**
     * Buff consumed for this chance, or bb_generated.g_tCardsEmpty when none was. Its energy cost
     * is charged on minigame entry, and handlers compare it by reference to add trigger
     * commentary.
     */
    c_CardData m_mgBuffActivated;
    /**
     * Locale text keyed by outs and runners; only the catching minigame receives it.
     */
    String m_runnerCfg;
    /**
     * Outcome names that p_Pump sends through p_Resume on the up-arrow shortcut or quick-sim
     * (m_posout) and on the down arrow (m_negout); they match names handled in p_Resume.
     */
    String m_posout;
    String m_negout;
    /**
     * Allows the boo penalty only until the first p_Pump call that gets past the commentary wait;
     * consuming a chance buff clears it up front.
     */
    boolean m_checkBoo;	
    /**
     * Set only for a pitching chance; makes p_FinishInning credit post-chance runs and hits to the
     * allowed stats.
     */
    boolean m_creditRunsAllowed;
    /**
     * Countdown before the minigame starts, lowered by the frame delta each pump.
     */
    int m_del;
    
	public c_F_FieldingInning()
	{
		super();
		
		this.m_reparseCache  = false;
		this.m_outs          = 0;
		this.m_runners       = 0;
		this.m_chancetype    = 0;
		this.m_mgBuffActivated = bb_generated.g_tCardsEmpty;
		this.m_checkBoo      = true;
        this.m_runnerCfg     = "";
        this.m_posout        = "";
        this.m_negout        = "";
        this.m_creditRunsAllowed = false;
        this.m_del = 0;
	}

	/**
	 * Order matters: the script and team buffs are applied before outs and runners are read, and
	 * the chance type is final before any key or commentary is built from it.
	 */
	public final c_F_FieldingInning m_F_FieldingInning_new(c_CommentaryCommon pPip)
	{
		super.m_F_Commentary_new(pPip);
		
		pPip.m_script.p_PlayerFielding(pPip.m_match.m_inning);
		pPip.m_match.p_ConsumeTeamBuffs(pPip.m_match.m_oppTeam,pPip.m_match.m_playerTeam);
		
		// The reparse flag is parked here and switched off globally until p_Resume puts it back.
		m_reparseCache=c_GShell.m_reparseOnResume;
		c_GShell.m_reparseOnResume=false;
		
		p_SetUpPlayerOpponentAttributes();
		
		pPip.m_match.m_tim.p_Set7("$batname",pPip.m_match.m_oppTeam.m_team.p_getShortName());
		pPip.m_match.m_tim.p_Set7("$fieldname",pPip.m_match.m_playerTeam.m_team.p_getShortName());
		
		m_outs = pPip.m_script.p_GetOppOuts(pPip.m_match.m_inning);
		m_runners = pPip.m_script.p_GetOppRunners(pPip.m_match.m_inning);
		
		// Default chance type; a pending entry in m_fieldorder overrides it below.
		m_chancetype = bb_functions.g_Rand(2,4);
		
		// m_fieldorder is a shared static queue, and each fielding inning takes its first
		// character. For example, "CT" makes this chance catching and leaves "T" for the next one.
		// Any character other than P, C or T keeps the random type.
		if(bb_std_lang.length(c_F_Commentary.m_fieldorder)>0)
    	{
    		String todo = bb_std_lang.fromCharsRange(c_F_Commentary.m_fieldorder,0,1);
    		c_F_Commentary.m_fieldorder = (int[])bb_std_lang.sliceArray(c_F_Commentary.m_fieldorder, 1);
    		
    		if (todo.compareTo("P") == 0)
    		{
    			m_chancetype = 1;
    			
    			// A chance buff is consumed only when it matches the chosen type. Taking one turns
    			// off the boo penalty for this chance.
    			if (pPip.p_ConsumeBuff(bb_commentary.g_buff_ThrowEmAChair))
    			{
    				m_mgBuffActivated = bb_commentary.g_buff_ThrowEmAChair;
    				m_checkBoo = false;
    			}
    		}
    		else if (todo.compareTo("C") == 0)
    		{
    			m_chancetype = 2;
    			
    			if (pPip.p_ConsumeBuff(bb_commentary.g_buff_CanOfCorn))
    			{
    				m_mgBuffActivated = bb_commentary.g_buff_CanOfCorn;
    				m_checkBoo = false;
    			}
    		}
    		else if (todo.compareTo("T") == 0)
    		{
    			m_chancetype = 3;

    			// A throwing chance is played with at most one runner; the runner config and every
    			// handler see the capped value.
    			if (m_runners > 1)
    			{
    				m_runners = 1;
    			}
    			
    			if (pPip.p_ConsumeBuff(bb_commentary.g_buff_Anticipation))
    			{
    				m_mgBuffActivated = bb_commentary.g_buff_Anticipation;
    				m_checkBoo = false;
    			}
    		}
    	}
		
		// For example, 1 out and 2 runners gives "CONFIG_BATINN_OUTS_1_RNRS_2"; the commentary key
		// below follows the same pattern.
		m_runnerCfg = bb_locale.g_GetLocaleText("CONFIG_BATINN_OUTS_"+String.valueOf(m_outs)+"_RNRS_"+String.valueOf(m_runners));
		
		pPip.m_match.p_AddComment("Standard", "COM_FIELDINN_OUTS_"+String.valueOf(m_outs)+"_RNRS_"+String.valueOf(m_runners), bb_generated.g_tCommentDelays_InningOutsRunners, pPip.m_match.m_oppTeam);
		// Random ball and strike counts dress the scoreboard; a pitching chance resets them to 0
		// and 0 just below.
		p_ShowOutsBallsStrikes(this.m_outs, bb_functions.g_Rand(0,4), bb_functions.g_Rand(0,3));
		
		// Each type counts its chance stat, sets the two outcome names and queues its own setup
		// line.
		if(this.m_chancetype == 1)
		{
			bb_generated.g_tMatchStats_PitchingChances.m_value += 1;

			m_posout = "pstrike";
    		m_negout = "phit";

			pPip.m_match.p_AddComment("ChancePitching", "COM_Pitching_Player_In", bb_generated.g_tCommentDelays_ChanceSetup, pPip.m_match.m_playerTeam);
			p_ShowOutsBallsStrikes(m_outs, 0, 0);    	
			
			m_creditRunsAllowed = true;
		}
		else if(this.m_chancetype == 2)
		{
			bb_generated.g_tMatchStats_FieldingChances.m_value += 1;
			
			m_posout = "ccaught";
    		m_negout = "cclipped";
    		
			pPip.m_match.p_AddComment("ChanceCatching", "COM_Catching_Setup", bb_generated.g_tCommentDelays_ChanceSetup, pPip.m_match.m_playerTeam);
		}
		else if(this.m_chancetype == 3)
		{
			bb_generated.g_tMatchStats_FieldingChances.m_value += 1;
			
			m_posout = "throwsuccess";
    		m_negout = "throwfail";
    		
			pPip.m_match.p_AddComment("ChanceThrowing", "COM_Throwing_Player_In", bb_generated.g_tCommentDelays_ChanceSetup, pPip.m_match.m_playerTeam);
		}
		
		// At a frame delta of 16, for example, 240 runs out after 15 pumps.
		m_del = 240;
		
		return this;
	}

	public final c_F_FieldingInning m_F_FieldingInning_new2()
	{
		super.m_F_Commentary_new2();
		
		return this;
	}

	/**
	 * Penalty taken in place of the catching minigame. It charges the same mitt and catch energy
	 * as an attempt, adds an error, concedes runs and ends the inning with result -1. It then
	 * advances directly, because no minigame will call p_Resume.
	 */
	public final c_Flow p_FansBooCatching()
	{
		m_com.m_match.p_DepletePlayerEnergy(bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_EnergyCost()+bb_generated.g_tMatch_CatchChanceCost.p_AsFloat());
		
		m_com.m_match.p_AddComment("Fans", "COM_LowFANS_Catching", bb_generated.g_tCommentDelays_TeamEffect, m_com.m_match.m_playerTeam);
		p_AddPlayerErrors(1);

		// Extra runs are drawn with m_runners+2 as the upper argument. If p_GameEffectivelyOver
		// reports that they would end the game, they are cut to what puts the opponent exactly one
		// run ahead: player 5, opponent 3 gives 5+1-3 = 3, so the score becomes 6 to 5.
		int extrarun = bb_functions.g_Rand(1,m_runners+2);
		
		if(p_GameEffectivelyOver(extrarun))
		{
			extrarun = m_com.m_match.m_playerTeam.m_runs+1-m_com.m_match.m_oppTeam.m_runs;
		}

		p_AddChanceRuns(extrarun);
		
		// Counted here as well as in p_AddChanceRuns, because p_FinishInning credits runs allowed
		// only for pitching chances.
		bb_generated.g_tMatchStats_RunsAllowed.m_value += extrarun;
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1);

		p_FinishInning(-1);
		
		return p_AdvanceInning(c_FlowPacket.m_blank);
	}
	
	/**
	 * Same penalty for a pitching chance, but it charges only the pitch cost, with no mitt cost.
	 */
	public final c_Flow p_FansBooPitching()
	{
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_PitchChanceCost.p_AsFloat());
		
		m_com.m_match.p_AddComment("Fans", "COM_LowFANS_Pitching", bb_generated.g_tCommentDelays_TeamEffect, m_com.m_match.m_playerTeam);
		p_AddPlayerErrors(1);
		
		int extrarun = bb_functions.g_Rand(1,m_runners+2);
		
		if(p_GameEffectivelyOver(extrarun))
		{
			extrarun = m_com.m_match.m_playerTeam.m_runs+1-m_com.m_match.m_oppTeam.m_runs;
		}
		
		p_AddChanceRuns(extrarun);
		
		bb_generated.g_tMatchStats_RunsAllowed.m_value += extrarun;
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1);
		
		p_FinishInning(-1);

		return p_AdvanceInning(c_FlowPacket.m_blank);
	}
	
	/**
	 * Same penalty for a throwing chance, charging the throw cost.
	 */
	public final c_Flow p_FansBooThrowing()
	{
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_ThrowChanceCost.p_AsFloat());
		
		m_com.m_match.p_AddComment("Fans", "COM_LowFANS_Throwing", bb_generated.g_tCommentDelays_TeamEffect, m_com.m_match.m_playerTeam);
		p_AddPlayerErrors(1);
		
		int extrarun = bb_functions.g_Rand(1,m_runners+2);
		
		if(p_GameEffectivelyOver(extrarun))
		{
			extrarun = m_com.m_match.m_playerTeam.m_runs+1-m_com.m_match.m_oppTeam.m_runs;
		}
		
		p_AddChanceRuns(extrarun);
		
		bb_generated.g_tMatchStats_RunsAllowed.m_value += extrarun;
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1);

		p_FinishInning(-1);
		
		return p_AdvanceInning(c_FlowPacket.m_blank);
	}
	
	/**
	 * Closes the half-inning and always returns 0. result is +1 after a success, -1 after most
	 * failures and -2 after a ball, a missed catch or a failed throw, and it is used only by the
	 * script. When the game is already effectively over, nothing is added or announced.
	 */
	public final int p_FinishInning(int result)
	{
		if (p_GameEffectivelyOver(0))
		{
			return 0;
		}
		
		// The script decides the opponent's further runs from the inning, the result and the runs
		// already given up in this chance; they are then capped like the boo runs.
		int oparc = m_com.m_script.p_GetOppPostChanceRuns(m_com.m_match.m_inning, result, m_chanceRuns);
		
		if(p_GameEffectivelyOver(oparc))
		{
			oparc = m_com.m_match.m_playerTeam.m_runs+1-m_com.m_match.m_oppTeam.m_runs;
		}
		
		if(m_creditRunsAllowed)
		{
			bb_generated.g_tMatchStats_RunsAllowed.m_value += oparc;

			// Hits credited for post-chance runs: 0 runs gives 0 and 1 gives 1, while larger
			// totals draw a random count with oparc+1 as the upper argument.
			int halfHitsRunCorrection=0;
			
			if(oparc>1) halfHitsRunCorrection=bb_functions.g_Rand(1,oparc+1);
			else halfHitsRunCorrection=oparc;
			
			bb_generated.g_tMatchStats_HitsAllowed.m_value += halfHitsRunCorrection;
		}

		// m_inningRuns is read after p_AddRuns, so the summary reflects the whole inning; for
		// example, 2 selects "COM_INN_RUN2", and 0 gets its own opponent line.
		m_com.m_match.p_AddRuns(oparc);
		
		if(m_com.m_match.m_inningRuns==0)
		{
			m_com.m_match.p_AddComment("Standard", "COM_INN_OPP_RUN0", bb_generated.g_tCommentDelays_InningRunSummary, m_com.m_match.m_oppTeam);
		}
		else
		{
			m_com.m_match.p_AddComment("Standard", "COM_INN_RUN"+String.valueOf(m_com.m_match.m_inningRuns), bb_generated.g_tCommentDelays_InningRunSummary, m_com.m_match.m_oppTeam);
		}

		p_HideBallsStrikes();

		p_ShowOuts(3);

		p_UpdateScoreline();
		
		// Opponent hits are at least the inning's runs, plus a random extra.
		p_AddOppHits(m_com.m_match.m_inningRuns+bb_functions.g_Rand(0,3));
		
		// Rand(0,10)-8 is positive only for draws above 8, so extra errors are rare and small.
		p_AddPlayerErrors(bb_math2.g_Max(0, bb_functions.g_Rand(0,10)-8));

		bb_generated.g_tMatchStats_OppRunsCommentary.m_value += oparc;

		return 0;
	}
	
	/**
	 * A successful catch continues the success streak, charges mitt plus catch energy and records
	 * one out.
	 */
	public final int p_PlayerCaught()
	{
		m_com.m_mgSuccessInRow += 1;
		
		m_com.m_match.p_DepletePlayerEnergy(bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_EnergyCost()+bb_generated.g_tMatch_CatchChanceCost.p_AsFloat());
		
		m_outs++;
		
		m_com.m_match.p_AddComment2("Catch", "COM_DM_CATCH", 0, 1, null);
		m_com.m_match.p_AddComment("PosOutcome", "COM_Catching_Successful", bb_generated.g_tCommentDelays_ChanceOutcome, null);
		
		// Checked after the catch's out, so LaserArm fires only while fewer than 3 outs stand and
		// runners are on. It adds a second out, which can make 3, charges its own energy and
		// records itself as the triggered buff.
		if (m_outs<3 && m_runners > 0)
		{
			if (m_com.p_ConsumeBuff(bb_commentary.g_buff_LaserArm))
			{
				m_com.m_script.p_TryToPinchRun(m_com.m_match.m_inning+1);
				
				m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_LaserArm", 1, 1, null);
				
				m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_LaserArm.p_EnergyCost());
				
				bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_LaserArm);
				
				m_outs++;
			}
		}
		
		// Extra line only when CanOfCorn was consumed for this chance in the constructor.
		if (m_mgBuffActivated == bb_commentary.g_buff_CanOfCorn)
		{
			m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_CanOfCorn", 1, 1, null);
		}
		
		p_HideBallsStrikes();
		p_ShowOuts(m_outs);

		// The mitt is praised at most once per match, and only if it is not Mitt_0, the random
		// roll passes and FTUE is off; otherwise a generic positive line is queued.
		if(bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()!=bb_generated.g_tCards_Mitt_0 && m_com.m_match.m_mentionedMitt==false && bb_random.g_Rnd()<bb_generated.g_tCommentary_MentionBatPosChance.m_value && bb_generated.g_tFtue_Enabled.m_value==0)
		{
			m_com.m_match.p_AddComment("PositiveCom", "COM_Mitt_Positive", bb_generated.g_tCommentDelays_KitComment, null);
			m_com.m_match.m_mentionedMitt = true;
		}
		else
		{
			m_com.m_match.p_AddPositiveRichComment();
		}
		
		m_com.m_match.p_CheckTeamBoost(2);
		
		p_FinishInning(1);
		
		return 0;
	}
	
	/**
	 * A dropped catch breaks the streak, adds an error and charges the full catch energy. A runner
	 * scores only when 2 or more are on.
	 */
	public final int p_PlayerClipped()
	{
		m_com.m_mgSuccessInRow = 0;
		
		p_AddPlayerErrors(1);
		
		m_com.m_match.p_DepletePlayerEnergy(bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_EnergyCost()+bb_generated.g_tMatch_CatchChanceCost.p_AsFloat());

		m_com.m_match.p_AddComment("NegOutcome", "COM_Catching_Dropped", bb_generated.g_tCommentDelays_ChanceOutcome, null);
		p_HideBallsStrikes();
		
		if(m_runners >=2)
		{
			m_com.m_match.p_AddComment("Standard", "COM_FIELDINN_RUNNER_SCORES", bb_generated.g_tCommentDelays_ChanceDetail, m_com.m_match.m_oppTeam);
			p_AddChanceRuns(1);

			bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 1;
			
			p_UpdateScoreline();
		}
		
		// The random roll is evaluated last, so it is drawn only when Mitt_0 is owned, the mitt is
		// unmentioned and FTUE is off; this is the negative counterpart of the praise in
		// p_PlayerCaught.
		if(bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()==bb_generated.g_tCards_Mitt_0 && m_com.m_match.m_mentionedMitt==false && bb_generated.g_tFtue_Enabled.m_value==0 && bb_random.g_Rnd()<bb_generated.g_tCommentary_MentionMittNegChance.m_value)
		{
			m_com.m_match.p_AddComment("NegativeCom", "COM_Mitt_Negative", bb_generated.g_tCommentDelays_KitComment, null);
			m_com.m_match.m_mentionedMitt=true;
		}
		else
		{
			m_com.m_match.p_AddNegativeRichComment();
		}
		
		m_com.m_match.p_CheckTeamBoost(-1);
		
		p_FinishInning(-1);
		
		return 0;
	}
	
	/**
	 * A missed catch is treated more harshly than a clip: any runner on base scores, and both the
	 * team boost and the inning result are -2.
	 */
	public final int p_PlayerMissed()
	{
		p_AddPlayerErrors(1);
		
		m_com.m_mgSuccessInRow = 0;
		m_com.m_match.p_DepletePlayerEnergy(bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()).p_EnergyCost()+bb_generated.g_tMatch_CatchChanceCost.p_AsFloat());

		m_com.m_match.p_AddComment("NegOutcome", "COM_Catching_Missed", bb_generated.g_tCommentDelays_ChanceOutcome, null);
		p_HideBallsStrikes();
		
		if(m_runners>=1)
		{
			m_com.m_match.p_AddComment("Standard", "COM_FIELDINN_RUNNER_SCORES", bb_generated.g_tCommentDelays_ChanceDetail, m_com.m_match.m_oppTeam);
			p_AddChanceRuns(1);
			
			bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 1;
			
			p_UpdateScoreline();
		}
		
		if(bb_generated.g_tPlayer_OwnedMitt.p_PointingAt()==bb_generated.g_tCards_Mitt_0 && m_com.m_match.m_mentionedMitt==false && bb_generated.g_tFtue_Enabled.m_value==0 && bb_random.g_Rnd()<bb_generated.g_tCommentary_MentionMittNegChance.m_value)
		{
			m_com.m_match.p_AddComment("NegativeCom", "COM_Mitt_Negative", bb_generated.g_tCommentDelays_KitComment, null);
			m_com.m_match.m_mentionedMitt=true;
		}
		else
		{
			m_com.m_match.p_AddNegativeRichComment();
		}
		
		m_com.m_match.p_CheckTeamBoost(-2);
		
		p_FinishInning(-2);
		
		return 0;
	}
	
	/**
	 * A ball always sets the count to 4 balls. With the bases loaded (3 runners) the walk forces
	 * in one run, counted as a run allowed.
	 */
	public final int p_PlayerPitchBall()
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_PitchChanceCost.p_AsFloat());

		if (m_runners==3)
		{
			m_com.m_match.p_AddComment("NegOutcome", "COM_Pitching_Ball_Score",bb_generated.g_tCommentDelays_ChanceOutcome, m_com.m_match.m_oppTeam);
			p_AmendBalls(4);
			
			p_AddChanceRuns(1);

			p_UpdateScoreline();
			
			bb_generated.g_tMatchStats_RunsAllowed.m_value += 1;
		}
		else
		{
			m_com.m_match.p_AddComment("NegOutcome", "COM_Pitching_Ball",bb_generated.g_tCommentDelays_ChanceOutcome, null);
			p_AmendBalls(4);
		}
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1);

		p_FinishInning(-2);
		
		return 0;
	}
	
	/**
	 * Resolves a hit off the player's pitch. The matchup result is clamped to at most 0, so the
	 * home-run branch is reached only through forceHomer; 0 means a double, -1 a single, and
	 * anything lower takes the generic ending at the bottom.
	 */
	public final int p_PlayerPitchHit(boolean forceHomer)
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_PitchChanceCost.p_AsFloat());

		int outc = bb_math2.g_Min(0, m_com.m_match.p_GetMatchupOutcome(m_com.m_match.m_oppTeam, "BR", m_com.m_match.m_playerTeam, "PCrT", 1));
		
		if(forceHomer) {
			outc = 1;
		}
		
		if (outc==1)
		{
			// The key suffix comes from m_directions at a random index from g_Rand(0,3).
			m_com.m_match.p_AddComment("NegOutcome", "COM_Pitching_HomeRun_"+m_directions[bb_functions.g_Rand(0,3)], bb_generated.g_tCommentDelays_ChanceOutcome, null);
				
			p_HideBallsStrikes();
			
			// A homer scores every runner plus the batter. If p_GameEffectivelyOver reports that
			// this ends the game, m_runners is overwritten with the score gap so runners+1 leaves
			// the opponent one run ahead; for example, player 4 and opponent 2 gives 2 and 3 runs,
			// for a 5 to 4 score. Later lines read the changed m_runners.
			if(p_GameEffectivelyOver(m_runners + 1))
			{
				m_runners = m_com.m_match.m_playerTeam.m_runs - m_com.m_match.m_oppTeam.m_runs;
			}
			
			p_AddChanceRuns(m_runners + 1);
			
			p_UpdateScoreline();
			
			bb_generated.g_tMatchStats_OppRunsPitching.m_value += m_runners + 1;
			
			bb_generated.g_tMatchStats_RunsAllowed.m_value += m_runners + 1;
			
			m_com.m_match.p_AddNegativeRichComment();
			m_com.m_match.p_CheckTeamBoost(-1);

			p_FinishInning(-1);
			
			return 0;
		}
		
		if (outc==0)
		{
			m_com.m_match.p_AddComment("NegOutcome", "COM_Pitching_Double_"+ m_directions[bb_functions.g_Rand(0,3)], bb_generated.g_tCommentDelays_ChanceOutcome, null);
			p_HideBallsStrikes();
			
			// A double scores two only with 2 or more runners and only while a single run would
			// not end the game. Otherwise it scores one if anyone is on base, or none.
			if(m_runners>=2 && p_GameEffectivelyOver(1)==false)
			{
				m_com.m_match.p_AddComment("Standard", "COM_FIELDINN_TWO_RUNNERS_SCORE", bb_generated.g_tCommentDelays_ChanceDetail, m_com.m_match.m_oppTeam);
				p_AddChanceRuns(2);
				
				bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 2;
				
				p_UpdateScoreline();
				
				bb_generated.g_tMatchStats_RunsAllowed.m_value += 2;
				
				m_com.m_match.p_AddNegativeRichComment();
				m_com.m_match.p_CheckTeamBoost(-1);

				p_FinishInning(-1);
				
				return 0;
			}
			else
			{
				if(m_runners>0)
				{
					m_com.m_match.p_AddComment("Standard", "COM_FIELDINN_RUNNER_SCORES", bb_generated.g_tCommentDelays_ChanceDetail, m_com.m_match.m_oppTeam);
					p_AddChanceRuns(1);
					
					bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 1;
					
					p_UpdateScoreline();
					
					bb_generated.g_tMatchStats_RunsAllowed.m_value += 1;
					
					m_com.m_match.p_AddNegativeRichComment();
					m_com.m_match.p_CheckTeamBoost(-1);

					p_FinishInning(-1);
					
					return 0;
				}
				else
				{
					m_com.m_match.p_AddNegativeRichComment();
					m_com.m_match.p_CheckTeamBoost(-1);

					p_FinishInning(-1);
					
					return 0;
				}
			}
		}
		
		if(outc==-1)
		{
			// Single keys combine a direction and a trajectory suffix; one run scores only with 2
			// or more runners.
			m_com.m_match.p_AddComment("NegOutcome", "COM_Pitching_Single_"+ m_directions[bb_functions.g_Rand(0,3)] + m_trajectories[bb_functions.g_Rand(0,2)], bb_generated.g_tCommentDelays_ChanceOutcome, null);

			p_HideBallsStrikes();
			
			if(m_runners>=2)
			{
				m_com.m_match.p_AddComment("Standard", "COM_FIELDINN_RUNNER_SCORES", bb_generated.g_tCommentDelays_ChanceDetail, m_com.m_match.m_oppTeam);
				p_AddChanceRuns(1);

				bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 1;
				
				p_UpdateScoreline();
				
				bb_generated.g_tMatchStats_RunsAllowed.m_value += 1;
				
				m_com.m_match.p_AddNegativeRichComment();

				m_com.m_match.p_CheckTeamBoost(-1);

				p_FinishInning(-1);
				
				return 0;
			}
			else
			{
				m_com.m_match.p_AddNegativeRichComment();

				m_com.m_match.p_CheckTeamBoost(-1);
				
				p_FinishInning(-1);
				
				return 0;
			}
		}
		
		m_com.m_match.p_AddNegativeRichComment();

		m_com.m_match.p_CheckTeamBoost(-1);
		
		p_FinishInning(-1);
		
		return 0;
	}
	
	/**
	 * A strikeout always adds one out. With fewer than 2 outs and runners on, Pickoff adds another
	 * out first, so outs rise by 2 and never pass 3.
	 */
	public final int p_PlayerPitchStrike()
	{
		m_com.m_mgSuccessInRow++;
		
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_PitchChanceCost.p_AsFloat());

		m_com.m_match.p_AddComment("PosOutcome", "COM_Pitching_SwingMiss", bb_generated.g_tCommentDelays_ChanceOutcome, null);
		
		if (m_outs<2 && m_runners > 0)
		{
			if (m_com.p_ConsumeBuff(bb_commentary.g_buff_Pickoff))
			{
				m_com.m_script.p_TryToPinchRun(m_com.m_match.m_inning+1);
				
				m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_Pickoff", 2, 1, null);
				
				m_com.m_match.p_DepletePlayerEnergy(bb_commentary.g_buff_Pickoff.p_EnergyCost());
				
				bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_Pickoff);
				
				m_outs++;
			}
		}
		
		if (m_mgBuffActivated == bb_commentary.g_buff_ThrowEmAChair)
		{
			m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_ThrowEmAChair", 2, 1, null);
		}
		
		m_outs++;
		p_AmendStrikes(3);
		p_ShowOuts(m_outs);

		m_com.m_match.p_AddPositiveRichComment();
		
		m_com.m_match.p_CheckTeamBoost(2);
		
		p_FinishInning(1);
		
		return 0;
	}
	
	/**
	 * A failed throw scores one run if any runner is on, counted only as a run on base; the result
	 * is -2.
	 */
	public final int p_PlayerThrowFail()
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_ThrowChanceCost.p_AsFloat());
		
		if (m_runners >=1)
		{
			m_com.m_match.p_AddComment("NegOutcome", "COM_Throwing_Unsuccessful_Score1", bb_generated.g_tCommentDelays_ChanceOutcome, m_com.m_match.m_oppTeam);
			p_HideBallsStrikes();
			p_AddChanceRuns(1);
			
			bb_generated.g_tMatchStats_OppRunsOnBase.m_value += 1;
			
			p_UpdateScoreline();
		}
		else
		{
			m_com.m_match.p_AddComment("NegOutcome", "COM_Throwing_Unsuccessful", bb_generated.g_tCommentDelays_ChanceOutcome, null);
			p_HideBallsStrikes();
		}
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1);
		p_FinishInning(-2);
		
		return 0;
	}
	
	/**
	 * A tag out adds one out and a +1 boost. With runners on and fewer than 2 outs, TurnTwo
	 * instead adds two outs and a +2 boost. The Anticipation line appears on both paths.
	 */
	public final int p_PlayerThrowSuccess()
	{
		m_com.m_mgSuccessInRow++;
		
		m_com.m_match.p_AddComment2("Tagged", "COM_DM_TAGGED", 0, 1, null);
		
		m_com.m_match.p_DepletePlayerEnergy(bb_generated.g_tMatch_ThrowChanceCost.p_AsFloat());
		
		if (m_runners > 0 && m_outs <2)
		{
			if (m_com.p_ConsumeBuff(bb_commentary.g_buff_TurnTwo))
			{
				m_com.m_script.p_TryToPinchRun(m_com.m_match.m_inning+1);
				
				m_com.m_match.p_AddComment("BuffTrigger", "COM_Buff_TurnTwo", bb_generated.g_tCommentDelays_ChanceOutcome, null);
				
				bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_TurnTwo);
				
				m_outs+=2;
				p_HideBallsStrikes();
				p_ShowOuts(m_outs);
				
				if (m_mgBuffActivated == bb_commentary.g_buff_Anticipation)
				{
					m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_Anticipation", 1, 1, null);
				}
				m_com.m_match.p_AddPositiveRichComment();
				m_com.m_match.p_CheckTeamBoost(2);
			}
			else
			{
				m_com.m_match.p_AddComment("PosOutcome", "COM_Throwing_Player_Single", bb_generated.g_tCommentDelays_ChanceOutcome, null);
				m_outs++;
				p_HideBallsStrikes();
				p_ShowOuts(m_outs);
				
				if (m_mgBuffActivated == bb_commentary.g_buff_Anticipation)
				{
					m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_Anticipation", 1, 1, null);
				}
				
				m_com.m_match.p_AddPositiveRichComment();
				m_com.m_match.p_CheckTeamBoost(1);
			}
		}
		else
		{
			m_com.m_match.p_AddComment("PosOutcome", "COM_Throwing_Player_Single", bb_generated.g_tCommentDelays_ChanceOutcome, null);
			m_outs++;
			p_HideBallsStrikes();
			p_ShowOuts(m_outs);
			
			if (m_mgBuffActivated == bb_commentary.g_buff_Anticipation)
			{
				m_com.m_match.p_AddComment2("BuffTrigger", "COM_Buff_Anticipation", 1, 1, null);
			}
			
			m_com.m_match.p_AddPositiveRichComment();
			m_com.m_match.p_CheckTeamBoost(1);
		}	
		
		p_FinishInning(1);
		
		return 0;
	}
	
	/**
	 * Called each frame. Returning this keeps the flow waiting, while returning another flow hands
	 * control to that flow.
	 */
	@Override
	public final c_Flow p_Pump()
	{
		super.p_Pump();
		
		// Key 38 (up arrow) or quick-sim resolves the chance as the positive outcome through
		// p_Resume without playing the minigame; key 40 (down arrow) forces the negative one.
		if(bb_input.g_KeyDown(38)!=0 || m_com.m_quicksim==true)
		{
			return p_Resume(new c_FlowPacket().m_FlowPacket_new(m_posout));
		}
		
		if(bb_input.g_KeyDown(40)!=0)
		{
			return p_Resume(new c_FlowPacket().m_FlowPacket_new(m_negout));
		}
		
		// Stays here while commentary is still queued or the commentary speed setting is 3 or
		// more.
		if(c_CommentaryCreator.m_Instance2().p_getCommentsQueued()!=0 || bb_generated.g_tCommentary_Speed.m_value>=3)
		{
			return this;
		}
		
		// The RNG is reseeded from the clock before the boo check and minigame entry.
		bb_random.g_Seed = bb_app.g_Millisecs();
		
		// The boo penalty needs fans able to boo, the boo setting above 1.0 and m_checkBoo still
		// true. It replaces the minigame for the chance.
		if (bb_generated.g_tMatch_FansCanBoo.m_value != 0 && bb_generated.g_tSettings_FansBoo.p_AsFloat() > 1.0f && m_checkBoo)
		{
			if(this.m_chancetype == 1)
			{
				return p_FansBooPitching();
			}
			else if(this.m_chancetype == 2)
			{
				return p_FansBooCatching();
			}
			else if(this.m_chancetype == 3)
			{
				return p_FansBooThrowing();
			}
		}
		
		// Cleared after the first pass, so the boo check happens at most once per chance.
		m_checkBoo = false;
		
		m_del -= bb_timers.g_gameFrameDeltaI;

		if (m_del <=0)
		{
			// The buff's energy is charged when the minigame starts; with no buff this is the cost
			// of bb_generated.g_tCardsEmpty.
			m_com.m_match.p_DepletePlayerEnergy(m_mgBuffActivated.p_EnergyCost());
			
			if(this.m_chancetype == 1)
			{
				m_com.m_match.m_usedMitt = true;
				// Each minigame receives this flow and returns to it through p_Resume with an
				// outcome name.
				return bb_pitchingminigame.g_Enter_MGPitching(this,false,m_mgBuffActivated,true);
			}
			else if(this.m_chancetype == 2)
			{
				return bb_catchingminigame.g_Enter_MGCatching(this,false,m_mgBuffActivated,m_runnerCfg);
			}
			else if(this.m_chancetype == 3)
			{
				m_com.m_match.m_usedBoots = true;
				return bb_throwingminigame.g_Enter_MGThrowing(this,false,m_mgBuffActivated, m_runners > 0);
			}
		}

		return this;
	}
	
	/**
	 * Receives the minigame result. It puts the global reparse flag back and, when that flag is
	 * set, clears the cached parse sources. A null packet skips stats and handlers and only
	 * advances the inning.
	 */
	@Override
	public final c_Flow p_Resume(c_FlowPacket pPack)
	{
		c_GShell.m_reparseOnResume=m_reparseCache;
		
		if(m_reparseCache==true)
		{
			c_ParseBuffer.m_sourceFileCache.p_Clear();
		}
		
		if(pPack !=null)
		{
			bb_std_lang.print("=======================");
			bb_std_lang.print("Back from minigame. Outcome is:");
			bb_std_lang.print(pPack.m_name);
			bb_std_lang.print("=======================");
			
			// Each known name bumps its stats and then runs its handler. "batterarrived" counts as
			// a failed throw. An unknown name runs no handler but still counts as a chance below.
			if(pPack.m_name.compareTo("pstrike")==0)
			{
				bb_generated.g_tMatchStats_PitchStrikes.m_value += 1;
				bb_generated.g_tMatchStats_Outs.m_value += 1;
				bb_generated.g_tMatchStats_Strikeouts.m_value += 1;
				
				p_PlayerPitchStrike();
			}
			else if(pPack.m_name.compareTo("phit")==0)
			{
				bb_generated.g_tMatchStats_PitchHits.m_value += 1;
				bb_generated.g_tMatchStats_HitsAllowed.m_value += 1;
				bb_generated.g_tMatchStats_WalksAndHitsAllowed.m_value += 1;
				
				p_PlayerPitchHit(false);
			}
			else if(pPack.m_name.compareTo("phithomerun")==0)
			{
				bb_generated.g_tMatchStats_PitchHits.m_value += 1;
				bb_generated.g_tMatchStats_HitsAllowed.m_value += 1;
				bb_generated.g_tMatchStats_WalksAndHitsAllowed.m_value += 1;
				bb_generated.g_tMatchStats_PitchHitHomer.m_value += 1;
				
				p_PlayerPitchHit(true);
			}
			else if(pPack.m_name.compareTo("pball")==0)
			{
				bb_generated.g_tMatchStats_PitchBalls.m_value += 1;
				bb_generated.g_tMatchStats_WalksAndHitsAllowed.m_value += 1;
				
				p_PlayerPitchBall();
			}
			else if(pPack.m_name.compareTo("ccaught")==0)
			{
				bb_generated.g_tMatchStats_Caught.m_value += 1;
				bb_generated.g_tMatchStats_Catches.m_value += 1;
				bb_generated.g_tMatchStats_Putouts.m_value += 1;
				bb_generated.g_tMatchStats_Outs.m_value += 1;
				
				p_PlayerCaught();
			}
			else if(pPack.m_name.compareTo("cmissed")==0)
			{
				bb_generated.g_tMatchStats_Missed.m_value += 1;
				
				p_PlayerMissed();
			}
			else if(pPack.m_name.compareTo("cclipped")==0)
			{
				bb_generated.g_tMatchStats_Clipped.m_value += 1;
				
				p_PlayerClipped();
			}
			else if(pPack.m_name.compareTo("throwsuccess")==0)
			{
				bb_generated.g_tMatchStats_ThrowSuccess.m_value += 1;
				bb_generated.g_tMatchStats_Outs.m_value += 1;
				bb_generated.g_tMatchStats_Assists.m_value += 1;
				
				p_PlayerThrowSuccess();
			}
			else if(pPack.m_name.compareTo("throwfail")==0 || pPack.m_name.compareTo("batterarrived")==0)
			{
				bb_generated.g_tMatchStats_ThrowFail.m_value += 1;
				bb_generated.g_tMatchStats_Errors.m_value += 1;

				p_PlayerThrowFail();
			}
			
			bb_generated.g_tMatchStats_Chances.m_value += 1;
		}

		// Every path through p_Resume advances the inning after the handler has called
		// p_FinishInning.
		return p_AdvanceInning(c_FlowPacket.m_blank);
	}
	
	/**
	 * Suffix tables for hit commentary keys, indexed by g_Rand(0,3) for m_directions and
	 * g_Rand(0,2) for m_trajectories; each must hold enough entries for those indices.
	 */
	static String[] m_directions;
	static String[] m_trajectories;
}
