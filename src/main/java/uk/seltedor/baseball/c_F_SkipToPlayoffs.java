/*
 * Skips the career forward to day 195 through the shared day-skipping loop.
 */
package uk.seltedor.baseball;

/**
 * Debug skip: simulates the rest of the regular season and the all-star day, up to the wildcard
 * games that open the playoffs.
 */
class c_F_SkipToPlayoffs extends c_Flow{
	public final c_F_SkipToPlayoffs m_F_SkipToPlayoffs_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Pump(){
		return c_F_SkipToSeasonEnd.m_SkipToDay(195);
	}
	public final String p___GetClassName(){
		return "F_SkipToPlayoffs";
	}
}
