/*
 * Idle stage before the pitch: each step moves players and bobs the mitt in the centre. The stage
 * ends only when a message named m_msgFirstTap arrives, which starts Pitch; other messages go to
 * the base handler.
 */
package uk.seltedor.baseball;

class c_MGCatching_WaitForTap extends c_MGCatching{
	static String m_msgFirstTap;

	public c_MGCatching_WaitForTap(){
	}

	/**
	 * Full entry: clears the in-motion flag, stores the given external flow, resets shared
	 * minigame state, sets up the screen and logs the catch radii.
	 */
	public final c_MGCatching_WaitForTap m_MGCatching_WaitForTap_new(c_Flow t_externalFlow){
		super.m_MGCatching_new();
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value = 0;
		c_BaseMinigame.m_externalFlow = t_externalFlow;
		c_BaseMinigame.m_Reset();
		this.p_SetupScreen();
		bb_generated.g_tmgCatching_HintTargetX.m_value = -20000.0f;
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stageWaitForTap);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_IDLE,1.0f,0);
		bb_generated.g_tmgCatching_MittShowClosed.p_Set18(0);
		bb_std_lang.print("Catching radius, game: " + String.valueOf(bb_generated.g_tmgCatching_SuccessDist.p_AsFloat()) + " training: " + String.valueOf(bb_generated.g_tmgCatching_TrainingSuccessDist.p_AsFloat()));
		bb_std_lang.print("Catching radius, min: " + String.valueOf(bb_generated.g_tmgCatching_MinSuccessDist.p_AsFloat()) + " max: " + String.valueOf(bb_generated.g_tmgCatching_MaxSuccessDist.p_AsFloat()));
		return this;
	}

	/**
	 * Light entry used by the key code 48 restart in other stages; it runs only the base setup,
	 * with no reset or screen setup.
	 */
	public final c_MGCatching_WaitForTap m_MGCatching_WaitForTap_new2(){
		super.m_MGCatching_new();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_packet){
		if(t_packet.m_name.compareTo(c_MGCatching_WaitForTap.m_msgFirstTap) == 0){
			return (new c_MGCatching_Pitch().m_MGCatching_Pitch_new());
		}else{
			return super.p_OnMessage(t_packet);
		}
	}

	public final c_Flow p_Pump(){
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDeltaI){
			this.p_PumpPlayers();
			this.p_MittJustBobInCenter();
			t_i += 1;
		}
		return this;
	}

	public final String p___GetClassName(){
		return "MGCatching_WaitForTap";
	}
}
