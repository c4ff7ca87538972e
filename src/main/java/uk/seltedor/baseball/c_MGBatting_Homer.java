/*
 * Runs the home-run phase with a plain c_Flow as ball handler, simulating players and ball each
 * tick until the home-run flag is set. It then plays the airhorn at its configured volume and ends
 * the chance as "homer".
 */
package uk.seltedor.baseball;

class c_MGBatting_Homer extends c_MGBatting_ShowHit_Base
{

	public c_MGBatting_Homer()
	{
		super();
	}
	
	public final c_MGBatting_Homer m_MGBatting_Homer_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
		m_ballHandler = new c_Flow().m_Flow_new();
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_CHEER, 1.0f, 0);
		return this;
	}
	
		public final c_Flow p_EndChance()
		{
			c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE, c_MatchAudio.m_CROWD_AIRHORN, bb_generated.g_tmgBatting_AirhornVol.p_AsFloat(), 0);
			// The grand-slam message is chosen when the three base values sum to 3, for example
			// 1+1+1; any other sum shows the home-run message.
			p_MessageOnce(bb_locale.g_GetLocaleText((bb_generated.g_tMatch_Base1.m_value+bb_generated.g_tMatch_Base2.m_value+bb_generated.g_tMatch_Base3.m_value)==3 ? "STING_GRANDSLAM" : "STING_HOMERUN"), true);
			return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("homer", 60);
		}
		
		@Override
		public final c_Flow p_Pump() 
		{
			for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
			{
			p_PumpPlayers();

			c_MGBatting.m_SimulateBall();

			if (bb_generated.g_tmgBatting_HomeRun.m_value != 0)
			{
				return p_EndChance();
			}
			}
		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_Homer";
	}
}
