/*
 * Skips the career forward to day 240, then returns to the career core screen.
 */
package uk.seltedor.baseball;

/**
 * Debug skip: simulates every day, the player's matches included, up to the end of the finals,
 * then lets the career core take over from there.
 */
class c_F_SkipToSeasonEnd extends c_Flow{
	public final c_F_SkipToSeasonEnd m_F_SkipToSeasonEnd_new(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * Simulates and advances the career day by day while the date is before t_day. The day
	 * planners may jump, so the date can end past t_day.
	 */
	public static c_Flow m_SkipToDay(int t_day){
		while(bb_generated.g_tPlayer_Date.m_value<t_day){
			// Unplayed matches of the current day are simulated before the date moves on, so no
			// day is left without a result.
			c_BaseballComps.m_SimulateUnplayedMatches(bb_generated.g_tPlayer_Date.m_value);
			bb_generated.g_tPlayer_Date.m_value=c_BaseballComps.m_AdvanceCareer(bb_generated.g_tPlayer_Date.m_value);
		}
		// The career core is returned even when the date was already at or past t_day and no day
		// was skipped.
		return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
	}
	public final c_Flow p_Pump(){
		// Day 240 is where the finals planner ends the season.
		return m_SkipToDay(240);
	}
	public final String p___GetClassName(){
		return "F_SkipToSeasonEnd";
	}
}
