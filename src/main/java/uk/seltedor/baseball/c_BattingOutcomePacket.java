/*
 * Carries a batting result through the flow under name t_s, giving whether the ball hit the wall
 * and the direction and trajectory strings.
 */
package uk.seltedor.baseball;

class c_BattingOutcomePacket extends c_FlowPacket {
	boolean m_hitWall = false;
	String m_direction = "";
	String m_trajectory = "";
	public final c_BattingOutcomePacket m_BattingOutcomePacket_new(String t_s,boolean t_ballHitWall,String t_directionBallWent,String t_ballTrajectory) {
		super.m_FlowPacket_new2();
		m_name=t_s;
		m_hitWall=t_ballHitWall;
		m_direction=t_directionBallWent;
		m_trajectory=t_ballTrajectory;
		return this;
	}
	public final c_BattingOutcomePacket m_BattingOutcomePacket_new2() {
		super.m_FlowPacket_new2();
		return this;
	}
}
