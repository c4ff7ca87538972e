/*
 * Adapts touch input, taking pointer and start positions from c_TScreen and the down and hit
 * states of touch 0 from bb_input. p_Update must run once per tick: it shifts the current down
 * state into the last one, so p_GetTouchReleased can detect a release edge.
 */
package uk.seltedor.baseball;

class c_TouchInterface implements c_ITouchInterface{
	static c_Point m_tPos;
	static c_Point m_tStartPos;
	int m_currentTickTouchDown=0;
	int m_lastTickTouchDown=0;
	@Override
	public final c_Point p_GetTouchPosition(){
		// The same static c_Point is refilled and returned on every call, so all callers share one
		// object.
		m_tPos.m_x=(int)c_TScreen.m_mx;
		m_tPos.m_y=(int)c_TScreen.m_my;
		return m_tPos;
	}
	@Override
	public final c_Point p_GetTouchStartPosition(){
		m_tStartPos.m_x=(int)c_TScreen.m_mstartx;
		m_tStartPos.m_y=(int)c_TScreen.m_mstarty;
		return m_tStartPos;
	}
	@Override
	public final int p_GetTouchDown(){
		return bb_input.g_TouchDown(0);
	}
	@Override
	public final void p_Update(){
		m_lastTickTouchDown=m_currentTickTouchDown;
		m_currentTickTouchDown=p_GetTouchDown();
	}
	@Override
	public final int p_GetTouchHit(){
		return bb_input.g_TouchHit(0);
	}
	@Override
	public final int p_GetTouchReleased(){
		// A release means down on the previous tick and up now; e.g. states 1 then 0 give 1, while
		// 0 then 0 give 0.
		if(m_lastTickTouchDown!=0 && m_currentTickTouchDown==0){
			return 1;
		}
		return 0;
	}
	public final c_TouchInterface m_TouchInterface_new(){
		return this;
	}
}
