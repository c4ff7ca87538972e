/*
 * Runs the foul-ball phase: it shows a walked message when no fouls are left, or a foul message
 * otherwise, and lets a fielder fetch the ball. After a fixed tick countdown it hands "foul" to
 * p_HandleOutcome.
 */
package uk.seltedor.baseball;

class c_MGBatting_HitFoul extends c_MGBatting_ShowHit_Base
{

	/**
	 * Starts at 300 ticks and counts down once per simulated tick, whatever the ball handler is
	 * doing.
	 */
	int m_timr = 60*5;
	
	public final c_MGBatting_HitFoul m_MGBatting_HitFoul_new(boolean playFielderAnim)
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
		p_MessageOnce(bb_locale.g_GetLocaleText((c_MGBatting.m_foulsLeft==0) ? "STING_WALKED" : "STING_FOUL"), true);
		m_ballHandler = new c_BH_FetchBall().m_BH_FetchBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com, playFielderAnim, new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
		return this;
	}
	
	public final c_MGBatting_HitFoul m_MGBatting_HitFoul_new2() {
		super.m_MGBatting_ShowHit_Base_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump() {
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1) {
			c_MGBatting.m_SimulateBall();
			p_PumpPlayers();
			m_ballHandler = m_ballHandler.p_Pump();

			m_timr -= 1;
			if ((m_timr <= 0)) {
				return p_HandleOutcome("foul");
			}
		}
		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_HitFoul";
	}
}
