/*
 * Post-match statistics flow: it turns a match's raw error counts into forgiven "Adjusted" counts,
 * updates a rolling win/loss history that moves two auto-balance effects, and leaves the stats
 * screen for the next post-match flow. ApplyOutcomeAdjustments sets the static excuse budget, and
 * LetSlide spends it against one counter per call. EndStatsAndProceed picks the next flow by
 * comparing the star level with m_preResultStarLevel, so that field must hold the pre-result level
 * before it runs.
 */
package uk.seltedor.baseball;

class c_F_MatchStats extends c_Flow{
	public final c_F_MatchStats m_F_MatchStats_new() {
		super.m_Flow_new();
		return this;
	}
	static c_Fixture m_msFixture;
	static int m_preResultStarLevel;
	static c_Match m_msMatch;
	/**
	 * Excuses left to spend; shared by ApplyOutcomeAdjustments and LetSlide.
	 */
	static int m_excuses;
	public final int p_ApplyOutcomeAdjustments(boolean t_won, int t_teamscore) {
		// The budget is one excuse per home run, plus one when RBI reaches 60% of the runs. For
		// example, 2 home runs and RBI 5 of 6 runs (5 >= 3.6) gives 3.
		m_excuses=bb_generated.g_tMatchStats_HomeRuns.p_AsInt();
		if(bb_generated.g_tMatchStats_RBI.m_value>=t_teamscore*0.6f){ //if at least 60% of our runs were batted in
			m_excuses+=1;
		}
		// The Adjusted copies must be set before the LetSlide calls, because LetSlide lowers those
		// fields and never the raw counts.
		bb_generated.g_tMatchStats_AdjustedCaughtOut.m_value=bb_generated.g_tMatchStats_CaughtOut.m_value;
		bb_generated.g_tMatchStats_AdjustedStrikesOut.m_value=bb_generated.g_tMatchStats_StrikesOut.m_value;
		bb_generated.g_tMatchStats_AdjustedThrowFail.m_value=bb_generated.g_tMatchStats_ThrowFail.m_value;
		bb_generated.g_tMatchStats_AdjustedPitchBalls.m_value=bb_generated.g_tMatchStats_PitchBalls.m_value;
		bb_generated.g_tMatchStats_AdjustedMissed.m_value=bb_generated.g_tMatchStats_Missed.m_value;
		bb_generated.g_tMatchStats_AdjustedRunOut.m_value=bb_generated.g_tMatchStats_RunOut.m_value;
		bb_generated.g_tMatchStats_AdjustedPitchHits.m_value=bb_generated.g_tMatchStats_PitchHits.m_value;
		bb_generated.g_tMatchStats_AdjustedClipped.m_value=bb_generated.g_tMatchStats_Clipped.m_value;
		
		

		// Excuses are spent in this order until none remain. With 3 excuses, CaughtOut 1 and
		// StrikesOut 3, the CaughtOut calls give 0 and spend one excuse, and the StrikesOut calls
		// give 1 and spend the other two.
		p_LetSlide("CaughtOut");
		p_LetSlide("CaughtOut");
		p_LetSlide("StrikesOut");
		p_LetSlide("StrikesOut");
		p_LetSlide("ThrowFail");
		p_LetSlide("ThrowFail");
		p_LetSlide("PitchHits");
		p_LetSlide("PitchBalls");
		p_LetSlide("PitchHits");
		p_LetSlide("Missed");
		p_LetSlide("RunOut");
		p_LetSlide("Clipped");
		
		return 0;
	}
	public final c_Flow p_BackPressed(){
		// Closes the open overview dialog and stays in this flow.
		if(bb_generated.g_tMatchStatsOverviewDialogState.m_value==1)
			bb_generated.g_tMatchStatsOverviewDialogState.m_value=0;
		return this;
	}
   	public final c_Flow p_EndStatsAndProceed() {
   		bb_generated.g_tMatchStatsStatStage.m_value=0;
		bb_generated.g_tPlayer_Debut.m_value=0;
		bb_tweakinterface.g_UpdatePlayerBasicTweaks();
		bb_tweakinterface.g_UpdatePlayerStats();
		c_TScreen_MatchStats.m_ExitScreen();
		// A changed star level routes to the level-up award, otherwise to result news or league.
		bb_disclog.g_DiscLog("preResultStarLevel : "+String.valueOf(m_preResultStarLevel)+" and starlevel now: "+String.valueOf(bb_generated.g_tPlayer_StarLevel.p_AsInt()));
		if(m_preResultStarLevel!=bb_generated.g_tPlayer_StarLevel.p_AsInt()) 
		{
			return bb_postmatchflow.g_Enter_AwardLevelUp(m_msFixture);
		}
		return bb_postmatchflow.g_CheckResultNewsOrLeague(m_msFixture);
	}
   	public final int p_LetSlide(String t_event) {
		//Reduces the Adjusted count of the event by one while excuses remain ("let the umpire slide").
		c_Serial_Int csi=bb_std_lang.as(c_Serial_Int.class,bb_generated.g_tMatchStats.p_GetContent2("Adjusted"+t_event));
		
		// The counter is fetched before this check, so its lookup runs even with no excuses left.
		if(m_excuses<=0) return 0;
		
		// An excuse is spent only if the count is above zero; a zero count keeps it for later
		// events.
		if(csi.m_value>0){
			csi.m_value-=1;
			m_excuses-=1;
		}
			
		return 0;
	}
	public final int p_UpdateAutoBalance(boolean t_won) {
		//Update the autobalace history and then also the effects if game won or lost
		if(bb_generated.g_tFtue_Enabled.m_value!=0) return 0; //dont process if ftue
		int t_h=0;
		int t_w=0;
		int t_l=0;
		int[] t_1=bb_generated.g_tAutoBalance_History.m_values;
		// Shifts the history one slot left while counting wins and losses in the shifted entries,
		// then slot 8 takes this result.
		for(t_h=1;t_h<bb_std_lang.length(t_1);t_h=t_h+1){
			int t_x=t_1[t_h];
			t_1[t_h-1]=t_x;
			t_w+=bb_math2.g_Clamp(t_x,0,1);
			t_l-=bb_math2.g_Clamp(t_x,-1,0); //counts losses: -1 adds one, 0 and 1 add nothing
		}
		
		if(t_won){
			t_1[8]=1;
			t_w+=1;
		} else {
			t_1[8]=-1;
			t_l+=1;
		}
		// More than 6 wins raise both effects by 1, capped at 0. More than 3 losses lower them by
		// 4, floored at -12. For example, 3 earlier losses plus this one give 4, so -2 becomes -6.
		if(t_w>6){
			bb_generated.g_tAutoBalance_MGEffect.m_value=bb_math2.g_Min2(bb_generated.g_tAutoBalance_MGEffect.m_value+1,0f);
			bb_generated.g_tAutoBalance_ComEffect.m_value=bb_math2.g_Min2(bb_generated.g_tAutoBalance_ComEffect.m_value+1,0f);
		}
		if(t_l>3){
			bb_generated.g_tAutoBalance_MGEffect.m_value=bb_math2.g_Max2(bb_generated.g_tAutoBalance_MGEffect.m_value-4,-12f);
			bb_generated.g_tAutoBalance_ComEffect.m_value=bb_math2.g_Max2(bb_generated.g_tAutoBalance_ComEffect.m_value-4,-12f);
			for(t_h=1;t_h<bb_std_lang.length(t_1);t_h=t_h+1){
				t_1[t_h]=bb_math2.g_Max(t_1[t_h],0); //clear losses to zero
			}
		}
		
		
		return 0;
		
	}
	@Override
	public String p___GetClassName(){
	    return "F_MatchStats";
	  }

}
