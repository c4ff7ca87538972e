/*
 * Runs the extra-base phase: a fielder fetches the ball while players and ball are simulated each
 * tick. Once the ball hits the wall or is in hand, it ends the chance as a double or, by a random
 * roll, a triple.
 */
package uk.seltedor.baseball;

class c_MGBatting_Double extends c_MGBatting_ShowHit_Base
{

	public c_MGBatting_Double()
	{
		super();
	}
	
	public final c_MGBatting_Double m_MGBatting_Double_new()
	{
		super.m_MGBatting_ShowHit_Base_new();
		m_InitialiseBallTrajectory();
	
		m_ballHandler = new c_BH_FetchBall().m_BH_FetchBall_new(m_ballCollectionTime,c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com, true, new c_Vec3().m_Vec3_new2(0.0f,0.0f,0.0f));
		
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_CHEER, 1.0f, 0);
		return this;
	}

	public final c_Flow p_EndChance()
	{
		// The base chance is cut to an int before the boots bonus is added; for example, a base of
		// 10.7 and a boots bonus of 5 give a threshold of 15.
		int tripleChance = (int)bb_generated.g_tSettings_BaseTripleChance.p_AsFloat();
		
		bb_std_lang.print("Base triple chance: "+String.valueOf(tripleChance));
		bb_std_lang.print("Boots bonus: "+String.valueOf(bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_TripleChance()));
		
		// Triples are never rolled in trial mode; otherwise a g_Rnd3(100) roll below the threshold
		// gives a triple.
		if(bb_generated.g_tTrial_Enabled.m_value==0 && bb_random.g_Rnd3(100.0f)<(tripleChance + bb_std_lang.as(c_CardData.class, bb_generated.g_tPlayer_OwnedBoots.p_PointingAt()).p_TripleChance()))
		{
			p_MessageOnce(bb_locale.g_GetLocaleText("STING_TRIPLE"), true);
			return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("triple", 60);	
		}
		else
		{
			p_MessageOnce(bb_locale.g_GetLocaleText("STING_DOUBLE"), true);
			return new c_MGBatting_EndChance().m_MGBatting_EndChance_new("double", 60);
		}
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		for (int i = 0; i < bb_timers.g_gameFrameDeltaI; i += 1)
		{
			p_PumpPlayers();
			m_ballHandler = m_ballHandler.p_Pump();
			c_MGBatting.m_SimulateBall();
	
			if (c_MGBatting.m_ballHitWall)
			{
				return p_EndChance();
			}
	
			if (c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString) != 0)
			{
				return p_EndChance();
			}
		}		
		return this;
	}

	@Override
	public final String p___GetClassName() {
		return "MGBatting_Double";
	}
}
