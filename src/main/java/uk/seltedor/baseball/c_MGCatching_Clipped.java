/*
 * Plays out a clipped catch: on entry it records the clipped stage and a zero training result,
 * shows a negative splash, plays crowd and catch sounds and deflects the ball off the mitt.
 * Pumping then keeps the ball moving for 80 steps before cleanup, or key code 48 returns to a
 * fresh WaitForTap.
 */
package uk.seltedor.baseball;

class c_MGCatching_Clipped extends c_MGCatching{
	int m_timer;

	public c_MGCatching_Clipped(){
		m_timer = 80;
	}

	public final c_MGCatching_Clipped m_MGCatching_Clipped_new(){
		super.m_MGCatching_new();
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stageClippedBall);
		bb_generated.g_tTraining_Result.p_Set18(0);
		c_TQuickMessage.m_Create("splashmessage_Negative", bb_locale.g_GetLocaleText("SCOREANIM_CLIPPED"), 1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_OOH,1.0f,0);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX, c_MatchAudio.m_BALL_CATCH,1.0f,0);

		c_Point t_ballCenter = this.p_GetCenter(c_MGCatching.m_gBallSprite);
		c_Point t_mittCenter = this.p_GetCenter(c_MGCatching.m_gMitt);
		float t_adevDist = this.p_GetDistance(t_ballCenter, t_mittCenter);
		float t_vx = t_ballCenter.m_x - t_mittCenter.m_x;
		float t_vy = t_ballCenter.m_y - t_mittCenter.m_y;
		// Speed is truncated to a whole number
		int t_absSpeed = (int)(float)Math.sqrt(
			(c_BaseMinigame.m_ballVel.m_x * c_BaseMinigame.m_ballVel.m_x) +
			(c_BaseMinigame.m_ballVel.m_y * c_BaseMinigame.m_ballVel.m_y) +
			(c_BaseMinigame.m_ballVel.m_z * c_BaseMinigame.m_ballVel.m_z)
		);
		// The x/z velocity is redirected along the mitt-to-ball offset while keeping the speed:
		// velocity (3,4,0) gives speed 5, and an offset of (6,8) at distance 10 gives x 3 and z 4;
		// the screen y offset feeds z.
		c_BaseMinigame.m_ballVel.m_z = t_vy * t_absSpeed / t_adevDist;
		c_BaseMinigame.m_ballVel.m_x = t_vx * t_absSpeed / t_adevDist;

		c_BaseMinigame.m_ballVel.m_y *= bb_generated.g_tmgCatching_ClipVelAdjust.p_AsFloat();
		return this;
	}

	public final c_Flow p_Pump(){
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDeltaI){
			this.p_PumpPlayers();
			this.p_MoveBall();
			this.p_MoveMitt();

			if(bb_input.g_KeyHit(48) != 0){
				return (new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new2());
			}

			this.m_timer -= 1;
			if(this.m_timer<=0){
				return c_MGCatching.m_CleanUp("cclipped");
			}
			t_i += 1;
		}
		return this;
	}

	public final String p___GetClassName(){
		return "MGCatching_Clipped";
	}
}
