/*
 * Runs a debug match simulator that plays one or more series between the debug player team and the
 * debug opponent team. The "simseries.simulate" and "simseries.play" messages reset the counters
 * and call p_Resume. p_Resume builds a fixture and hands control to pre-match commentary, with
 * this flow set as the commentary's relay. Each c_MatchPacket passed back to p_Resume is scored
 * into the current series, and every finished series is counted in a table keyed by its final
 * series score. Once the number of finished series reaches g_tDebug_SimCount, the results are
 * logged and a fresh instance replaces this one.
 */
package uk.seltedor.baseball;

class c_F_SimSeries extends c_Flow{
	public final c_F_SimSeries m_F_SimSeries_new(c_Flow m_returnTo,boolean m_standalone){
		super.m_Flow_new();
		this.m_returnTo=m_returnTo;
		// Captured here so the Back button can restore the player's club, because "simseries.play"
		// overwrites g_tPlayer_ClubId with the debug player team.
		m_origClubId=(int)(bb_generated.g_tPlayer_ClubId.m_value);
		if(m_standalone){
			bb_generated.g_tDebug_PlayerTeam.m_value=(int)(bb_generated.g_tPlayer_ClubId.m_value);
			bb_generated.g_tDebug_OppTeam.m_value=(int)(bb_generated.g_tPlayer_ClubId.m_value);
		}
		c_GShell.m_SetActive2("simseries",false,true);
		return this;
	}
	public final c_F_SimSeries m_F_SimSeries_new2(){
		super.m_Flow_new();
		return this;
	}
	c_Flow m_returnTo=null;
	/**
	 * A value of -1 means idle, and p_Resume only schedules a match while it is 0 or more. It
	 * counts finished series, and its parity also picks the home side.
	 */
	int m_simcount=-1;
	int m_seriesCount=0;
	boolean m_quickSim=false;
	int m_seriesPScore=0;
	int m_seriesOScore=0;
	int m_playerWins=0;
	int m_oppWins=0;
	/**
	 * Maps a series score such as "4 - 2" to the number of series that ended with it.
	 */
	c_StringMap2 m_resultTable=(new c_StringMap2()).m_StringMap_new();
	int m_origClubId=0;
	public final c_Flow p_TabulateResults(){
		bb_disclog.g_DiscLog("---------------------");
		bb_disclog.g_DiscLog("- TABULATED RESULTS -");
		bb_disclog.g_DiscLog("---------------------");
		for(c_NodeEnumerator3 n=m_resultTable.p_ObjectEnumerator();n.p_HasNext();){
			c_Node6 res=n.p_NextObject();
			bb_disclog.g_DiscLog(res.m_key+" : "+String.valueOf(res.m_value));
		}
		bb_generated.g_tDebug_LastResults.m_value="Last sim: Player won "+String.valueOf(m_playerWins)+" and Opp won "+String.valueOf(m_oppWins);
		// Passing false keeps the current debug team choices. The constructor reads m_origClubId
		// from g_tPlayer_ClubId, which "play" may have changed, so the original value is copied
		// across on the next line.
		c_F_SimSeries next=(new c_F_SimSeries()).m_F_SimSeries_new(m_returnTo,false);
		next.m_origClubId=m_origClubId;
		return next;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m){
		if(m.m_name.compareTo("simseries.simulate")==0){
			m_simcount=0;
			m_seriesCount=0;
			m_quickSim=true;
			bb_disclog.g_DiscLog("Beginning Simulation");
			// With a null packet no result is tallied, and m_simcount of 0 makes p_Resume schedule
			// the first fixture.
			return p_Resume(null);
		}
		if(m.m_name.compareTo("simseries.play")==0){
			// Forces a single visible game: one series of length 1, not quick-simmed, at
			// commentary speed 2.
			bb_generated.g_tPlayer_ClubId.m_value=(int)(bb_generated.g_tDebug_PlayerTeam.m_value);
			m_simcount=0;
			m_seriesCount=0;
			bb_generated.g_tDebug_SimCount.m_value=1;
			bb_generated.g_tDebug_SeriesLength.m_value=1;
			bb_generated.g_tCommentary_Speed.m_value=2;
			m_quickSim=false;
			return p_Resume(null);
		}
		if(m.m_name.compareTo("simseries.btn_Back")==0){
			bb_generated.g_tPlayer_ClubId.m_value=m_origClubId;
			return bb_gamemenuflow.g_EnterFlow_GameMenu(false,(new c_Transition_SlideFromLeft()).m_Transition_SlideFromLeft_new(1,true));
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket m){
		c_MatchPacket mp=bb_std_lang.as(c_MatchPacket.class,m);
		if(mp!=null){
			int ascore,hscore;
			// Despite their names, ascore always ends up holding the player team's score and
			// hscore the opponent's, whichever side was at home.
			if(mp.m_f.m_homeId==bb_generated.g_tDebug_PlayerTeam.m_value){
				bb_disclog.g_DiscLog("Sim outcome: "+String.valueOf(mp.m_f.p_getHomeScore())+" to "+String.valueOf(mp.m_f.p_getVisitorScore()));
				ascore=mp.m_f.p_getHomeScore();
				hscore=mp.m_f.p_getVisitorScore();
			}else{
				bb_disclog.g_DiscLog("Sim outcome: "+String.valueOf(mp.m_f.p_getVisitorScore())+" to "+String.valueOf(mp.m_f.p_getHomeScore()));
				hscore=mp.m_f.p_getHomeScore();
				ascore=mp.m_f.p_getVisitorScore();
			}
			// A tie counts as an opponent win.
			if(ascore>hscore){
				m_seriesPScore+=1;
			}else{
				m_seriesOScore+=1;
			}
			// A series ends once either side has won more than half its length. For a length of 7,
			// 4 wins end it because 8 > 7; for a length of 1, the first game ends it.
			if(m_seriesPScore*2>bb_generated.g_tDebug_SeriesLength.m_value || m_seriesOScore*2>bb_generated.g_tDebug_SeriesLength.m_value){
				m_simcount+=1;
				if(m_seriesPScore>m_seriesOScore){
					m_playerWins+=1;
				}else{
					m_oppWins+=1;
				}
				String res=String.valueOf(m_seriesPScore)+" - "+String.valueOf(m_seriesOScore);
				if(m_resultTable.p_Contains(res)){
					c_Node6 node=m_resultTable.p_FindNode(res);
					node.m_value+=1;
				}else{
					m_resultTable.p_Set3(res,1);
				}
				// This is checked before the series scores are reset, so the final series is
				// already recorded in the table when tabulating.
				if(m_simcount==bb_generated.g_tDebug_SimCount.m_value){
					return p_TabulateResults();
				}
				m_seriesPScore=0;
				m_seriesOScore=0;
			}
		}
		if(m_simcount>=0){
			c_Fixture f=(new c_Fixture()).m_Fixture_new();
			bb_generated.g_tPlayer_Energy.m_value=100.0f;
			// m_simcount only changes when a series ends, so the home side alternates per series,
			// not per game. With an even count the player team visits; with an odd count it is at
			// home.
			if((m_simcount&1)!=0){
				f.m_homeId=bb_generated.g_tDebug_PlayerTeam.p_AsInt();
				f.m_visitorId=bb_generated.g_tDebug_OppTeam.p_AsInt();
			}else{
				f.m_homeId=bb_generated.g_tDebug_OppTeam.p_AsInt();
				f.m_visitorId=bb_generated.g_tDebug_PlayerTeam.p_AsInt();
			}
			// Levels 0 to 4 select a competition. Any other value leaves whatever competition the
			// new c_Fixture already holds.
			if(bb_generated.g_tDebug_LevelToPlayAt.m_value==0){
				f.m_comp=c_BaseballComps.m_regularSeason;
			}else{
				if(bb_generated.g_tDebug_LevelToPlayAt.m_value==1){
					f.m_comp=c_BaseballComps.m_wildcard_Unified;
				}else{
					if(bb_generated.g_tDebug_LevelToPlayAt.m_value==2){
						f.m_comp=c_BaseballComps.m_div_Unified_1;
					}else{
						if(bb_generated.g_tDebug_LevelToPlayAt.m_value==3){
							f.m_comp=c_BaseballComps.m_league_Unified;
						}else{
							if(bb_generated.g_tDebug_LevelToPlayAt.m_value==4){
								f.m_comp=c_BaseballComps.m_finals;
							}
						}
					}
				}
			}
			c_CommentaryCommon com=(new c_CommentaryCommon()).m_CommentaryCommon_new(f);
			com.m_relay=this;
			com.m_quicksim=m_quickSim;
			return (new c_F_PreMatchCommentary()).m_F_PreMatchCommentary_new(com);
		}
		// This is reached only when p_Resume runs while idle, and it keeps the flow idle.
		m_simcount=-1;
		return this;
	}
	public final String p___GetClassName(){
		return "F_SimSeries";
	}
}
