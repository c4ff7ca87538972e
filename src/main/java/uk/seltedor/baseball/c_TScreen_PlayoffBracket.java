/*
 * Fills the playoff bracket display from the playoff rounds held in c_BaseballComps. m_SetUpScreen
 * activates the "playoffbracket" screen with a slide-from-right transition and then calls
 * m_RebuildBracketScreen. That method passes each of seven rounds, with its bracket data holder,
 * to m_FillPlayoffData, then scrolls the bracket tab to the stage holding the player's club.
 * m_FillPlayoffData writes the team indexes, a localized series status and the scores for one
 * round.
 */
package uk.seltedor.baseball;

class c_TScreen_PlayoffBracket extends c_GScreen
{
	public final c_TScreen_PlayoffBracket m_TScreen_PlayoffBracket_new()
	{
		super.m_GScreen_new();
		return this;
	}
	static c_TScreen_PlayoffBracket m__inst_pool;
	public static c_TScreen_PlayoffBracket m__Inst_CreatePool()
	{
		return (new c_TScreen_PlayoffBracket().m_TScreen_PlayoffBracket_new());
	}
	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_TScreen_PlayoffBracket().m_TScreen_PlayoffBracket_new());
	}
	public final c_Instantiatable p_Clone4()
	{
		return bb_std_lang.as(c_TScreen_PlayoffBracket.class,super.p_Clone4());
	}
	public final int p_OnActive()
	{
		super.p_OnActive();
		return 0;
	}
	public final int p_Shelve()
	{
		super.p_Shelve();
		return 0;
	}
	public static int m_FillPlayoffData(c_PlayoffData t_pod,c_PlayoffRound t_round,int t_day,boolean t_showResult)
	{
		// Set when either team id is -1337. Such a slot gets team -1 and the AWAITING_QUALIFIERS
		// text, and no match result is looked up.
		boolean t_awaitSeries=false;
		if(t_round.m_team1==-1337){
			t_pod.p_Team12(-1);
			t_awaitSeries=true;
		}else{
			t_pod.p_Team12(c_BaseballComps.m_GetTeam(t_round.m_team1).m_index);
		}
		if(t_round.m_team2==-1337){
			t_pod.p_Team22(-1);
			t_awaitSeries=true;
		}else{
			t_pod.p_Team22(c_BaseballComps.m_GetTeam(t_round.m_team2).m_index);
		}
		if(t_awaitSeries){
			t_pod.p_SeriesStatus2(bb_locale.g_GetLocaleText("AWAITING_QUALIFIERS"));
		}else{
			// Level wins, including 0-0 before any game, show the SERIES_TIED text with $score set
			// to the shared win count.
			if(t_round.m_wins1==t_round.m_wins2){
				t_pod.p_SeriesStatus2(bb_std_lang.replace(bb_locale.g_GetLocaleText("SERIES_TIED"),"$score",String.valueOf(t_round.m_wins1)));
			}else{
				if(t_round.m_wins1>t_round.m_wins2){
					t_pod.p_SeriesStatus2(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("SERIES_WINNING"),"$TLA",c_BaseballComps.m_GetTeam(t_round.m_team1).p_getTla()),"$score1",String.valueOf(t_round.m_wins1)),"$score2",String.valueOf(t_round.m_wins2)));
				}else{
					t_pod.p_SeriesStatus2(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("SERIES_WINNING"),"$TLA",c_BaseballComps.m_GetTeam(t_round.m_team2).p_getTla()),"$score1",String.valueOf(t_round.m_wins2)),"$score2",String.valueOf(t_round.m_wins1)));
				}
			}
		}
		c_MatchResult t_mr=null;
		if(t_showResult && !t_awaitSeries){
			t_mr=t_round.p_GetResult(t_day);
		}
		// Scores appear only when results were asked for, both teams are known, and the day's
		// result exists and was played; otherwise both slots show "-". The home score goes to slot
		// 1 and the visitor score to slot 2.
		if(t_mr!=null && t_mr.p_Played()){
			t_pod.p_Score12(String.valueOf(t_mr.m_homescore));
			t_pod.p_Score22(String.valueOf(t_mr.m_visitorscore));
		}else{
			t_pod.p_Score12("-");
			t_pod.p_Score22("-");
		}
		return 0;
	}
	public static void m_RebuildBracketScreen(int t_day,boolean t_postMatch){
		m_FillPlayoffData(bb_generated.g_tRO8_1,c_BaseballComps.m_div_USA_1,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO8_2,c_BaseballComps.m_div_USA_2,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO8_3,c_BaseballComps.m_div_Unified_1,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO8_4,c_BaseballComps.m_div_Unified_2,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO4_1,c_BaseballComps.m_league_USA,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO4_2,c_BaseballComps.m_league_Unified,t_day,t_postMatch);
		m_FillPlayoffData(bb_generated.g_tRO2,c_BaseballComps.m_finals,t_day,t_postMatch);
		// Later checks overwrite earlier ones, so the furthest round the club is in wins: finals
		// 2, Unified league 3, USA league 1, Unified divisions 4, and 0 otherwise, including the
		// USA divisions.
		int t_pos=0;
		int t_plyrid=bb_generated.g_tPlayer_ClubId.m_value;
		if(c_BaseballComps.m_div_Unified_1.m_team1==t_plyrid || c_BaseballComps.m_div_Unified_1.m_team2==t_plyrid || c_BaseballComps.m_div_Unified_2.m_team1==t_plyrid || c_BaseballComps.m_div_Unified_2.m_team2==t_plyrid){
			t_pos=4;
		}
		if(c_BaseballComps.m_league_USA.m_team1==t_plyrid || c_BaseballComps.m_league_USA.m_team2==t_plyrid){
			t_pos=1;
		}
		if(c_BaseballComps.m_league_Unified.m_team1==t_plyrid || c_BaseballComps.m_league_Unified.m_team2==t_plyrid){
			t_pos=3;
		}
		if(c_BaseballComps.m_finals.m_team1==t_plyrid || c_BaseballComps.m_finals.m_team2==t_plyrid){
			t_pos=2;
		}
		// Each stage is 640 units wide with a 25 offset, so pos 3 gives 3*-640-25 = -1945 and pos
		// 0 gives -25.
		bb_generated.g_tMenu_BracketTabScroll.m_value=t_pos*-640-25;
	}
	public static int m_SetUpScreen(int t_day,boolean t_postMatch){
		c_TScreen.m_SetActive("playoffbracket",false,false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)));
		m_RebuildBracketScreen(t_day,t_postMatch);
		return 0;
	}
}
