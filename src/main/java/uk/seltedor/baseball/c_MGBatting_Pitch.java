/*
 * Drives one pitch of the batting minigame, from release until the batter taps the ball or it
 * passes the batter. The constructor draws random direction and curve values within a spread set
 * by trial, training or match mode. It then loads the ball's start position, velocity and spin,
 * and simulates the flight ahead of time to record a hint target before putting the ball back.
 * p_Pump is called each frame and first counts down a launch delay. It then moves the ball,
 * projects it onto the screen and tests taps against the ball's circle, handing control to the
 * show-tap, strike or begin flow.
 */
package uk.seltedor.baseball;

class c_MGBatting_Pitch extends c_MGBatting{
	int m_delayFrames;
	/**
	 * Static scratch vectors, shared across instances, that hold the ball state while the
	 * look-ahead simulation runs.
	 */
	static c_Vec3 m_cacheBallPos;
	static c_Vec3 m_cacheBallVel;
	static c_Vec3 m_cacheBallSpin;
	/**
	 * Keeps the bat swish to one play per pitch even when a tap stays active across several
	 * frames.
	 */
	boolean m_swishPlayed;
	public final c_MGBatting_Pitch m_MGBatting_Pitch_new(){
		super.m_MGBatting_new();
		this.m_delayFrames=0;
		this.m_swishPlayed=false;
		// Each of the four direction and curve values gets its own Rnd2 draw between -spread and
		// +spread, so a spread of 2 gives values from -2 to 2.
		if(bb_generated.g_tTrial_Enabled.m_value==1){
			float t_pc=bb_generated.g_tmgBatting_TrialPitchCurve.m_value;
			bb_generated.g_tmgBatting_LeftRightDir.p_Set10(bb_random.g_Rnd2(-t_pc,t_pc));
			bb_generated.g_tmgBatting_UpDownDir.p_Set10(bb_random.g_Rnd2(-t_pc,t_pc));
			bb_generated.g_tmgBatting_LeftRightCurve.p_Set10(bb_random.g_Rnd2(-t_pc,t_pc));
			bb_generated.g_tmgBatting_UpDownCurve.p_Set10(bb_random.g_Rnd2(-t_pc,t_pc));
		}else{
			float t_pc2=0.0f;
			if(bb_generated.g_tTraining_Enabled.m_value==1){
				t_pc2=bb_generated.g_tmgBatting_TrainingPitchCurve.m_value;
			}else{
				t_pc2=bb_generated.g_tmgBatting_GamePitchCurve.p_AsFloat();
			}
			bb_generated.g_tmgBatting_LeftRightDir.p_Set10(bb_random.g_Rnd2(-t_pc2,t_pc2));
			bb_generated.g_tmgBatting_UpDownDir.p_Set10(bb_random.g_Rnd2(-t_pc2,t_pc2));
			bb_generated.g_tmgBatting_LeftRightCurve.p_Set10(bb_random.g_Rnd2(-t_pc2,t_pc2));
			bb_generated.g_tmgBatting_UpDownCurve.p_Set10(bb_random.g_Rnd2(-t_pc2,t_pc2));
		}
		c_BaseMinigame.m_ballPos.m_x=bb_generated.g_tmgBatting_PitchX.p_AsFloat();
		c_BaseMinigame.m_ballPos.m_y=bb_generated.g_tmgBatting_PitchY.p_AsFloat();
		c_BaseMinigame.m_ballPos.m_z=bb_generated.g_tmgBatting_PitchZ.p_AsFloat();
		c_BaseMinigame.m_ballVel.m_x=bb_generated.g_tmgBatting_PitchVX.p_AsFloat();
		c_BaseMinigame.m_ballVel.m_y=bb_generated.g_tmgBatting_PitchVY.p_AsFloat();
		c_BaseMinigame.m_ballVel.m_z=bb_generated.g_tmgBatting_PitchVZ.p_AsFloat();
		c_BaseMinigame.m_ballSpin.p_Set24(bb_generated.g_tmgBatting_PitchSX.p_AsFloat(),bb_generated.g_tmgBatting_PitchSY.p_AsFloat(),0.0f);
		// Simulate ahead to find the hint target, then restore the ball state
		c_MGBatting_Pitch.m_cacheBallPos.p_Set25(c_BaseMinigame.m_ballPos);
		c_MGBatting_Pitch.m_cacheBallVel.p_Set25(c_BaseMinigame.m_ballVel);
		c_MGBatting_Pitch.m_cacheBallSpin.p_Set25(c_BaseMinigame.m_ballSpin);
		// Steps the physics until depth y is 360 or less; the ball's x and z at that depth become
		// the hint target's X and Y.
		while(c_BaseMinigame.m_ballPos.m_y>360.0f){
			c_BaseMinigame.m_ApplyBallPhysics(bb_generated.g_tmgBatting_Gravity.p_AsFloat(),1.0f,true);
		}
		bb_generated.g_tmgBatting_HintTargetX.m_value=c_BaseMinigame.m_ballPos.m_x;
		bb_generated.g_tmgBatting_HintTargetY.m_value=c_BaseMinigame.m_ballPos.m_z;
		c_BaseMinigame.m_ballPos.p_Set25(c_MGBatting_Pitch.m_cacheBallPos);
		c_BaseMinigame.m_ballVel.p_Set25(c_MGBatting_Pitch.m_cacheBallVel);
		c_BaseMinigame.m_ballSpin.p_Set25(c_MGBatting_Pitch.m_cacheBallSpin);
		// Frames to wait before the ball moves; p_Pump counts this down before any physics runs.
		this.m_delayFrames=bb_generated.g_tmgBatting_LaunchDelay.p_AsInt();
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,c_MatchAudio.m_UMPIRE_PLAYBALL,bb_generated.g_tmgBatting_PlayBallVol.p_AsFloat(),0);
			c_GGadget.m_CreateDisposable3("LocatorPitcher",0,0).p_Var("state").p_Set12("Pitch");
		}
		this.m_swishPlayed=false;
		c_BaseMinigame.m_ShowBall();
		return this;
	}
	public final c_Flow p_Pump(){
		// Key code 48 abandons the pitch and restarts at the begin flow.
		if(bb_input.g_KeyHit(48)!=0){
			return (new c_MGBatting_Begin().m_MGBatting_Begin_new2());
		}
		int t_loop=0;
		// Runs one step per elapsed game frame, so ball speed does not depend on render rate; a
		// return inside the loop skips the remaining steps.
		while(t_loop<bb_timers.g_gameFrameDeltaI){
			bb_generated.g_tmgBatting_BallDistance.p_Set10(c_BaseMinigame.m_ballPos.m_y);
			if(this.m_delayFrames>0){
				this.m_delayFrames=this.m_delayFrames-1;
				// The cue plays when the countdown reaches LetBallFlyDelay, so it leads the launch
				// by that many frames: the umpire call in a match, the launcher sound in training.
				if(this.m_delayFrames==bb_generated.g_tmgBatting_LetBallFlyDelay.m_value){
					if(bb_generated.g_tTraining_Enabled.m_value==0){
						c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,bb_generated.g_tmgBatting_LetBallFlySnd.m_value,bb_generated.g_tmgBatting_LetBallFlyVol.p_AsFloat(),0);
					}else{
						c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX,c_MatchAudio.m_BALL_LAUNCHER,1.0f,0);
					}
				}
			}else{
				// A tap counts only once the ball is nearer than depth 700.
				if(((c_MGBatting.m_gTapBall.p_Var("tap").p_AsFloat())>0.0f) && c_BaseMinigame.m_ballPos.m_y<700.0f){
					if(!this.m_swishPlayed){
						c_NamedChannel.m_Play(c_Channels.m_MINIGAMESFX2,c_MatchAudio.m_BAT_SWISH,1.0f,0);
						this.m_swishPlayed=true;
					}
					float t_tx=(c_MGBatting.m_gTapBall.p_Var("tx").p_AsFloat());
					float t_ty=(c_MGBatting.m_gTapBall.p_Var("ty").p_AsFloat());
					// Hit radius is half the ball element's width times the "bs" scale; dividing
					// the tap offset by it normalises it, e.g. tx=3, ty=4, radius 10 gives
					// 0.09+0.16=0.25, inside the circle.
					float t_size=(c_MGBatting.m_gTapBall.p_Var("bs").p_AsFloat())*(c_MGBatting.m_gTapBall.p_GetElementWidth(1)*0.5f);
					float t_x=t_tx/t_size;
					float t_y=t_ty/t_size;
					if(t_x*t_x+t_y*t_y<=1.0f){
						c_MGBatting.m_gTapBall.p_Var("validtap").p_Set18(1);
						return (new c_MGBatting_ShowTap().m_MGBatting_ShowTap_new(t_x,t_y,c_BaseMinigame.m_ballPos.m_y));
					}else{
						c_MGBatting.m_gTapBall.p_Var("validtap").p_Set18(0);
					}
				}
				// Trial mode uses its own time scale and cuts it to 30% inside depth 700, slowing
				// the ball while it can be hit.
				float t_bt=bb_generated.g_tmgBatting_BulletTime.p_AsFloat();
				if(bb_generated.g_tTrial_Enabled.m_value==1){
					t_bt=bb_generated.g_tmgBatting_BulletTimeTrial.p_AsFloat();
					if(c_BaseMinigame.m_ballPos.m_y<700.0f){
						t_bt=t_bt*0.300000f;
					}
				}
				c_BaseMinigame.m_ApplyBallPhysics(bb_generated.g_tmgBatting_Gravity.p_AsFloat(),t_bt,true);
				float t_fov=bb_generated.g_tmgBatting_FOV.p_AsFloat();
				float t_ballSize=bb_generated.g_tmgBatting_BallSize.p_AsFloat();
				// Perspective projection: screen offset and scale are the world value times FOV
				// over depth, so halving depth doubles both; depth 0 or less means the ball has
				// passed and is a strike, and the divide never sees zero.
				if(c_BaseMinigame.m_ballPos.m_y>0.0f){
					float t_xpos=c_BaseMinigame.m_ballPos.m_x*t_fov/c_BaseMinigame.m_ballPos.m_y;
					float t_ypos=c_BaseMinigame.m_ballPos.m_z*t_fov/c_BaseMinigame.m_ballPos.m_y;
					// Inside PushBallAwayDist the offset grows by 1+(dist-depth)*rate, e.g. dist
					// 100, depth 60, rate 0.01 gives 1.4, spreading the ball outward as it
					// arrives.
					if(c_BaseMinigame.m_ballPos.m_y<bb_generated.g_tmgBatting_PushBallAwayDist.m_value){
						float t_diff=bb_generated.g_tmgBatting_PushBallAwayDist.m_value-c_BaseMinigame.m_ballPos.m_y;
						float t_mult=1.0f+t_diff*bb_generated.g_tmgBatting_PushBallAwayRate.m_value;
						t_xpos=t_xpos*t_mult;
						t_ypos=t_ypos*t_mult;
					}
					c_MGBatting.m_gTapBall.p_SetElementPosition(1,t_xpos,t_ypos);
					c_MGBatting.m_gTapBall.p_SetElementScale2(1,t_ballSize*t_fov/c_BaseMinigame.m_ballPos.m_y);
					// The shadow uses raw world x and depth, not the projected position.
					c_MGBatting.m_gTapBallShadow.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
				}else{
					return (new c_MGBatting_Strike().m_MGBatting_Strike_new());
				}
			}
			t_loop=t_loop+1;
		}
		return this;
	}
	public final String p___GetClassName(){
		return "MGBatting_Pitch";
	}
	public c_MGBatting_Pitch(){
	}
}
