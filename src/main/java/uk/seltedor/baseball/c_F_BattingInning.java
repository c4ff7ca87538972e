/*
 * Runs one inning in which the player's team bats, as a step in the commentary flow. The setup
 * method picks the outs, the runners and whether the chance is a batting or a running one. It
 * queues the opening commentary and stores the outcome names and any buff for the minigame. p_Pump
 * waits for the comments to drain, may trigger a fan boo, and after a countdown enters the batting
 * or running minigame. p_Resume takes the returned outcome packet, bumps match statistics and
 * dispatches to one p_Player* handler; each handler charges energy, queues commentary, adjusts
 * outs, runs and team boost, and closes the inning through p_FinishInning or hands a follow-on
 * running chance to a wait flow built on this same instance.
 */
package uk.seltedor.baseball;

/**
 * Inning state lives in instance fields: setup fills them, p_Pump reads them to enter a minigame,
 * and the outcome handlers update m_outs, m_runners and m_runnerCfg before p_FinishInning turns
 * them into runs.
 */
class c_F_BattingInning extends c_F_Commentary
{
	// internal state
	boolean m_reparseCache;
	
	/**
	 * Outs so far this inning; set from a matchup in setup, raised by each out handler and handed
	 * to the script when the inning's runs are totalled.
	 */
	int m_outs;
	/**
	 * Runners on base, taken from the script at setup; 3 means the bases are loaded, and a clutch
	 * moment or a follow-on chance can raise it.
	 */
	int m_runners;
	/**
	 * True only when the clutch moment buff fired in setup, which makes the home run handler add a
	 * buff comment; setup overwrites the constructor's true.
	 */
	boolean m_clutchMoment;
	/**
	 * Locale-supplied text that the handlers search for the characters 1, 2 and 3 to tell which
	 * bases are occupied; a run chance replaces it with the bases the runners ahead will move to.
	 */
	String m_runnerCfg;
	/**
	 * Base the player runs from in a running chance; p_PlayerSafe subtracts it from the base
	 * reached, and p_PlayerSafeHome counts 4 minus it as bases run.
	 */
	int m_startBase;
	/**
	 * 0 for a batting chance, 1 for a running chance; chooses which minigame p_Pump enters and
	 * which boo handler runs.
	 */
	int m_chancetype;
	/**
	 * Outcome names that p_Pump sends to p_Resume when a key forces a good or bad result, or when
	 * quick simulation forces the good one.
	 */
	String m_posout, m_negout;
	
	/**
	 * Minigame buff consumed in setup, or the empty card when none was; handlers compare it by
	 * identity to add buff comments, and p_Pump skips the fan boo whenever it is set.
	 */
	c_CardData m_mgBuffActivated;
	
	/**
	 * Countdown set to 240 in setup; p_Pump subtracts the game frame delta on each call that gets
	 * past the comment and boo checks, and enters the minigame once it reaches zero or below.
	 */
	int m_del;
	/**
	 * Lets the fan boo check run just once: p_Pump clears it the first time the comment queue is
	 * found empty without a boo.
	 */
	boolean m_checkBoo;
	
	/**
	 * Gives every field a neutral default; the values used in play are set by
	 * m_F_BattingInning_new.
	 */
	public c_F_BattingInning()
	{
		m_reparseCache = false;
		m_outs = 0;
		m_runners = 0;
		m_clutchMoment = true;
		m_runnerCfg = "";
		m_startBase = 0;
		m_chancetype = 0;
		m_posout = "";
		m_negout = "";
		m_mgBuffActivated = bb_generated.g_tCardsEmpty;
		m_del = 0;
		m_checkBoo = true;
	}
	
	/**
	 * Prepares the chance and returns this. The order matters: the parent setup runs first, the
	 * reparse flag is captured before it is cleared, and outs and runners are fixed before a
	 * clutch moment may override them. m_runnerCfg is looked up only after that, so its key
	 * matches the final outs and runners.
	 */
	public final c_F_BattingInning m_F_BattingInning_new( c_CommentaryCommon c )
	{
		super.m_F_Commentary_new( c );
		// let the script know the player's team is batting this inning
		c.m_script.p_PlayerBatting( c.m_match.m_inning );
		
		c.m_match.p_ConsumeTeamBuffs( c.m_match.m_playerTeam, c.m_match.m_oppTeam );

		
		// Keeps the global reparse flag and clears it while the inning is away; p_Resume restores
		// it and, if it was set, empties the source file cache.
		m_reparseCache = c_GShell.m_reparseOnResume;
		c_GShell.m_reparseOnResume = false;
		
		p_SetUpPlayerOpponentAttributes();
		
		// Fill the batting and fielding team name placeholders used by the comment templates.
		c.m_match.m_tim.p_Set7( "$batname", c.m_match.m_playerTeam.m_team.p_getShortName() );
		c.m_match.m_tim.p_Set7( "$fieldname", c.m_match.m_oppTeam.m_team.p_getShortName() );
		
		// set up how many outs - determined by the player team's BR against the opponent's PCrT
		m_outs = 1 - c.m_match.p_GetMatchupOutcome( c.m_match.m_playerTeam, "BR", c.m_match.m_oppTeam, "PCrT", 1.0F );
		
		// Runners come from the script for this inning. Outs above are 1 minus the matchup result,
		// so a result of 1 gives 0 outs and -1 gives 2.
		m_runners = c.m_script.p_GetTeamRunners( c.m_match.m_inning );
		
		// record that we have tried a chance
		bb_generated.g_tMatchStats_AtBats.m_value += 1;
		// Determine whether this is a chance to run or a chance to hit. Batting is the more likely of the two.
		String chan = "B";
		// A draw below 0.3 chooses a run chance; every other draw keeps the batting chance.
		if( bb_random.g_Rnd() < 0.3F ) chan = "R";
		
		// if there is a predetermined sequence on the inning, then run with that instead - let's us script good test cases
		if( bb_std_lang.length(c_F_Commentary.m_batrunorder) > 0 ) 
		{
			// Takes the first code of the queued sequence as the chance letter and removes it, so
			// each inning consumes one entry; a queue of R then B gives a run chance now and
			// leaves B for the next inning.
			chan = bb_std_lang.fromCharsRange( c_F_Commentary.m_batrunorder, 0, 1 );
			c_F_Commentary.m_batrunorder = (int[])bb_std_lang.sliceArray( c_F_Commentary.m_batrunorder, 1 );
		}
		
		m_clutchMoment = false;
		
		// Because of the short-circuit, the clutch buff is not even consumed with two or more
		// runners on. When it fires it raises the stakes by the runners it adds, e.g. one runner
		// gives 3 - 1 = 2, loads the bases, wipes the outs and forces a batting chance.
		if( (m_runners < 2) && c.p_ConsumeBuff( bb_commentary.g_buff_ClutchMoment ) )
		{
			c.m_script.p_AmendTeamStakes( c.m_match.m_inning, 3 - m_runners );

			// Charge the clutch buff's energy cost and record it as the triggered buff.
			c.m_match.p_DepletePlayerEnergy( bb_commentary.g_buff_ClutchMoment.p_EnergyCost() );
			
			bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_ClutchMoment);
			
			m_runners = 3;
			m_outs = 0;
			m_clutchMoment = true;

			chan="B";
		}
		// The key combines the final outs and runners, e.g. one out with two runners gives
		// CONFIG_BATINN_OUTS_1_RNRS_2.
		m_runnerCfg = bb_locale.g_GetLocaleText( "CONFIG_BATINN_OUTS_" + String.valueOf(m_outs) + "_RNRS_" + String.valueOf(m_runners) );
		
		// With the bases not loaded and a run chance picked, we have a run chance; otherwise a batting chance.
		m_del = 240;
		// Stays the empty card unless a chance-specific buff is consumed in one of the branches
		// below.
		c_CardData buff = bb_generated.g_tCardsEmpty;
		// A run chance needs the bases not loaded and the letter R; a clutch moment always lands
		// in the batting branch because it sets three runners and the letter B.
		if( (m_runners < 3) && (chan.compareTo("R")==0) )
		{
			// if there are two players on base ahead of us, we probably can't get around them to score. Also if 
			// there is already a guy on second, we might be pushed back to second when the next batter gets on.
			String tn = "";
			// The new configuration is built from the old one: with 1 and 2 occupied it becomes
			// 32, with only 2 it stays 2, with only 1 it becomes 2, and with no runners it is
			// empty.
			if( m_runnerCfg.indexOf("2")!=-1 )
			{
				if( m_runnerCfg.indexOf("1")!=-1 ) tn += "3"; 
				else tn += "2";
			}
			
			// if he's there we at least have to move up to second, unless there's two of them, in that case 
			// we're safe where we are.
			if( m_runnerCfg.indexOf("1")!=-1 ) tn += "2";
			m_runnerCfg = tn;

			// The player starts on first after the walk, so reaching home later counts 3 bases
			// run.
			m_startBase = 1;
			c.m_match.p_AddComment2( "Standard", "COM_BATINN_OUTS_" + String.valueOf(m_outs) + "_RNRS_" + String.valueOf(m_runners), 1.0F, 1.0F, null );
			// Outs as set above, with random balls and strikes to go with the walk.
			p_ShowOutsBallsStrikes( m_outs, bb_functions.g_Rand(0,4), bb_functions.g_Rand(0,3) );
			c.m_match.p_AddComment2( "Standard", "COM_Player_Walked", 1.0F, 1.0F, null );
			c.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_First", 1.0F, 1.0F, c.m_match.m_playerTeam );
			// Forced outcomes for a running chance are reaching home or being run out.
			m_posout = "safe4";
			m_negout = "runout";
			m_chancetype = 1;
			
			// hole in their glove is used on a run chance
			if( c.p_ConsumeBuff( bb_commentary.g_buff_HoleInTheirGlove ) ) buff = bb_commentary.g_buff_HoleInTheirGlove;
		}
		else
		{
			// Batting chance: the comment key is built like the configuration key, and the display
			// starts with no balls or strikes.
			c.m_match.p_AddComment2( "ChanceBatting", "COM_BATINN_OUTS_" + String.valueOf(m_outs) + "_RNRS_" + String.valueOf(m_runners), 1.0F, 1.0F, c.m_match.m_playerTeam );
			p_ShowOutsBallsStrikes( m_outs, 0, 0 );
			// Forced outcomes for batting are a home run or a catch.
			m_posout = "homer";
			m_negout = "caught";
			m_chancetype = 0;
			
			if( c.p_ConsumeBuff( bb_commentary.g_buff_ReadThePitch ) ) buff = bb_commentary.g_buff_ReadThePitch;
		}
		// Store the consumed buff so p_Pump can charge it and the handlers can mention it.
		m_mgBuffActivated = buff;
		
		return this;
	}	
	
	/**
	 * Parameterless setup that only runs the parent's; the inning fields keep their constructor
	 * defaults.
	 */
	public final c_F_BattingInning m_F_BattingInning_new2()
	{
		super.m_F_Commentary_new2();
		return this;
	}
	





/*
		Turn the player's minigame results into a set of comment messages that convey what has happened.
*/


	public final c_Flow p_FansBooBatting()
	{
		// wasted any chance? Well that just won't do.
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		
		// Fans boo a batting chance: the bat's energy cost plus the match's bat chance cost is
		// charged, one out is added, and the inning is closed with a result of -1 before advancing
		// with a blank packet, so no minigame is played for this chance.
		m_com.m_match.p_AddComment( "Fans", "COM_LowFANS_Batting", bb_generated.g_tCommentDelays_TeamEffect, m_com.m_match.m_playerTeam );
		m_outs++;
		
		p_HideBallsStrikes();

		p_ShowOuts(m_outs);

		m_com.m_match.p_AddNegativeRichComment();

		m_com.m_match.p_CheckTeamBoost(-1.0F);

		p_FinishInning(-1);
		return p_AdvanceInning( c_FlowPacket.m_blank );
	}
	
	public final c_Flow p_FansBooRunning()
	{
		// wasted the chance? Crowd doesn't like that much.
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_RunChanceCost.p_AsFloat() );
		// Same as the batting boo, but the boots and the run chance cost are charged.
		m_com.m_match.p_AddComment( "Fans", "COM_LowFANS_Running", bb_generated.g_tCommentDelays_TeamEffect,  m_com.m_match.m_playerTeam );
		
		m_outs++;
		
		p_HideBallsStrikes();

		p_ShowOuts(m_outs);

		m_com.m_match.p_AddNegativeRichComment();

		m_com.m_match.p_CheckTeamBoost(-1.0F);

		p_FinishInning(-1);
		return p_AdvanceInning( c_FlowPacket.m_blank );
	}
	
	/**
	 * Totals the inning once. Nothing happens when the game is already effectively over; otherwise
	 * the script turns outs, the result res and the runs banked during the chance into the
	 * inning's runs. Negative res marks a poor chance and positive a good one; the handlers here
	 * pass values from -2 to 3. Returns 0 on every path.
	 */
	public final int p_FinishInning( int res )
	{	
		// Has the game ended?
		if( p_GameEffectivelyOver(0) ) return 0;

		// record how many points we scored, and give it to the player
		int runs = m_com.m_script.p_GetTeamPostChanceRuns( m_com.m_match.m_inning, m_outs, res, m_chanceRuns );
		// If these runs would end the game, only enough to lead by one are awarded: opponents on 5
		// and the player's team on 3 give 5 + 1 - 3 = 3 runs.
		if( p_GameEffectivelyOver(runs) ) runs = m_com.m_match.m_oppTeam.m_runs+1-m_com.m_match.m_playerTeam.m_runs;

		m_com.m_match.p_AddRuns(runs);
		
		// No runs use their own summary key; otherwise the key carries the count, e.g.
		// COM_INN_RUN2.
		if( m_com.m_match.m_inningRuns==0)
			m_com.m_match.p_AddComment( "Standard", "COM_INN_TEAM_RUN0", bb_generated.g_tCommentDelays_InningRunSummary, m_com.m_match.m_playerTeam );
		else
			m_com.m_match.p_AddComment( "Standard", "COM_INN_RUN" + String.valueOf(m_com.m_match.m_inningRuns), bb_generated.g_tCommentDelays_InningRunSummary, m_com.m_match.m_playerTeam );

		p_HideBallsStrikes();
		// The inning is over, so the display shows three outs whatever m_outs holds.
		p_ShowOuts( 3 );

		// flavour text based on performance in the innings
		int ys = m_com.m_match.m_inningRuns;
		// Boos need a negative result and fewer than two runs; cheers need a positive result and
		// more than two, so an inning of exactly two runs never gets flavour text.
		if( (res < 0)&&(ys < 2) ) m_com.m_match.p_DecorateComment( "M_BooPoorInnings:()" );
		else if( (res > 0)&&(ys>2) ) m_com.m_match.p_DecorateComment( "M_CheerGoodInnings:()" );
		// credit the player team with hits for this inning
		p_AddPlayerHits(ys + bb_functions.g_Rand(0,3));
		
		// a rough and ready guess at opposition errors in this inning.
		p_AddOppErrors( bb_math2.g_Max(0, bb_functions.g_Rand(0,10)-8) );
		// Two independent rolls, each adding only the amount by which Rand(0,10) exceeds 8, so
		// most innings add no errors here.
		p_AddOppErrors( bb_math2.g_Max(0, bb_functions.g_Rand(0,10)-8) );
		
		// update the scoreline
		p_UpdateScoreline();
		
		// add to the match stats
		bb_generated.g_tMatchStats_PlayerTeamRunsCommentary.m_value += runs;
		
		return 0;
	}


	/**
	 * Caught fly ball: resets the success streak, charges bat energy, adds one out and may add a
	 * second through a double play before closing the inning with -1.
	 */
	public final int p_PlayerCaughtOut( c_BattingOutcomePacket s )
	{
		m_com.m_mgSuccessInRow = 0;		
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Catch", "COM_DM_CAUGHT", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "NegOutcome", "COM_Batting_Caught", 0.0F, 1.0F, null );
		
		m_outs += 1;
		
		p_HideBallsStrikes();

		p_ShowOuts( m_outs );
		
		if( m_outs < 3 && m_runners>0 )
		{
			// A double play needs fewer than three outs, at least one runner and a losing running
			// matchup against the fielders; one out with a runner on then becomes three.
			if( m_com.m_match.p_GetMatchupOutcome( m_com.m_match.m_playerTeam, "R", m_com.m_match.m_oppTeam, "RT", 1.0F ) < 0 )
			{
				m_outs += 1;
				m_com.m_match.p_AddComment2( "Standard", "COM_Batting_DoublePlay", 1.0F, 1.0F, null );
			}
		}
		
		m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1.0F);

		
		p_FinishInning(-1);
		return 0;
	}
	
	
	/**
	 * A double scores the runners from third and second only; the second is skipped once the first
	 * run already decides the game, so configuration 23 scores 2 unless one run is enough.
	 */
	public final c_Flow p_PlayerDouble(c_BattingOutcomePacket s) 
	{
		m_com.m_mgSuccessInRow += 1;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Bat2", "COM_DM_DOUBLE", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_Double_" + s.m_direction, 1.0F, 1.0F, null );
		
		// score runners. We should stop on second if there isn't somebody ahead of him
		p_HideBallsStrikes();
		
		int scored = 0;
		if( m_runnerCfg.indexOf("3")!=-1 ) scored += 1;
		if( ( m_runnerCfg.indexOf("2")!=-1 )&&(!p_GameEffectivelyOver(scored)) ) scored += 1;
		
		if( scored==2 ) m_com.m_match.p_AddComment2( "Standard", "COM_Two_Runners_Score", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		else if( scored == 1 ) m_com.m_match.p_AddComment2( "Standard", "COM_One_Runner_Scores", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		
		p_AddChanceRuns( scored );
		
		p_UpdateScoreline();
		
		// Runs batted in and team runs count the runners who scored, not the batter.
		bb_generated.g_tMatchStats_RBI.m_value += scored;
		bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += scored;
		
		// The bat gets a positive mention at most once per match, only when it is not the default
		// bat, a random draw falls below the configured chance and first-time user mode is off;
		// otherwise a generic positive comment goes out.
		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() != bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatPosChance.m_value)&&(bb_generated.g_tFtue_Enabled.m_value==0) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Bat_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();
		m_com.m_match.p_CheckTeamBoost(2.0F);

		// try for a follow-on running chance from second if we're low-speed
		if( (bb_generated.g_tCommentary_Speed.m_value < 3)&&(bb_generated.g_tSettings_FollowOnDouble.p_AsFloat() > 0.0F) )
		{
			// A follow-on chance needs commentary speed below 3, the double follow-on setting on
			// and the game still open; it takes the place of p_FinishInning here, so the inning is
			// closed by whichever handler takes the later running outcome.
			if( !p_GameEffectivelyOver(0) )
			{
				// The batter now stands on base, so one more runner, capped here at two.
				if( m_runners < 2 )
					m_runners += 1;
				
				m_com.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_Second", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
				// Forced outcomes and start base now describe a run from second.
				m_posout = "safe2";
				m_negout = "runout";
				m_startBase = 2;
				m_chancetype = 1;
				
				// The only runner still ahead is one from first, who moves to third; otherwise the
				// configuration is empty.
				String tn = "";
				if( m_runnerCfg.indexOf("1") != -1 ) tn += "3";

				// The wait flow receives this instance, start base 2 and that configuration.
				return (new c_F_WaitForFollowonChance()).m_F_WaitForFollowonChance_new( m_com, this, 2, tn );
			}
		}

		// No follow-on: close with a good result of 2 and move on with the packet.
		p_FinishInning(2);

		return p_AdvanceInning(s);
	}

	/**
	 * A foul ends the chance with a -1 result but adds no out, and returns 0.
	 */
	public final int p_PlayerFoul() 
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "FoulBall", "COM_DM_FOUL", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "NegOutcome", "COM_Batting_Foul", 1.0F, 1.0F, null );
		
		p_HideBallsStrikes();
	
		// The bat gets a negative mention only when it is the default bat, not yet mentioned this
		// match, first-time user mode is off and a random draw falls below the configured chance.
		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() == bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatNegChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "NegativeCom", "COM_Bat_Negative", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1.0F);

		
		p_FinishInning(-1);
		return 0;
	}

	/**
	 * Ground out: one out, no double play check, and the inning closes with -1.
	 */
	public final int p_PlayerGroundOut() 
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Tagged", "COM_DM_GROUNDOUT", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "NegOutcome", "COM_Batting_GroundOut", 1.0F, 1.0F, null );
		
		m_outs += 1;

		p_HideBallsStrikes();

		p_ShowOuts( m_outs );
		
		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() == bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatNegChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "NegativeCom", "COM_Bat_Negative", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1.0F);

		
		p_FinishInning(-1);
		return 0;
	}

	
	/**
	 * Home run: the batter and every runner score, so runs are m_runners + 1, e.g. loaded bases
	 * give 4 together with the grand slam headline.
	 */
	public final int p_PlayerHomer(c_BattingOutcomePacket s) 
	{
		m_com.m_mgSuccessInRow += 1;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( (m_runners == 3)?"GrandSlam":"HomeRun", (m_runners == 3)?"COM_DM_GRANDSLAM":"COM_DM_HOMERUN", 0.0F, 1.0F, null );
		// With the read-the-pitch buff active, its trigger comment takes the place of the
		// directional one.
		if( m_mgBuffActivated == bb_commentary.g_buff_ReadThePitch )
			m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_ReadThePitch", 1.0F, 1.0F, null );
		else
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_HomeRun_" + s.m_direction, 1.0F, 1.0F, null );
		if( m_clutchMoment ) m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_ClutchMoment", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		
		p_HideBallsStrikes();

		p_AddChanceRuns(m_runners+1);
		
		p_UpdateScoreline();
		
		bb_generated.g_tMatchStats_RBI.m_value += (m_runners+1);
		bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += (m_runners+1);
		
		// The score key carries the run count, e.g. COM_Batting_HomeRun_Score3 with two runners
		// on.
		m_com.m_match.p_AddComment2( "Standard", "COM_Batting_HomeRun_Score" + String.valueOf(m_runners+1), 1.0F, 1.0F, m_com.m_match.m_playerTeam );

		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() != bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatPosChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Bat_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();
		m_com.m_match.p_CheckTeamBoost(2.0F);

		// 3 is the highest result passed to p_FinishInning by any handler here.
		p_FinishInning(3);
		return 0;
	}
	
	/**
	 * Tagged out while batting: the same steps as a ground out with a different comment key.
	 */
	public final int p_PlayerOut() {
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Tagged", "COM_DM_TAGGED", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "NegOutcome", "COM_Batting_Out", 1.0F, 1.0F, null );
		
		m_outs += 1;
		
		p_HideBallsStrikes();

		p_ShowOuts( m_outs );
		
		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() == bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatNegChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "NegativeCom", "COM_Bat_Negative", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-1.0F);

		p_FinishInning(-1);
		return 0;
	}
	
	/**
	 * Reaching on an error credits the fielders with one error and leaves the success streak
	 * unchanged; only a runner from third scores, and the rest just advance.
	 */
	public final c_Flow p_PlayerReachedOnError(c_BattingOutcomePacket s) 
	{
		// if they got on it's bad luck for them and opposition error
		p_AddOppErrors(1);

		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Bat1", "COM_DM_ERROR", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_Error", 1.0F, 1.0F, null );
		
		p_HideBallsStrikes();

		// score runners.
		if( m_runnerCfg.indexOf("3")!=-1 )
		{
			m_com.m_match.p_AddComment2( "Standard", "COM_Runner_Third_Scores", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
			p_AddChanceRuns(1);
			p_UpdateScoreline();
			bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += 1;
			
			bb_generated.g_tMatchStats_RBI.m_value += 1;
		}
		else
			m_com.m_match.p_AddComment2( "Standard", "COM_Runners_Advance", 1.0F, 1.0F, null );

		// The follow-on run uses the single follow-on setting, and runners can reach 3 here.
		if( (bb_generated.g_tCommentary_Speed.m_value< 3 )&&(bb_generated.g_tSettings_FollowOnSingle.p_AsFloat() > 0.0F) )
		{
			if( !p_GameEffectivelyOver(0)  )
			{	
				if( m_runners < 3 )
					m_runners += 1;
				
				m_com.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_First", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
				m_posout = "safe4";
				m_negout = "runout";
				m_startBase = 1;
				m_chancetype = 1;
				
				// Each runner ahead moves one base, first to second and second to third, so 12
				// becomes 23.
				String tn = "";
				if( m_runnerCfg.indexOf("1") != -1 ) tn += "2";
				if( m_runnerCfg.indexOf("2") != -1 ) tn += "3";

				return (new c_F_WaitForFollowonChance()).m_F_WaitForFollowonChance_new( m_com, this, 1, tn );
			}
		}

		
		// No follow-on: close with a result of 1.
		p_FinishInning(1);
		return p_AdvanceInning(s);
	}
	
	/**
	 * Run out: charges boots energy, adds one out and may add a second; otherwise the runners that
	 * the minigame reported safe still score. Returns 0.
	 */
	public final int p_PlayerRunOut() {
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_RunChanceCost.p_AsFloat() );
		
		// do we get out or do we manage to find another out for them?
		m_outs += 1;
		// A double play needs fewer than three outs, runners on, none reported safe, and a losing
		// matchup biased by -10 per runner, e.g. -20 with two runners.
		if( m_outs < 3 && m_runners>0 && c_MGRunning.m_otherRunnersSafe==0
			&& m_com.m_match.p_GetMatchupOutcome( m_com.m_match.m_playerTeam, "R", m_com.m_match.m_oppTeam, "RT", -m_runners*10 ) < 0 )
		{
			m_outs += 1;
			m_com.m_match.p_AddComment2( "NegOutcome", "COM_Running_DoublePlay", 1.0F, 1.0F, null );
			
			p_HideBallsStrikes();

			p_ShowOuts(m_outs);
		}
		else
		{
			m_com.m_match.p_AddComment2( "NegOutcome", "COM_Running_Out", 0.0F, 1.0F, null );
			
			p_HideBallsStrikes();

			p_ShowOuts(m_outs);
			
			// other runners who made it home still score
			if( c_MGRunning.m_otherRunnersSafe > 0 )
			{
				// Runners reported safe are cut to the lead-by-one total when they would end the
				// game, as in p_FinishInning, e.g. both teams on 4 give 1.
				if( p_GameEffectivelyOver(c_MGRunning.m_otherRunnersSafe) ) c_MGRunning.m_otherRunnersSafe = m_com.m_match.m_oppTeam.m_runs+1-m_com.m_match.m_playerTeam.m_runs;
				// The comment key carries the count, e.g. COM_Running_TeamScore2.
				m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore"+String.valueOf(c_MGRunning.m_otherRunnersSafe), 1.0F, 1.0F, m_com.m_match.m_playerTeam );		
				p_AddChanceRuns( c_MGRunning.m_otherRunnersSafe );
				p_UpdateScoreline();
			}
		}
		
		// The boots get a negative mention only with the default boots, once per match, outside
		// first-time user mode and under the configured chance.
		if( (bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() == bb_generated.g_tCards_Boots_0)&&(!m_com.m_match.m_mentionedShoes)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionShoesNegChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "NegativeCom", "COM_Shoe_Negative", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedShoes = true;
		}
		else
			m_com.m_match.p_AddNegativeRichComment();
			
		m_com.m_match.p_CheckTeamBoost(-1.0F);
		
		// -2 marks the worst running result.
		p_FinishInning(-2);
		return 0;
	}
	
	/**
	 * Counts the bases run from the start base and hands over to the matching handler; start 1 and
	 * b 3 give 2, a safe double. Excellent and okay compare the base reached with thresholds kept
	 * by the running minigame. Any other difference, including 0, calls no handler. Returns 0.
	 */
	public final int p_PlayerSafe( int b )
	{		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_RunChanceCost.p_AsFloat() );
		
		// make appropriate comments and score, based on how many bases were run
		int t = b - m_startBase;
		if( t == 1 )
		{
			p_PlayerSafeSingle( b >= c_MGRunning.m_excellentBase, b >= c_MGRunning.m_okayBase );
		}
		else if( t == 2 ) 
		{
			p_PlayerSafeDouble( b >= c_MGRunning.m_excellentBase, b >= c_MGRunning.m_okayBase );
		}
		else if( t == 3 )
		{
			p_PlayerSafeTriple( b >= c_MGRunning.m_excellentBase, b >= c_MGRunning.m_okayBase );
		}
		
		return 0;
	}
	
	
	/**
	 * Two bases made safely: result 2, 1 or -1 by run quality, and the Doubles stat counts only
	 * when the run started from base 0.
	 */
	public final int p_PlayerSafeDouble( boolean wasExcellent, boolean wasOkay )
	{
		// worth two. Woo.
		bb_generated.g_tMatchStats_SafeTwo.m_value += 1;
		bb_generated.g_tMatchStats_BasesRun.m_value += 2;
		if( m_startBase==0 ) bb_generated.g_tMatchStats_Doubles.m_value++;
				
		m_com.m_mgSuccessInRow += 1;
		// how well did we run it?
		int outcome;
		if( wasExcellent==true )
		{
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase2_Good", 1.0F, 1.0F, null );
			outcome = 2;
			if( m_mgBuffActivated == bb_commentary.g_buff_HoleInTheirGlove ) m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_HoleInTheirGlove", 1.0F, 1.0F, null );

		}
		else
		{
			if( wasOkay==true )
			{
				m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase2_Okay", 1.0F, 1.0F, null );
				outcome = 1;
			}
			else
			{
				m_com.m_match.p_AddComment2( "NegOutcome", "COM_Running_MakeBase2_Poor", 1.0F, 1.0F, null );
				outcome = -1;
			}
		}
		
		p_HideBallsStrikes();

		// Runners reported safe score, capped as in p_PlayerRunOut, and are added to team runs as
		// well.
		if( c_MGRunning.m_otherRunnersSafe > 0 )
		{
			if( p_GameEffectivelyOver(c_MGRunning.m_otherRunnersSafe) ) c_MGRunning.m_otherRunnersSafe = m_com.m_match.m_oppTeam.m_runs+1-m_com.m_match.m_playerTeam.m_runs;
			m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore"+String.valueOf(c_MGRunning.m_otherRunnersSafe), 1.0F, 1.0F, m_com.m_match.m_playerTeam );		
			p_AddChanceRuns( c_MGRunning.m_otherRunnersSafe );
			
			bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += c_MGRunning.m_otherRunnersSafe;

			p_UpdateScoreline();
		}
		
		if( (bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() != bb_generated.g_tCards_Boots_0)&&(!m_com.m_match.m_mentionedShoes)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionShoesPosChance.m_value)&&(bb_generated.g_tFtue_Enabled.m_value==0) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Shoe_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedShoes = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();
			
		// The same result both boosts the team and scores the inning.
		m_com.m_match.p_CheckTeamBoost(outcome);

		p_FinishInning(outcome);
		return 0;
	}
	
	/**
	 * The player reached home. Boots energy is charged here, since p_Resume calls this directly
	 * rather than through p_PlayerSafe. Bases run are 4 minus the start base, and the start base
	 * also picks the headline.
	 */
	public final int p_PlayerSafeHome()
	{
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_RunChanceCost.p_AsFloat() );
		
		bb_generated.g_tMatchStats_BasesRun.m_value += (4-m_startBase);
			
		m_com.m_mgSuccessInRow += 1;
		// When the runners plus the player would decide the game, m_runners becomes the current
		// deficit, e.g. 6 to 4 gives 2, so the run count below becomes 3 and the team leads by
		// one.
		if( p_GameEffectivelyOver(m_runners+1) ) m_runners = m_com.m_match.m_oppTeam.m_runs-m_com.m_match.m_playerTeam.m_runs;
		if( m_startBase == 1 ) 
		{
			m_com.m_match.p_AddComment2( "Run3", "COM_DM_TRIPLE", 0.0F, 1.0F, null );
			bb_generated.g_tMatchStats_SafeThree.m_value += 1;
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_HomeFrom1", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		}
		else if( m_startBase == 2 ) 
		{
			m_com.m_match.p_AddComment2( "Run2", "COM_DM_DOUBLE", 0.0F, 1.0F, null );
			bb_generated.g_tMatchStats_SafeTwo.m_value += 1;
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_HomeFrom2", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		}
		else if( m_startBase == 3 ) 
		{
			m_com.m_match.p_AddComment2( "Run1", "COM_DM_SINGLE", 0.0F, 1.0F, null );
			bb_generated.g_tMatchStats_SafeOne.m_value += 1;
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_HomeFrom3", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		}
		
		p_HideBallsStrikes();

		if( m_mgBuffActivated == bb_commentary.g_buff_HoleInTheirGlove ) m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_HoleInTheirGlove", 1.0F, 1.0F, null );

		// Runs are capped by the bases between the player and home: at most 3 from first and 1
		// from third. Start 2 with 2 runners gives min(2, 3) = 2.
		int scored = bb_math2.g_Min( 4-m_startBase, m_runners+1 );
		// An overthrow buff adds one more run, charges its energy and raises the stakes by one.
		if( m_com.p_ConsumeBuff( bb_commentary.g_buff_Overthrow ) )
		{
			m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_Overthrow", 2.0F, 1.0F, null );
			m_com.m_match.p_DepletePlayerEnergy( bb_commentary.g_buff_Overthrow.p_EnergyCost() );
			bb_generated.g_tMatch_BuffTriggered.p_Set9(bb_commentary.g_buff_Overthrow);
			scored++;
			m_com.m_script.p_AmendTeamStakes( m_com.m_match.m_inning, 1 );
		}
		
		// Only 2 to 4 runs get a team score comment; a single run has just the headline.
		if( scored == 4 ) m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_TeamScore4", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		else if( scored == 3 ) m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore3", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		else if( scored == 2 ) m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore2", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		
		p_AddChanceRuns(scored);

		p_UpdateScoreline();
		
		bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += scored;
		

		if( (bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() != bb_generated.g_tCards_Boots_0)&&(!m_com.m_match.m_mentionedShoes)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionShoesPosChance.m_value)&&(bb_generated.g_tFtue_Enabled.m_value==0) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Shoe_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedShoes = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();

		m_com.m_match.p_CheckTeamBoost(3.0F);

		// Home from a run chance always closes the inning with a result of 2.
		p_FinishInning(2);
		return 0;
	}
	
	/**
	 * One base made safely; energy was already charged by p_PlayerSafe. The result is 2, 1 or -1
	 * by run quality, runners reported safe score as in the other safe handlers, and the result
	 * goes straight to p_FinishInning.
	 */
	public final int p_PlayerSafeSingle( boolean wasExcellent, boolean wasOkay )
	{
		m_com.m_mgSuccessInRow += 1;
		m_com.m_match.p_AddComment2( "Run1", "COM_DM_SINGLE", 0.0F, 1.0F, null );
		bb_generated.g_tMatchStats_SafeOne.m_value += 1;
		bb_generated.g_tMatchStats_BasesRun.m_value += 1;
		
		int outcome;
		if( wasExcellent == true )
		{
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase1_Good", 1.0F, 1.0F, null );
			outcome = 2;
			if( m_mgBuffActivated == bb_commentary.g_buff_HoleInTheirGlove ) m_com.m_match.p_AddComment2( "BuffTrigger", "COM_Buff_HoleInTheirGlove", 1.0F, 1.0F, null );

		}
		else if( wasOkay == true )
		{
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase1_Okay", 1.0F, 1.0F, null );
			outcome = 1;
		}
		else
		{
			m_com.m_match.p_AddComment2( "NegOutcome", "COM_Running_MakeBase1_Poor", 1.0F, 1.0F, null );
			outcome = -1;
		}
		
		p_HideBallsStrikes();

		if( c_MGRunning.m_otherRunnersSafe > 0 )
		{
			if( p_GameEffectivelyOver(c_MGRunning.m_otherRunnersSafe) ) c_MGRunning.m_otherRunnersSafe = m_com.m_match.m_oppTeam.m_runs+1-m_com.m_match.m_playerTeam.m_runs;
			m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore"+String.valueOf(c_MGRunning.m_otherRunnersSafe), 1.0F, 1.0F, m_com.m_match.m_playerTeam );		
			p_AddChanceRuns( c_MGRunning.m_otherRunnersSafe );
			p_UpdateScoreline();
		}
		p_FinishInning(outcome);
		return 0;
	}
	
	/**
	 * Three bases: result 3, 2 or 0 by run quality, with the fast flag playing the part of the
	 * excellent flag; the Triples stat counts only from base 0.
	 */
	public final int p_PlayerSafeTriple( boolean wasFast, boolean wasOkay )
	{
		// boom. The best outcome.
		bb_generated.g_tMatchStats_SafeThree.m_value += 1;
		bb_generated.g_tMatchStats_BasesRun.m_value += 3;
		if( m_startBase==0 ) bb_generated.g_tMatchStats_Triples.m_value++;
				
		m_com.m_match.p_AddComment2( "Run3", "COM_DM_TRIPLE", 0.0F, 1.0F, null );
		
		m_com.m_mgSuccessInRow += 1;
		// how well did we run it?
		int outcome;
		if( wasFast==true )
		{
			m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase3_Good", 1.0F, 1.0F, null );
			outcome = 3;
		}
		else
		{
			if( wasOkay==true )
			{
				m_com.m_match.p_AddComment2( "PosOutcome", "COM_Running_MakeBase3_Okay", 1.0F, 1.0F, null );
				outcome = 2;
			}
			else
			{
				m_com.m_match.p_AddComment2( "NegOutcome", "COM_Running_MakeBase3_Poor", 1.0F, 1.0F, null );
				outcome = 0;
			}
		}
		
		p_HideBallsStrikes();

		// Runners reported safe score, capped to the lead-by-one total, and are added to team
		// runs.
		if( c_MGRunning.m_otherRunnersSafe > 0 )
		{
			if( p_GameEffectivelyOver(c_MGRunning.m_otherRunnersSafe) ) c_MGRunning.m_otherRunnersSafe = m_com.m_match.m_oppTeam.m_runs+1-m_com.m_match.m_playerTeam.m_runs;
			m_com.m_match.p_AddComment2( "Standard", "COM_Running_TeamScore"+String.valueOf(c_MGRunning.m_otherRunnersSafe), 1.0F, 1.0F, m_com.m_match.m_playerTeam );		
			p_AddChanceRuns( c_MGRunning.m_otherRunnersSafe );
			
			bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += c_MGRunning.m_otherRunnersSafe;

			p_UpdateScoreline();
		}
		
		if( (bb_generated.g_tPlayer_OwnedBoots.p_PointingAt() != bb_generated.g_tCards_Boots_0)&&(!m_com.m_match.m_mentionedShoes)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionShoesPosChance.m_value)&&(bb_generated.g_tFtue_Enabled.m_value==0) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Shoe_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedShoes = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();
			
		// Even a poor triple passes 0 rather than a negative result.
		m_com.m_match.p_CheckTeamBoost(outcome);
		

		p_FinishInning(outcome);
		return 0;
	}
	
	/**
	 * Batting single: the comment key adds trajectory to direction, only a runner from third
	 * scores, and a follow-on run from first may then be offered as after an error.
	 */
	public final c_Flow p_PlayerSingle(c_BattingOutcomePacket s) { 		
		m_com.m_mgSuccessInRow += 1;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Bat1", "COM_DM_SINGLE", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_Single_" + s.m_direction + s.m_trajectory, 1.0F, 1.0F, null );
		
		// score runners.
		p_HideBallsStrikes();

		if( m_runnerCfg.indexOf("3")!=-1 ) 
		{
			m_com.m_match.p_AddComment2( "Standard", "COM_Runner_Third_Scores", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
			p_AddChanceRuns(1);
			p_UpdateScoreline();

			bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += 1;
			bb_generated.g_tMatchStats_RBI.m_value += 1;
		}
		else
			m_com.m_match.p_AddComment2( "Standard", "COM_Runners_Advance", 1.0F, 1.0F, null );

		// try for an upgrade if we're low-speed
		if( (bb_generated.g_tCommentary_Speed.m_value < 3)&&(bb_generated.g_tSettings_FollowOnSingle.p_AsFloat() > 0.0F) )
		{
			if( !p_GameEffectivelyOver(0) )
			{	
				if( m_runners < 3 )
					m_runners += 1;
				
				m_com.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_First", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
				m_posout = "safe4";
				m_negout = "runout";
				m_startBase = 1;
				m_chancetype = 1;
				
				String tn = "";
				// Each runner ahead moves one base, so configuration 1 becomes 2.
				if( m_runnerCfg.indexOf("1") != -1 ) tn += "2";
				if( m_runnerCfg.indexOf("2") != -1 ) tn += "3";

				return (new c_F_WaitForFollowonChance()).m_F_WaitForFollowonChance_new( m_com, this, 1, tn );
			}
		}

		
		p_FinishInning(1);
		return p_AdvanceInning(s);
	}

	/**
	 * Strike out: shows all three strikes, adds an out, and closes with -2 after a -2 team boost.
	 */
	public final int p_PlayerStruckOut(c_BattingOutcomePacket s)
	{
		m_com.m_mgSuccessInRow = 0;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Strike", "COM_DM_STRIKE", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "NegOutcome", "COM_Batting_SwingMiss", 1.0F, 1.0F, null );
		
		
		// show all three strikes
		p_AmendStrikes(3);
		m_outs++;
		
		p_ShowOuts( m_outs );
		
		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() == bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_generated.g_tFtue_Enabled.m_value==0)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatNegChance.m_value) )
		{
			m_com.m_match.p_AddComment2( "NegativeCom", "COM_Bat_Negative", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddNegativeRichComment();
		m_com.m_match.p_CheckTeamBoost(-2.0F);

		p_FinishInning(-2);
		return 0;
	}
	
	/**
	 * Triple: runners score in the order third, second, first, each after the first skipped once
	 * the runs so far decide the game. A running chance from third follows on every path, with an
	 * empty configuration because nobody is left ahead, so this handler never calls p_FinishInning
	 * itself.
	 */
	public final c_Flow p_PlayerTriple( c_BattingOutcomePacket s )
	{
		m_com.m_mgSuccessInRow += 1;
		
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "Bat3", "COM_DM_TRIPLE", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_Triple_" + s.m_direction, 1.0F, 1.0F, null );
		
		p_HideBallsStrikes();

		// score runners.
		int scored=0;
		if( m_runnerCfg.indexOf("3")!=-1 ) scored += 1;
		if( (m_runnerCfg.indexOf("2")!=-1)&&(!p_GameEffectivelyOver(scored)) ) scored += 1;
		if( (m_runnerCfg.indexOf("1")!=-1)&&(!p_GameEffectivelyOver(scored)) ) scored += 1;
		
		// The comment names how many runners crossed; none scoring adds no comment.
		if( scored==3 ) m_com.m_match.p_AddComment2( "Standard", "COM_Three_Runners_Score", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		else if( scored==2 ) m_com.m_match.p_AddComment2( "Standard", "COM_Two_Runners_Score", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		else if( scored == 1 ) m_com.m_match.p_AddComment2( "Standard", "COM_One_Runner_Scores", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		
		p_AddChanceRuns(scored);

		p_UpdateScoreline();
		
		bb_generated.g_tMatchStats_RBI.m_value += scored;
		bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += scored;

		if( (bb_generated.g_tPlayer_OwnedBat.p_PointingAt() != bb_generated.g_tCards_Bat_0)&&(!m_com.m_match.m_mentionedBat)&&(bb_random.g_Rnd() < bb_generated.g_tCommentary_MentionBatPosChance.m_value)&&(bb_generated.g_tFtue_Enabled.m_value==0) )
		{
			m_com.m_match.p_AddComment2( "PositiveCom", "COM_Bat_Positive", 1.0F, 1.0F, null );
			m_com.m_match.m_mentionedBat = true;
		}
		else
			m_com.m_match.p_AddPositiveRichComment();
		m_com.m_match.p_CheckTeamBoost(2.0F);

		// always offer a running chance home from third

		m_com.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_Third", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
		m_posout = "safe4";
		m_negout = "runout";
		// From third, reaching home counts 1 base run in p_PlayerSafeHome.
		m_startBase = 3;
		m_chancetype = 1;
		return (new c_F_WaitForFollowonChance()).m_F_WaitForFollowonChance_new( m_com, this, 3, "" );
	}
	
	
	/**
	 * A walk here follows three fouls; only a runner from third scores. The follow-on run is
	 * offered whenever speed is below 3 and the game is open, without the follow-on setting that
	 * the single and error handlers check.
	 */
	public final c_Flow p_PlayerWalked(c_BattingOutcomePacket s)
	{
		m_com.m_match.p_DepletePlayerEnergy( bb_std_lang.as( c_CardData.class, bb_generated.g_tPlayer_OwnedBat.p_PointingAt() ).p_EnergyCost() + bb_generated.g_tMatch_BatChanceCost.p_AsFloat() );
		m_com.m_match.p_AddComment2( "FoulBall", "COM_DM_FOUL", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "Standard", "COM_Batting_FoulThree", 0.0F, 1.0F, null );
		m_com.m_match.p_AddComment2( "PosOutcome", "COM_Batting_FoulWalked", 1.0F, 1.0F, null );
		
		p_HideBallsStrikes();
		
		// score runners.
		if( m_runnerCfg.indexOf("3")!=-1 ) 
		{
			m_com.m_match.p_AddComment2( "Standard", "COM_Runner_Third_Scores", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
			p_AddChanceRuns(1);
			p_UpdateScoreline();
			bb_generated.g_tMatchStats_PlayerTeamRuns.m_value += 1;
			
			bb_generated.g_tMatchStats_RBI.m_value += 1;
		}
		else
			m_com.m_match.p_AddComment2( "Standard", "COM_Runners_Advance", 1.0F, 1.0F, null );

		// try for an upgrade if we're low-speed.
		if( (bb_generated.g_tCommentary_Speed.m_value< 3 )&&(!p_GameEffectivelyOver(0))  )
		{	
			if( m_runners < 3 )
				m_runners += 1;
			
			m_com.m_match.p_AddComment2( "ChanceRunning", "COM_Running_Player_In_First", 1.0F, 1.0F, m_com.m_match.m_playerTeam );
			m_posout = "safe4";
			m_negout = "runout";
			m_startBase = 1;
			m_chancetype = 1;
			
			String tn = "";
			if( m_runnerCfg.indexOf("1") != -1 ) tn += "2";
			if( m_runnerCfg.indexOf("2") != -1 ) tn += "3";

			// The wait flow receives this instance, start base 1 and the advanced configuration.
			return (new c_F_WaitForFollowonChance()).m_F_WaitForFollowonChance_new( m_com, this, 1, tn );
		}

		p_FinishInning(1);
		return p_AdvanceInning(s);
	}
	



	// key 38 (up) forces the positive outcome, key 40 (down) the negative one
	@Override
	public final c_Flow p_Pump()
	{
		// Called repeatedly until it returns another flow; the parent pump runs first on each
		// call, then forced keys or quick simulation skip the minigame.
		super.p_Pump();
		
		// Quick simulation takes the positive outcome. Forced packets carry the fixed direction
		// Left and trajectory Pop, which the hit handlers put into their comment keys.
		if( bb_input.g_KeyDown( 38 )!=0 || m_com.m_quicksim )
		{
			return p_Resume( new c_BattingOutcomePacket().m_BattingOutcomePacket_new( m_posout, false, "Left", "Pop" ) );
		}
		else if( bb_input.g_KeyDown( 40 )!=0 ) 
		{
			return p_Resume( new c_BattingOutcomePacket().m_BattingOutcomePacket_new( m_negout, false, "Left", "Pop" ) );
		}
		
		// once the comments have drained, check for fan boos, then enter the minigame when the timer expires
		if( (c_CommentaryCreator.m_Instance2().p_getCommentsQueued()!=0)||(bb_generated.g_tCommentary_Speed.m_value>=3) ) return this;

		// Reseed the random generator from the clock before the boo roll and the minigame.
		bb_random.g_Seed = bb_app.g_Millisecs();
		
		// Fans may boo only when the match allows it, the setting is on, this is the first drained
		// call and no minigame buff was consumed; a boo ends the chance without a minigame.
		if( (bb_generated.g_tMatch_FansCanBoo.m_value != 0)&&(bb_generated.g_tSettings_FansBoo.p_AsFloat() > 0.0F)&&(m_checkBoo)&&(m_mgBuffActivated==bb_generated.g_tCardsEmpty) )
		{
			if( m_chancetype==1 ) return p_FansBooRunning();
			else return p_FansBooBatting();
		}
		m_checkBoo = false;		
	
		
		// The countdown is reduced inside the condition, so it drops on every call that gets this
		// far.
		if( (m_del -= bb_timers.g_gameFrameDeltaI) <= 0 ) 
		{
			// Charge the consumed buff's cost as the minigame starts; with no buff this is the
			// empty card's cost.
			m_com.m_match.p_DepletePlayerEnergy( m_mgBuffActivated.p_EnergyCost() );

			// enter the running or batting minigame
			if( m_chancetype==1 ) 
			{
				m_com.m_match.m_usedBoots = true;
				// The running minigame starts from First with the prepared configuration and buff;
				// the used-gear flags record whether boots or bat took part.
				return bb_runningminigame.g_Enter_MGRunning( "First", this, false, m_runnerCfg, m_mgBuffActivated );
			}
			else
			{
				m_com.m_match.m_usedBat = true;
				return bb_battingminigame.g_Enter_MGBatting( this, m_mgBuffActivated, m_runnerCfg );
			}
		}
		
		return this;
	}
	
	/**
	 * Handles the packet a minigame or forced key returns. Outcomes that may open a follow-on
	 * chance return their handler's flow at once; the rest fall through to p_AdvanceInning with
	 * the packet. A null packet only advances the inning, and an unknown name advances after
	 * counting a chance.
	 */
	@Override
	public final c_Flow p_Resume( c_FlowPacket s )
	{
		// Restore the reparse flag captured in setup; if it was set, the cached source files are
		// cleared.
		c_GShell.m_reparseOnResume = m_reparseCache;
		if( m_reparseCache ) c_ParseBuffer.m_sourceFileCache.p_Clear();
		
		if( s!=null )
		{
			// Trace of the outcome name for debugging.
			bb_std_lang.print( "=======================" );
			bb_std_lang.print( "Back from minigame. Outcome is:" );
			bb_std_lang.print( s.m_name );
			bb_std_lang.print( "=======================" );
			
			bb_generated.g_tMatchStats_Chances.m_value++;
			// Each branch bumps its statistics first, then calls the handler; a dropped catch is
			// handled as reaching on an error, and an out outcome is counted under the run-out
			// stat.
			if( s.m_name.compareTo("dropped")==0 ) { bb_generated.g_tMatchStats_CaughtDropped.m_value++; return p_PlayerReachedOnError( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("single")==0 ) { bb_generated.g_tMatchStats_BatSingles.m_value++;bb_generated.g_tMatchStats_Singles.m_value++;bb_generated.g_tMatchStats_Hits.m_value++;bb_generated.g_tMatchStats_BasesRun.m_value++; return p_PlayerSingle( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("double")==0 ) { bb_generated.g_tMatchStats_BatDoubles.m_value++;bb_generated.g_tMatchStats_Doubles.m_value++;bb_generated.g_tMatchStats_Hits.m_value++;bb_generated.g_tMatchStats_BasesRun.m_value += 2; return p_PlayerDouble( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("triple")==0 ) { bb_generated.g_tMatchStats_BatTriples.m_value++;bb_generated.g_tMatchStats_Triples.m_value++;bb_generated.g_tMatchStats_Hits.m_value++;bb_generated.g_tMatchStats_BasesRun.m_value += 3; return p_PlayerTriple( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("caught")==0 ) { bb_generated.g_tMatchStats_CaughtOut.m_value++; p_PlayerCaughtOut( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("strike")==0 ) { bb_generated.g_tMatchStats_StrikesOut.m_value++;bb_generated.g_tMatchStats_StruckOut.m_value++; p_PlayerStruckOut( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("foul")==0 ) { p_PlayerFoul(); }
			else if( s.m_name.compareTo("walked")==0 ) { bb_generated.g_tMatchStats_Walked.m_value++;return p_PlayerWalked( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("homer")==0 ) { bb_generated.g_tMatchStats_HomeRuns.m_value++;bb_generated.g_tMatchStats_Hits.m_value++;bb_generated.g_tMatchStats_RunsScored.m_value++;p_PlayerHomer( bb_std_lang.as( c_BattingOutcomePacket.class, s ) ); }
			else if( s.m_name.compareTo("runout")==0 ) { bb_generated.g_tMatchStats_RunOut.m_value++;p_PlayerRunOut(); }
			else if( s.m_name.compareTo("groundout")==0 ) { bb_generated.g_tMatchStats_GroundOut.m_value++;p_PlayerGroundOut(); }
			else if( s.m_name.compareTo("out")==0 ) { bb_generated.g_tMatchStats_RunOut.m_value++;p_PlayerOut(); }
			else if( s.m_name.compareTo("safe4")==0 ) { bb_generated.g_tMatchStats_RunsScored.m_value++;p_PlayerSafeHome(); }
			else if( s.m_name.compareTo("safe3")==0 ) p_PlayerSafe(3);
			else if( s.m_name.compareTo("safe2")==0 ) p_PlayerSafe(2);
			else if( s.m_name.compareTo("safe1")==0 ) p_PlayerSafe(1);
		}
		return p_AdvanceInning(s);
	}
	/**
	 * Name this flow reports for itself.
	 */
	@Override
	public final String p___GetClassName()
	{
		return "F_BattingInning";
	}
}
