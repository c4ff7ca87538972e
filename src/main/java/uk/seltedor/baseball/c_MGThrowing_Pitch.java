/*
 * Pitch animation state. Its constructor marks the minigame as in motion and computes the pitch,
 * whose duration becomes a frame countdown. Each frame it steps the players and the ball and draws
 * the sprite with its height scaled by ZxY. When the countdown ends, it resumes the stored flow
 * with "hit".
 */
package uk.seltedor.baseball;

class c_MGThrowing_Pitch extends c_MGThrowing
{
	c_Flow m_returnTo;
	int m_travelTime;
	public c_MGThrowing_Pitch(){
		m_returnTo=null;
		m_travelTime=0;
	}
	public final c_MGThrowing_Pitch m_MGThrowing_Pitch_new(c_Flow t_returnTo){
		super.m_MGThrowing_new();
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=1;
		this.m_returnTo=t_returnTo;
		m_travelTime=m_CalculatePitchTrajectory();
		return this;
	}
	@Override public final c_Flow p_Pump(){
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			p_PumpPlayers();
			// The countdown is checked before the step, so a duration of 3 simulates the ball 2
			// times before "hit" is sent.
			m_travelTime-=1;
			if(m_travelTime<=0){
				return m_returnTo.p_Resume(new c_FlowPacket().m_FlowPacket_new("hit"));
			}
			m_SimulateBall();
			m_gBall.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
			m_gBall.p_SetElementPosition(1,0.0f,c_BaseMinigame.m_ballPos.m_z*bb_generated.g_tmgThrowing_ZxY.p_AsFloat());
		}
		return this;
	}
	public final c_MGThrowing_Pitch m_MGThrowing_Pitch_new2(){
		super.m_MGThrowing_new();
		return this;
	}
	@Override public final String p___GetClassName(){
		return "MGThrowing_Pitch";
	}
}
