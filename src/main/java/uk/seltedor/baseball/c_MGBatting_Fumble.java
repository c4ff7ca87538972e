/*
 * Runs the dropped-ball phase: a fumble handler drives the closest fielder, and each tick players,
 * ball and handler advance. When the handler's pump returns null, it plays a cheer, shows the
 * dropped message and moves to an end state with outcome "dropped".
 */
package uk.seltedor.baseball;

class c_MGBatting_Fumble extends c_MGBatting_ShowHit_Base
{
	public c_MGBatting_Fumble()
	{
		super();
	}
	
	public final c_MGBatting_Fumble m_MGBatting_Fumble_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
		
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_CHEER, 1.0f, 0);
		
		m_ballHandler = new c_BH_FumbleBall().m_BH_FumbleBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com);
		return this;
	}

	public final c_Flow p_EndChance()
	{
		p_MessageOnce(bb_locale.g_GetLocaleText("STING_DROPPED"), true);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_CHEER, 1.0f, 0);
		return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("dropped", 60);
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
		{
		p_PumpPlayers();	
			c_MGBatting.m_SimulateBall();

			// A null handler result is the only end signal here; the ball-in-hand check used by
			// the other states is not consulted.
			m_ballHandler = m_ballHandler.p_Pump();
			if (m_ballHandler == null)
			{
				return p_EndChance();
			}
		}

		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_Fumble";
	}
}
