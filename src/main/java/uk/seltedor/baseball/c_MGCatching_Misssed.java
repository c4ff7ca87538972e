/*
 * Plays out a missed catch: it records the missed stage and a zero training result, shows a
 * negative splash and plays a disappointed crowd. Then for 80 steps it keeps placing the ball and
 * moving the mitt before cleanup; key code 48 returns to a fresh WaitForTap.
 */
package uk.seltedor.baseball;

class c_MGCatching_Misssed extends c_MGCatching{
	int m_timer;

	public c_MGCatching_Misssed(){
		m_timer = 80;
	}

	public final c_MGCatching_Misssed m_MGCatching_Misssed_new(){
		super.m_MGCatching_new();
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stageMissedBall);
		bb_generated.g_tTraining_Result.p_Set18(0);
		c_TQuickMessage.m_Create("splashmessage_Negative", bb_locale.g_GetLocaleText("SCOREANIM_MISSED"), 1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_DISAPPOINTED,1.0f,0);
		return this;
	}

	public final c_Flow p_Pump(){
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDeltaI){
			this.p_PumpPlayers();
			this.p_PlaceBall();
			// Time advances after placement, in the same order TryCatch uses.
			c_MGCatching.m_time += bb_generated.g_tmgCatching_TimeScale.p_AsFloat();
			this.p_MoveMitt();

			if(bb_input.g_KeyHit(48) != 0){
				return (new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new2());
			}
			this.m_timer -= 1;
			if(this.m_timer<=0){
				return c_MGCatching.m_CleanUp("cmissed");
			}
			t_i += 1;
		}
		return this;
	}

	public final String p___GetClassName(){
		return "MGCatching_Misssed";
	}
}
