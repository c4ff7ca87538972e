/*
 * Runs the infield pop-fly phase, simulating for a fixed countdown before handing "caught" to
 * p_HandleOutcome.
 */
package uk.seltedor.baseball;

class c_MGBatting_InfieldFly extends c_MGBatting_ShowHit_Base
{
	
	int m_timr = 30 * 7;
	
	public final c_MGBatting_InfieldFly m_MGBatting_InfieldFly_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
		
		m_ballHandler = new c_Flow().m_Flow_new();
		
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_DISAPPOINTED, 0.1f, 0);
		return this;
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
		{		
			c_MGBatting.m_SimulateBall();
			
			p_PumpPlayers();

			m_ballHandler = m_ballHandler.p_Pump();			
			
			// Starting from 210, the count reaches 180 after 30 decrements, so the message fires
			// on the 31st tick, and the outcome comes after all 210.
			if(m_timr==30*6)
			{
				p_MessageOnce(bb_locale.g_GetLocaleText("STING_POPFLY"), false);
			}

			m_timr -= 1;
			if (m_timr <= 0)
			{
				return p_HandleOutcome("caught");
			}
		}

		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_InfieldFly";
	}
}
