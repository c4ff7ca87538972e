/*
 * Holds the result of a hit for a fixed countdown while still simulating ball and players, then
 * passes the stored outcome string to p_HandleOutcome.
 */
package uk.seltedor.baseball;

class c_MGBatting_EndChance extends c_MGBatting_ShowHit_Base
{

	String m_outcome = "";
	int m_tmr = 0;
	
	public final c_MGBatting_EndChance m_MGBatting_EndChance_new(String outcome, int timr) 
	{
		super.m_MGBatting_ShowHit_Base_new();
		bb_generated.g_tmgBatting_CameraTrack.m_value = -1;
		m_outcome = outcome;
		m_tmr = timr;
		return this;
	}
	
	public final c_MGBatting_EndChance m_MGBatting_EndChance_new2() {
		super.m_MGBatting_ShowHit_Base_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump() {
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1) {

			c_MGBatting.m_SimulateBall();
			p_PumpPlayers();

			if (m_ballHandler!=null) {
				m_ballHandler = m_ballHandler.p_Pump();
			}			
			// The countdown drops by one per tick, so 60 resolves on the sixtieth tick; because
			// the test is equality, it must start above zero to resolve.
			m_tmr -= 1;
			if ((m_tmr == 0)) {
				return p_HandleOutcome(m_outcome);
			}
		}

		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_EndChance";
	}
}
