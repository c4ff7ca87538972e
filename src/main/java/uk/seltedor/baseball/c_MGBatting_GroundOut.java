/*
 * Runs the ground-out phase: after a disappointed crowd sound, the closest fielder fetches the
 * ball, and each tick advances players, ball and handler. Once the ball is in hand, it shows the
 * ground-out message and ends the chance with outcome "groundout".
 */
package uk.seltedor.baseball;

class c_MGBatting_GroundOut extends c_MGBatting_ShowHit_Base
{
	
	public c_MGBatting_GroundOut()
	{
		super();
	}
	
	public final c_MGBatting_GroundOut m_MGBatting_GroundOut_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
		
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_DISAPPOINTED, 1.0f, 0);

		// Fielder index 5 gets a zero vector as the fetch handler's last argument; every other
		// fielder gets (425, -425, 0).
		if (bb_generated.g_tmgBatting_ClosestFielder.m_value == 5)
		{
			m_ballHandler = new c_BH_FetchBall().m_BH_FetchBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com, true, new c_Vec3().m_Vec3_new2(0.0f, 0.0f, 0.0f));
		}
		else
		{
			m_ballHandler = new c_BH_FetchBall().m_BH_FetchBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com, true, new c_Vec3().m_Vec3_new2(425.0f, -425.0f, 0.0f));
		}

		return this;
	}
	
	public final c_Flow p_EndChance()
	{
		p_MessageOnce(bb_locale.g_GetLocaleText("STING_GROUNDOUT"), false);
		return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("groundout", 60);
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
		{
		p_PumpPlayers();	
			c_MGBatting.m_SimulateBall();
			m_ballHandler = m_ballHandler.p_Pump();
			// Any ball-in-hand value other than bb_empty.g_emptyString ends the chance on that
			// tick, skipping the rest of this call's ticks.
			if (c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString) != 0)
			{
				return p_EndChance();
			}
		}
		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_GroundOut";
	}
}
