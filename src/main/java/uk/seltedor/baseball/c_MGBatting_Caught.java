/*
 * Runs the caught-ball phase after a hit: the closest fielder fetches the ball with applause, and
 * each tick advances players, ball and handler until the ball is in hand. It then plays an "ooh",
 * shows the caught message and moves to an end state with outcome "caught".
 */
package uk.seltedor.baseball;

class c_MGBatting_Caught extends c_MGBatting_ShowHit_Base
{

	public c_MGBatting_Caught()
	{
		super();
	}
	
	public final c_MGBatting_Caught m_MGBatting_Caught_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
	
		// The closest fielder index picks which fielder fetches; false is passed here, where the
		// double and ground-out states pass true.
		m_ballHandler = new c_BH_FetchBall().m_BH_FetchBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com, false, new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
		
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_APPLAUSE, 1.0f, 0);
		return this;
	}
	
	public final c_Flow p_EndChance()
	{
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_OOH, 1.0f, 0);
		p_MessageOnce(bb_locale.g_GetLocaleText("STING_CAUGHT"), false);
		return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("caught", 60);		
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
		{
		p_PumpPlayers();
			c_MGBatting.m_SimulateBall();

			m_ballHandler = m_ballHandler.p_Pump();

			if (c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString) != 0)
			{
				return p_EndChance();
			}
		}		
		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_Caught";
	}

}
