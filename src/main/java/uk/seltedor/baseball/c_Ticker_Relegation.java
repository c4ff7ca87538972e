/*
 * Uses a shared static message as the ticker text; the ticker asks to be shown only while that
 * message is non-empty, and reset clears it.
 */
package uk.seltedor.baseball;

class c_Ticker_Relegation extends c_Ticker{
	static String m_message;
	public final c_Ticker_Relegation m_Ticker_Relegation_new(){
		super.m_Ticker_new();
		return this;
	}
	@Override
	public final int p_Activate2(c_GGadget t_gel,float t_priority){
		m_text=m_message;
		super.p_Activate2(t_gel,t_priority);
		return 0;
	}
	@Override
	public final int p_Priority(){
		// An empty message yields -1; otherwise each poll adds one to the request count and
		// returns it, e.g. 1, 2, 3.
		if(m_message.length()==0){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}
	@Override
	public final int p_Reset(){
		m_message="";
		return 0;
	}
}
