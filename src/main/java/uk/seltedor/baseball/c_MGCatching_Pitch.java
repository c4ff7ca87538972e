/*
 * Waits out the delay between the throw and the hit: entry flags the minigame as in motion and
 * notes the clock, and each step moves players and mitt until more than ThrowToBattingDelayMs
 * milliseconds have passed, then hands over to TryCatch.
 */
package uk.seltedor.baseball;

class c_MGCatching_Pitch extends c_MGCatching{
	float m_startTime;

	public c_MGCatching_Pitch(){
		m_startTime = 0.0f;
	}

	public final c_MGCatching_Pitch m_MGCatching_Pitch_new(){
		super.m_MGCatching_new();
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value = 1;
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stagePitch);

		this.m_startTime = bb_app.g_Millisecs();
		return this;
	}

	public final c_Flow p_Pump(){
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDeltaI){
			this.p_PumpPlayers();
			this.p_MoveMitt();

			if(bb_app.g_Millisecs() - this.m_startTime > bb_generated.g_tmgCatching_ThrowToBattingDelayMs.p_AsFloat()){
				return (new c_MGCatching_TryCatch().m_MGCatching_TryCatch_new());
			}
			t_i += 1;
		}
		return this;
	}

	public final String p___GetClassName(){
		return "MGCatching_Pitch";
	}
}
