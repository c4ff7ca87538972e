/*
 * Runs the live catch attempt. Entry fits the pitch so the ball reaches the cut-off depth in a
 * whole number of frames, derives x and z launch speed bounds, and dry-runs the flight to its last
 * frame to set the hint target. It then rewinds to launch, sets up the shadow path and picks the
 * catch radius. Each Pump step handles debug keys, moves players, mitt, ball and camera and counts
 * frames down; when they run out, the ball-to-mitt distance selects Caught, Clipped or Missed.
 */
package uk.seltedor.baseball;

class c_MGCatching_TryCatch extends c_MGCatching{

	static c_Vec3 m_cacheBallVel;
	/**
	 * Frames left until the outcome is judged; static, so all instances share it, and it is set
	 * afresh on each entry.
	 */
	static int m_iframes;
	/**
	 * Catch radius chosen on entry and compared with the final ball-to-mitt distance.
	 */
	static float m_successDist;
	public c_MGCatching_TryCatch(){
	}

	public final c_MGCatching_TryCatch m_MGCatching_TryCatch_new(){
		super.m_MGCatching_new();
		float t_dt2 = bb_generated.g_tmgCatching_TimeScale.p_AsFloat();
		float t_frameVy = bb_generated.g_tmgCatching_PitchVY.p_AsFloat() * t_dt2;// ball velocity increment in one frame
		float t_ddy = bb_generated.g_tmgCatching_PitchY.p_AsFloat() - bb_generated.g_tmgCatching_CuttOffY.p_AsFloat(); //displacements in y-axis
		// Example: PitchY 100, cut-off 10, PitchVY -2 and time scale 1.5 give a drop of 90 at -3
		// per frame, so 30 frames; a drop of 100 gives 33.3, truncated to 33.
		c_MGCatching_TryCatch.m_iframes = ((int)(-(t_ddy/t_frameVy)));//frames to cut off
		// Speed is refitted to the whole frame count: 33 frames give 100/33/1.5, about -2.02, so
		// the time below is exactly 33 x 1.5 = 49.5.
		float t_vy = -t_ddy / (float)m_iframes / t_dt2;
		float t_time = -(t_ddy / t_vy); // Total time elapsed
		bb_generated.g_tmgCatching_PitchVXMax.m_value = bb_generated.g_tmgCatching_ScreenXDev.m_value / t_time;
		// -Gravity*t/2 is the z speed that, under constant acceleration Gravity, returns to the
		// start height after time t; adding ScreenZDev/t shifts the end height by ScreenZDev.
		float t_intercept = -bb_generated.g_tmgCatching_Gravity.m_value * t_time * 0.5f;
		float t_zMin = t_intercept + bb_generated.g_tmgCatching_ScreenZDevMin.m_value / t_time;
		float t_zMax = t_intercept + bb_generated.g_tmgCatching_ScreenZDevMax.m_value / t_time;
		bb_generated.g_tmgCatching_PitchVZMin.m_value = t_zMin;
		bb_generated.g_tmgCatching_PitchVZMax.m_value = t_zMax;
		c_BaseMinigame.m_ballPos.m_x = bb_generated.g_tmgCatching_PitchX.p_AsFloat();          //Position x
		c_BaseMinigame.m_ballPos.m_y = bb_generated.g_tmgCatching_PitchY.p_AsFloat();          //Position y
		c_BaseMinigame.m_ballPos.m_z = bb_generated.g_tmgCatching_PitchZ.p_AsFloat();          //Position z
		c_BaseMinigame.m_ballVel.m_x = bb_generated.g_tmgCatching_PitchVX.p_AsFloat();          //Velocity x
		c_BaseMinigame.m_ballVel.m_y = t_vy;      //Velocity y
		c_BaseMinigame.m_ballVel.m_z = bb_generated.g_tmgCatching_PitchVZ.p_AsFloat();          //Velocity z
		c_MGCatching.m_launchPos.p_Set25(c_BaseMinigame.m_ballPos);
		c_MGCatching.m_launchVel.p_Set25(c_BaseMinigame.m_ballVel);
		float t_cutY = bb_generated.g_tmgCatching_CuttOffY.p_AsFloat();
		// Dry run: placing the ball at the last frame's time gives the landing point used as the
		// hint target, after which position, velocity and time are rewound to launch.
		c_MGCatching.m_time = (float)m_iframes * bb_generated.g_tmgCatching_TimeScale.p_AsFloat();
		this.p_PlaceBall();
		bb_generated.g_tmgCatching_HintTargetX.m_value = c_BaseMinigame.m_ballPos.m_x;
		bb_generated.g_tmgCatching_HintTargetZ.m_value = c_BaseMinigame.m_ballPos.m_z;
		c_BaseMinigame.m_ballPos.p_Set25(c_MGCatching.m_launchPos);
		// The velocity is restored from launchVel, the velocity set at launch above.
		c_BaseMinigame.m_ballVel.p_Set25(c_MGCatching.m_launchVel);
		c_MGCatching.m_time = 0.0f;

		c_MGCatching.m_gBallSprite.p_SetElementScale2(1, 0.0f);
		c_MGCatching.m_gBallSprite.p_Show();
		c_BaseMinigame.m_g3DBallShadow.p_Show();

		float t_fov = bb_generated.g_tmgCatching_FOV.p_AsFloat();
		// Projects the launch depth onto the screen as z*FOV/y from the screen centre.
		c_MGCatching.m_ballShadowStartY = c_MGCatching.m_scrHHalf + c_BaseMinigame.m_ballPos.m_z * t_fov / c_BaseMinigame.m_ballPos.m_y;
		c_MGCatching.m_ballShadowEndY = c_MGCatching.m_gMittShadow.p_GetElementPosition(0).m_y;

		c_MGCatching.m_ballShadowStartX = c_MGCatching.m_scrWHalf + bb_generated.g_tmgCatching_PitchX.p_AsFloat();
		c_MGCatching.m_ballShadowEndX = c_MGCatching.m_ballShadowStartX + c_BaseMinigame.m_ballVel.m_x * t_fov;
		float t_dist0 = bb_generated.g_tmgCatching_LowBallExtraDist.p_AsFloat();
		float t_vzMin = bb_generated.g_tmgCatching_PitchVZMin.p_AsFloat(); //Min Vz we want to gen
		float t_vzMax = bb_generated.g_tmgCatching_PitchVZMax.p_AsFloat(); //Max Vz we want to gen
		float t_genVz = c_BaseMinigame.m_ballVel.m_z;
		if(bb_generated.g_tTraining_Enabled.m_value == 1){
			c_MGCatching_TryCatch.m_successDist = bb_generated.g_tmgCatching_TrainingSuccessDist.p_AsFloat();
		}else{
			c_MGCatching_TryCatch.m_successDist = bb_generated.g_tmgCatching_SuccessDist.p_AsFloat();
		}
		// Trial mode is checked after the training/game choice, so it overrides both with 1.2
		// times the maximum radius.
		if(bb_generated.g_tTrial_Enabled.m_value == 1){
			c_MGCatching_TryCatch.m_successDist = bb_generated.g_tmgCatching_MaxSuccessDist.p_AsFloat()*1.2f;
		}
		bb_std_lang.print("Current catching radius: " + String.valueOf(c_MGCatching_TryCatch.m_successDist));

		bb_generated.g_tmgCatching_DebugSuccessDist.p_Set10(c_MGCatching_TryCatch.m_successDist);
		bb_generated.g_tmgCatching_Stage.p_Set12(c_MGCatching.m_stageTryCatch);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME, c_MatchAudio.m_CROWD_IDLE,1.0f,0);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX, c_MatchAudio.m_BAT_HIT,bb_generated.g_tmgCatching_BatHitVol.p_AsFloat(),0);
		bb_generated.g_tmgCatching_MittShowClosed.p_Set18(0);
		return this;
	}

	public final c_Flow p_Pump(){
		c_MGCatching_TryCatch c_MGCatching_TryCatch_this = this;
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDeltaI){
			if(bb_input.g_KeyHit(48) != 0){
				return (new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new2());
			}

			// Key code 68 toggles the debug flag; any value other than 1 becomes 1.
			if(bb_input.g_KeyHit(68) != 0){
				if(bb_generated.g_tmgCatching_Debug.p_AsFloat() == 1.0f){
					bb_generated.g_tmgCatching_Debug.p_Set18(0);
				}else{
					bb_generated.g_tmgCatching_Debug.p_Set18(1);
				}
			}
			float t_difficulty = bb_generated.g_tmgCatching_DebugDifficulty.p_AsFloat();

			if(bb_input.g_KeyHit(79) != 0){
				t_difficulty -= 0.1f;
			}
			if(bb_input.g_KeyHit(80) != 0){
				t_difficulty += 0.1f;
			}
			// Keys 79 and 80 step the debug difficulty by 0.1; the result is clamped to 0..1 and
			// written back each step.
			float t_newDifficulty = bb_math2.g_Clamp2(t_difficulty, 0.0f, 1.0f);
			bb_generated.g_tmgCatching_DebugDifficulty.p_Set10(t_newDifficulty);

			this.p_PumpPlayers();
			this.p_MoveMitt();
			this.p_PlaceBall();
			c_MGCatching.m_MoveCamera();

			// Time advances after placement, so the step that ends the attempt places the ball at
			// iframes x TimeScale, the same time the hint was computed for.
			c_MGCatching.m_time += bb_generated.g_tmgCatching_TimeScale.p_AsFloat();

			// Mitt turns translucent once the ball is close enough
			if(c_BaseMinigame.m_ballPos.m_y < bb_generated.g_tmgCatching_MittGoTranslucidDist.p_AsFloat()){
				bb_generated.g_tmgCatching_MittAlpha.m_value = bb_generated.g_tmgCatching_MittTranslucidAlpha.p_AsFloat();
			}else{
				bb_generated.g_tmgCatching_MittAlpha.m_value = 1.0f;
			}

			float t_cutY = bb_generated.g_tmgCatching_CuttOffY.p_AsFloat();
			float t_maxClipDist = bb_generated.g_tmgCatching_MaxClipDist.p_AsFloat();
			c_MGCatching_TryCatch.m_iframes -= 1;
			// With N initial frames the check fires on step N+1; the catch radius is tested first,
			// then MaxClipDist separates clipped from missed, and only those first two compute
			// recoil.
			if(c_MGCatching_TryCatch.m_iframes < 0){
				bb_std_lang.print("End Distance:" + String.valueOf(c_BaseMinigame.m_ballPos.m_y));
				float t_distance = c_MGCatching_TryCatch_this.p_BallToMittDistance();
				if(t_distance <= c_MGCatching_TryCatch.m_successDist){
					c_MGCatching_TryCatch_this.p_CalculateRecoil();
					return (new c_MGCatching_Caught().m_MGCatching_Caught_new());
				}else{
					if(t_distance <= t_maxClipDist){
						c_MGCatching_TryCatch_this.p_CalculateRecoil();
						return (new c_MGCatching_Clipped().m_MGCatching_Clipped_new());
					}
					return (new c_MGCatching_Misssed().m_MGCatching_Misssed_new());
				}
			}

			c_MGCatching.m_lastBallSpritePos = this.p_GetCenter(c_MGCatching.m_gBallSprite);
			t_i += 1;
		}
		return this;
	}

	public final String p___GetClassName(){
		return "MGCatching_TryCatch";
	}
}
