/*
 * Shows changing race commentary for one horse in a text gadget. The constructor creates the
 * gadget with an opening line and schedules the first check 1650 ms ahead. p_Start3 must attach
 * the horse before any check falls due, because p_Update reads it with no null check. p_Update
 * does nothing until its timestamp is reached, so it can be called repeatedly. Each due check
 * compares the last recorded place with the current one. It picks a locale string from the size of
 * that move and the new place, or from the finishing place once the horse has finished, then fills
 * in "$num".
 */
package uk.seltedor.baseball;

class c_HorseRaceCommentaryEngine extends Object{
	c_GGadget m_textGadget=null;
	/**
	 * Time from diddy.systemMillisecs() at or after which p_Update does its next check; calls made
	 * earlier return at once.
	 */
	int m_nextUpdate=0;
	/**
	 * Place seen at the previous check, used as the baseline for the next move; -1 until the first
	 * check has run.
	 */
	int m_prevPosition=0;
	c_THorse m_myHorse=null;
	/**
	 * Creates the durable "CommentaryText" gadget at 0,0, shows the opening locale line and starts
	 * the 1650 ms cycle with no baseline place.
	 */
	public final c_HorseRaceCommentaryEngine m_HorseRaceCommentaryEngine_new(){
		m_textGadget=c_GGadget.m_CreateDurable3("CommentaryText",0,0);
		m_textGadget.p_SetText(bb_locale.g_GetLocaleText("HORSERACING_01"));
		m_nextUpdate=diddy.systemMillisecs()+1650;
		m_prevPosition=-1;
		return this;
	}
	public final void p_Start3(c_THorse t_h){
		m_myHorse=t_h;
	}
	public final void p_Update(){
		if(m_nextUpdate<=diddy.systemMillisecs()){
			//do new position check and set comment accordingly
			int t_num=bb_generated.g_tHorseRacing_SelectedHorse.m_value;
			// A positive m_raceposition is treated as finished, but the place reported still comes
			// from m_currentPosition: 1 gets one message, 2 to 6 share another, and any other
			// value leaves the text as it was.
			if(m_myHorse.m_raceposition>0){
				//horse is finished
				if(m_myHorse.m_currentPosition==1){
					//first place
					m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_5"),"$num",String.valueOf(t_num)));
				}else{
					//any other finishing place
					if(m_myHorse.m_currentPosition==2 || m_myHorse.m_currentPosition==3 || m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==5 || m_myHorse.m_currentPosition==6){
						m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_22"),"$num",String.valueOf(t_num)));
					}
				}
				m_nextUpdate=diddy.systemMillisecs()+99999;
			}else{
				//check how far the horse moved since the last update
				int t_change=m_prevPosition-m_myHorse.m_currentPosition;
				// Only changes from -5 to 5 are handled; any other value, or a place a branch does
				// not test (such as a drop of 2 into 2nd), keeps the previous message on screen.
				if(t_change==-5 || t_change==-4 || t_change==-3){
					//big drop
					if(m_myHorse.m_currentPosition==6 || m_myHorse.m_currentPosition==5){
						m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_17"),"$num",String.valueOf(t_num)));
					}else{
						if(m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==3){
							m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_07"),"$num",String.valueOf(t_num)));
						}
					}
				}else{
					if(t_change==-2){
						//another big drop
						if(m_myHorse.m_currentPosition==6){
							m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_6"),"$num",String.valueOf(t_num)));
						}else{
							if(m_myHorse.m_currentPosition==5){
								m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_15"),"$num",String.valueOf(t_num)));
							}else{
								if(m_myHorse.m_currentPosition==4){
									m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_6"),"$num",String.valueOf(t_num)));
								}else{
									if(m_myHorse.m_currentPosition==3){
										m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_num)));
									}
								}
							}
						}
					}else{
						if(t_change==-1){
							if(m_myHorse.m_currentPosition==6){
								m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_3"),"$num",String.valueOf(t_num)));
							}else{
								if(m_myHorse.m_currentPosition==5 || m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==3){
									m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_09"),"$num",String.valueOf(t_num)));
								}else{
									if(m_myHorse.m_currentPosition==2){
										m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_num)));
									}
								}
							}
						}else{
							if(t_change==0){
								if(m_myHorse.m_currentPosition==6){
									m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_08"),"$num",String.valueOf(t_num)));
								}else{
									if(m_myHorse.m_currentPosition==5){
										m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_num)));
									}else{
										if(m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==3){
											m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_14"),"$num",String.valueOf(t_num)));
										}else{
											if(m_myHorse.m_currentPosition==2){
												m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_13"),"$num",String.valueOf(t_num)));
											}else{
												if(m_myHorse.m_currentPosition==1){
													m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_19"),"$num",String.valueOf(t_num)));
												}
											}
										}
									}
								}
							}else{
								if(t_change==1){
									//improving
									if(m_myHorse.m_currentPosition==6 || m_myHorse.m_currentPosition==5 || m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==3){
										m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_4"),"$num",String.valueOf(t_num)));
									}else{
										if(m_myHorse.m_currentPosition==2){
											m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_num)));
										}else{
											if(m_myHorse.m_currentPosition==1){
												m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$num",String.valueOf(t_num)));
											}
										}
									}
								}else{
									if(t_change==2){
										//gain a lot
										if(m_myHorse.m_currentPosition==4 || m_myHorse.m_currentPosition==3){
											m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_11"),"$num",String.valueOf(t_num)));
										}else{
											if(m_myHorse.m_currentPosition==2){
												m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_num)));
											}else{
												if(m_myHorse.m_currentPosition==1){
													m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$num",String.valueOf(t_num)));
												}
											}
										}
									}else{
										if(t_change==3 || t_change==4 || t_change==5){
											//huge vault
											if(m_myHorse.m_currentPosition==3){
												m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_num)));
											}else{
												if(m_myHorse.m_currentPosition==2){
													m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_num)));
												}else{
													if(m_myHorse.m_currentPosition==1){
														m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$num",String.valueOf(t_num)));
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// Runs after every due check, finished or not, so the baseline always moves to the
			// place just seen and the next check is set 1650 ms on.
			m_prevPosition=m_myHorse.m_currentPosition;
			m_nextUpdate=diddy.systemMillisecs()+1650;
		}
	}
}
