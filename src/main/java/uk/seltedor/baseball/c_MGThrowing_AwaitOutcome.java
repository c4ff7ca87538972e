/*
 * State after the player's throw, which steps the players and the ball once per game frame until
 * the play resolves. It returns success when ballInHand becomes "SSTOP". It fails with
 * "batterarrived" when the ball stops, when no catcher faces the ball for more than 30 loose-ball
 * frames, or when the batter stops running.
 */
package uk.seltedor.baseball;

class c_MGThrowing_AwaitOutcome extends c_MGThrowing
{
	/**
	 * Grace frames left while no fielder can catch the loose ball; the count is refilled to 30
	 * whenever one can.
	 */
	int m_letCatchersCatch;
	public c_MGThrowing_AwaitOutcome(){
		m_letCatchersCatch=30;
	}
	public final c_MGThrowing_AwaitOutcome m_MGThrowing_AwaitOutcome_new(){
		super.m_MGThrowing_new();
		return this;
	}
	@Override public final c_Flow p_Pump(){
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			m_MoveCameraToTarget();
			p_PumpPlayers();
			c_MGThrowing.m_actualFramesToSuccess+=1;
			m_gBall.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
			m_gBall.p_SetElementPosition(1,0.0f,-c_BaseMinigame.m_ballPos.m_z);
			if(c_BaseMinigame.m_ballInHand.length()==0){
				m_SimulateBall();
			}
			if(c_BaseMinigame.m_ballInHand.compareTo("SSTOP")==0){
				return new c_MGThrowing_Success().m_MGThrowing_Success_new();
			}
			if(c_BaseMinigame.m_ballVel.p_LengthSqrd()<0.001f){
				return new c_MGThrowing_Fail().m_MGThrowing_Fail_new("batterarrived");
			}
			boolean t_catchableNow=false;
			for(int t_i2=0;t_i2<bb_std_lang.length(c_BaseMinigame.m_fielders);t_i2=t_i2+1){
				// A fielder counts only if it can catch and lies ahead of the ball's path, meaning
				// the dot product of (fielder minus ball) with the velocity is positive.
				if(c_BaseMinigame.m_fielders[t_i2]!=null && c_BaseMinigame.m_fielders[t_i2].m_com.m_canCatch && c_BaseMinigame.m_fielders[t_i2].m_com.m_gLocator.p_Get3DPos(0).p_Minus3(c_BaseMinigame.m_ballPos).p_Dot2(c_BaseMinigame.m_ballVel)>0.0f){
					t_catchableNow=true;
				}
			}
			// The grace count only runs down while nobody holds the ball.
			if(c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString)==0){
				m_letCatchersCatch=(t_catchableNow?30:m_letCatchersCatch-1);
				if(m_letCatchersCatch<0){
					return new c_MGThrowing_Fail().m_MGThrowing_Fail_new("batterarrived");
				}
			}
			if(!c_BaseMinigame.m_runners[0].m_com.m_running){
				return new c_MGThrowing_Fail().m_MGThrowing_Fail_new("batterarrived");
			}
		}
		return this;
	}
	@Override public final String p___GetClassName(){
		return "MGThrowing_AwaitOutcome";
	}
}
