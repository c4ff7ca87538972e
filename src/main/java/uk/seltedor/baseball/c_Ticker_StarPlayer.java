/*
 * A ticker that asks to be shown while the static star-player flag is set. On activation it picks
 * a localized line whose key ends in a number from g_Rand(1,3).
 */
package uk.seltedor.baseball;

class c_Ticker_StarPlayer extends c_Ticker{
	static boolean m_wasStarPlayer=false;
	public final c_Ticker_StarPlayer m_Ticker_StarPlayer_new(){
		super.m_Ticker_new();
		return this;
	}
	@Override
	public final int p_Activate2(c_GGadget t_gel,float t_priority){
		// Zeroing the count here makes priority climb again from 1 on the next poll after each
		// showing.
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_STARPLAYER_"+String.valueOf(bb_functions.g_Rand(1,3)));
		super.p_Activate2(t_gel,t_priority);
		return 0;
	}
	@Override
	public final int p_Priority(){
		if(m_wasStarPlayer){
			m_showRequests+=1;
			return m_showRequests;
		}
		return -1;
	}
	@Override
	public final int p_Reset(){
		m_wasStarPlayer=false;
		return 0;
	}
}
