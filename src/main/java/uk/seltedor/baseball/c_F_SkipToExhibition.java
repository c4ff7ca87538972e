/*
 * Skips the career forward to the first exhibition match that starts after today.
 */
package uk.seltedor.baseball;

/**
 * Debug skip: simulates the days up to the player's next exhibition match; with none left it
 * skips nothing.
 */
class c_F_SkipToExhibition extends c_Flow{
	public final c_F_SkipToExhibition m_F_SkipToExhibition_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Pump(){
		int t_today=bb_generated.g_tPlayer_Date.m_value;
		int t_day=t_today;
		// t_day still equal to today means nothing has been found yet; for example, today 10 with
		// starts 5, 30 and 20 ends on 20.
		for(int t_i=0;t_i<bb_std_lang.length(c_BaseballComps.m_exhibitionMatches);t_i=t_i+1){
			int t_start=c_BaseballComps.m_exhibitionMatches[t_i].m_startDay;
			if(t_start>t_today && (t_day==t_today || t_start<t_day)){
				t_day=t_start;
			}
		}
		return c_F_SkipToSeasonEnd.m_SkipToDay(t_day);
	}
	public final String p___GetClassName(){
		return "F_SkipToExhibition";
	}
}
