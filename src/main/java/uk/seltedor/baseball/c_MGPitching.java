/*
 * Runs the aiming phase of a pitching minigame. The constructor pushes the stadium screen, zeroes
 * the spin and draws a predicted arc. Messages then turn swipes into target spin and redraw the
 * arc, until "launch" hands the screen to a WatchPitch flow. The ball and strike counts, the spin
 * target and the spin permission are static, so they carry over into the fresh instances that
 * CleanUp creates. CleanUp reads a pitch result string and either builds a new minigame for a
 * trial, training or match retry, or resumes the outer flow.
 */
package uk.seltedor.baseball;

class c_MGPitching extends c_BaseMinigame{
	public final c_MGPitching m_MGPitching_new(c_Flow t_initFlow,boolean t_launchWithSpin){
		super.m_BaseMinigame_new();
		bb_generated.g_tmgPitching_Stage.m_value="WaitForIntro";
		bb_generated.g_tMinigame_ActiveName.p_Set12("Pitching");
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=0;
		m_externalFlow=t_initFlow;
		p_SetupScreen();
		// Both the current and target spin are cleared, so the first preview arc is drawn with no
		// spin.
		m_ballSpin.p_Set24(0.0f,0.0f,0.0f);
		m_targBallSpin.p_Set24(0.0f,0.0f,0.0f);
		m_allowSpin=t_launchWithSpin;
		bb_generated.g_tmgPitching_BallSpinX.p_Set10(m_ballSpin.m_x);
		bb_generated.g_tmgPitching_BallSpinY.p_Set10(m_ballSpin.m_y);
		// The umpire call plays only when the combined count is zero, because the static counts
		// survive into later instances.
		if(m_balls+m_strikes==0){
			c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,c_MatchAudio.m_UMPIRE_PLAYBALL,bb_generated.g_tmgBatting_PlayBallVol.p_AsFloat(),0);
		}
		p_PreviewArc();
		return this;
	}
	public final c_MGPitching m_MGPitching_new2(){
		super.m_BaseMinigame_new();
		return this;
	}
	c_GScreen screen=null;
	/**
	 * Static counts shared by every instance; only m_ShouldResetPitchingForMatch increments them.
	 */
	static int m_balls;
	static int m_strikes;
	/**
	 * The order of checks matters because the training check spends a life and the match check
	 * advances the count as side effects. The match decision is taken before the screen is popped,
	 * and the restarted instance pushes its own screen.
	 */
	public final c_Flow p_CleanUp(String t_result){
		if(bb_trialflow.g_ShouldResetMinigameForTrial(t_result)){
			return c_F_Trial.m_GetActiveTrialMinigame(m_externalFlow);
		}else{
			if(m_ShouldResetPitchingForTraining(t_result)){
				c_GShell.m_Pop2();
				return new c_MGPitching().m_MGPitching_new(m_externalFlow,m_allowSpin);
			}else{
				boolean t_needsPitchMinigame=m_ShouldResetPitchingForMatch(t_result);
				c_GShell.m_Pop2();
				if(t_needsPitchMinigame){
					bb_generated.g_tmgPitching_ShowEasing.m_value=0;
					return new c_MGPitching().m_MGPitching_new(m_externalFlow,m_allowSpin);
				}else{
					// With no restart, the minigame channel is decayed and the outer flow resumes
					// with the raw result string.
					c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9.999999E06f);
					return m_externalFlow.p_Resume(new c_FlowPacket().m_FlowPacket_new(t_result));
				}
			}
		}
	}
	/**
	 * A strike ends training with result 1. Any other result costs one life and restarts while
	 * lives remain. For example, with 2 lives two "pball" results give a restart at 1 life, then
	 * result 0 at 0 lives.
	 */
	public static boolean m_ShouldResetPitchingForTraining(String t_result){
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			return false;
		}
		if(t_result.compareTo("pstrike")==0){
			bb_generated.g_tTraining_Result.p_Set18(1);
			return false;
		}else{
			bb_generated.g_tTraining_Lives.m_value--;
			if(bb_generated.g_tTraining_Lives.m_value<=0){
				bb_generated.g_tTraining_Result.p_Set18(0);
				return false;
			}
			return true;
		}
	}
	/**
	 * A strike increments strikes, ends on the third, and otherwise divides opponent batting by
	 * 0.8 (for example 1.0 becomes 1.25) and restarts. A ball ends on the fourth. Any other result
	 * ends without counting.
	 */
	public static boolean m_ShouldResetPitchingForMatch(String t_result){
		if(bb_generated.g_tTrial_Enabled.m_value!=0 || bb_generated.g_tTraining_Enabled.m_value!=0){
			return false;
		}
		if(t_result.compareTo("pstrike")==0){
			m_strikes+=1;
			bb_generated.g_tCommentary_Strikes.m_value=m_strikes;
			if(m_strikes>=3){
				return false;
			}else{
				bb_generated.g_tOpponent_Batting.m_value/=0.8f;
				return true;
			}
		}else{
			if(t_result.compareTo("pball")==0){
				m_balls+=1;
				bb_generated.g_tCommentary_Balls.m_value=m_balls;
				if(m_balls>=4){
					return false;
				}else{
					return true;
				}
			}else{
				return false;
			}
		}
	}
	@Override
	public c_Flow p_OnMessage(c_FlowPacket t_msg){
		if(t_msg.m_name.compareTo("previewarc")==0){
			p_PreviewArc();
		}
		if(t_msg.m_name.compareTo("applyspin")==0 && m_allowSpin){
			// The swipe is the difference between the sprite's tx/ty and tsx/tsy variables.
			float t_xsDelta=m_g3DBallSprite.p_Var("tx").p_AsFloat()-m_g3DBallSprite.p_Var("tsx").p_AsFloat();
			float t_ysDelta=m_g3DBallSprite.p_Var("ty").p_AsFloat()-m_g3DBallSprite.p_Var("tsy").p_AsFloat();
			bb_std_lang.print("SX,SY = "+String.valueOf(t_xsDelta)+","+String.valueOf(t_ysDelta));
			float t_swipeMag=(float)Math.sqrt((double)(t_xsDelta*t_xsDelta+t_ysDelta*t_ysDelta));
			if(t_swipeMag>0.0f){
				bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=1;
				// A horizontal swipe subtracts from Y spin, and a vertical swipe adds to X spin,
				// which is capped at 1.0. For example, with scale 0.01 a delta of (50,-20) lowers
				// Y by 0.5 and X by 0.2.
				m_targBallSpin.m_y+=-t_xsDelta*bb_generated.g_tmgPitching_SwipeScale.p_AsFloat();
				m_targBallSpin.m_x=bb_math2.g_Min2(1.0f,m_targBallSpin.m_x+t_ysDelta*bb_generated.g_tmgPitching_SwipeScale.p_AsFloat());
				bb_generated.g_tmgPitching_BallSpinX.p_Set10(m_targBallSpin.m_x);
				bb_generated.g_tmgPitching_BallSpinY.p_Set10(m_targBallSpin.m_y);
				bb_std_lang.print("Ballspin: "+String.valueOf(m_targBallSpin.m_x)+":"+String.valueOf(m_targBallSpin.m_y));
				p_PreviewArc();
			}
		}
		if(t_msg.m_name.compareTo("launch")==0){
			// The target spin becomes the live spin only here, just before the flight flow takes
			// over.
			m_ballSpin.p_Set25(m_targBallSpin);
			bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=1;
			return (new c_MGPitching_WatchPitch().m_MGPitching_WatchPitch_new(screen));
		}
		t_msg.m_name.compareTo("quit");
		if(t_msg.m_name.compareTo("reset")==0){
			return new c_MGPitching().m_MGPitching_new2();
		}
		return this;
	}
	public final int p_PreviewArc(){
		c_Vec3 t_origPitchSpin=c_Vec3.m_Tmp3(m_ballSpin);
		c_Quaternion t_origPitchQuat=c_Quaternion.m_Tmp(m_gBall.p_Get3DElement(0).p_GetQuat());
		// The arc is aimed from the configured tap offset, not from a real touch. The suggested
		// tap is that offset measured from x 320 and the launch level.
		bb_generated.g_tmgPitching_SuggestTapX.m_value=bb_generated.g_tmgPitching_SpinToTapOffsetX.p_AsFloat()+320.0f;
		bb_generated.g_tmgPitching_SuggestTapY.m_value=bb_generated.g_tmgPitching_SpinToTapOffsetY.p_AsFloat()+bb_generated.g_tmgPitching_LaunchLevel.m_value;
		float t_aimVX=bb_generated.g_tmgPitching_SpinToTapOffsetX.p_AsFloat()*bb_generated.g_tmgPitching_TouchScaleX.p_AsFloat();
		float t_aimVZ=bb_generated.g_tmgPitching_SpinToTapOffsetY.p_AsFloat()*bb_generated.g_tmgPitching_TouchScaleY.p_AsFloat()+bb_generated.g_tmgPitching_LaunchLoft.p_AsFloat();
		m_ballPos.p_Set24(0.0f,bb_generated.g_tmgPitching_StartDist.p_AsFloat(),bb_generated.g_tmgPitching_StartHeight.p_AsFloat());
		m_ballVel.p_Set24(t_aimVX,bb_generated.g_tmgPitching_LaunchVelY.p_AsFloat(),t_aimVZ);
		m_ballSpin.p_Set25(m_targBallSpin);
		float t_dt=1.0f;
		c_Vec3 t_pos=c_Vec3.m_AllocTmp();
		float t_GROUNDLEVEL=bb_generated.g_tmgPitching_GroundLevel.p_AsFloat();
		float t_GRAV=bb_generated.g_tmgPitching_Gravity.p_AsFloat();
		float t_BOUNCECOEFF=bb_generated.g_tmgPitching_BounceCoeff.p_AsFloat();
		float t_PREVIEWOFFSET_Z=bb_generated.g_tmgPitching_PreviewOffsetZ.m_value;
		float t_PREVIEW_FADERATE=bb_generated.g_tmgPitching_PreviewFadeRate.p_AsFloat();
		float t_PREVIEW_ENDDISTANCE=bb_generated.g_tmgPitching_PreviewEndDistance.p_AsFloat();
		bb_generated.g_tmgPitching_SkipPreviewNodes.p_AsInt();
		// Preview points store y negated.
		t_pos.p_Set24(m_ballPos.m_x,-m_ballPos.m_y,m_ballPos.m_z);
		float t_negFade=1.0f;
		t_pos.m_z+=t_PREVIEWOFFSET_Z*t_negFade;
		float[] t_tmp=bb_generated.g_tmgPitching_PreviewX.m_values;
		float[] t_tmp2=bb_generated.g_tmgPitching_PreviewY.m_values;
		float[] t_tmp3=bb_generated.g_tmgPitching_PreviewZ.m_values;
		int t_length=bb_std_lang.length(t_tmp);
		int t_index=0;
		// simulate the pitch step by step to fill the preview arc points
		while(t_index<t_length){
			int t_i=t_index;
			t_index=t_index+1;
			m_ApplyBallPhysics(t_GRAV,t_dt,false);
			if(m_ballPos.m_z>t_GROUNDLEVEL){
				// The ball is mirrored about ground level (with ground 10, z 12 becomes 8), and
				// its vertical speed is scaled by the bounce coefficient.
				m_ballPos.m_z=t_GROUNDLEVEL*2.0f-m_ballPos.m_z;
				m_ballVel.m_z=m_ballVel.m_z*t_BOUNCECOEFF;
			}
			// Points move only while y is below the end distance, so later slots repeat the last
			// accepted point. Each accepted point shrinks the Z offset by the fade rate, so 0.9
			// gives offsets of 1, 0.9, 0.81 and so on.
			if(m_ballPos.m_y<t_PREVIEW_ENDDISTANCE){
				t_pos.p_Set24(m_ballPos.m_x,-m_ballPos.m_y,m_ballPos.m_z);
				t_pos.m_z+=t_PREVIEWOFFSET_Z*t_negFade;
				t_negFade*=t_PREVIEW_FADERATE;
			}
			t_tmp[t_i]=t_pos.m_x;
			t_tmp2[t_i]=t_pos.m_y;
			t_tmp3[t_i]=t_pos.m_z;
		}
		// restore the spin and orientation changed by the simulation
		m_ballSpin.p_Set25(t_origPitchSpin);
		m_gBall.p_Get3DElement(0).p_SetQuat(t_origPitchQuat);
		return 0;
	}
	static boolean m_allowSpin;
	static c_Vec3 m_targBallSpin;
	@Override
	public c_Flow p_Pump(){
		int t_frame=0;
		while(t_frame<bb_timers.g_gameFrameDeltaI){
			t_frame+=1;
			if(bb_input.g_KeyHit(48)!=0){
				return new c_MGPitching().m_MGPitching_new2();
			}else{
				// Velocity is zeroed each frame, so the ball only spins in place. Its spin eases
				// 10% toward the target, and physics runs with no gravity and a timestep of
				// PreLaunchSpinScale.
				m_ballVel.p_Set24(0.0f,0.0f,0.0f);
				m_ballSpin.p_BlendTo(m_targBallSpin,0.1f);
				m_ApplyBallPhysics(0.0f,bb_generated.g_tmgPitching_PreLaunchSpinScale.m_value,false);
			}
		}
		return this;
	}
	public final int p_SetupScreen(){
		m_Reset();
		// The screen name is built from the training flag and the stadium type.
		screen=c_GShell.m_Push3("Stadium_Pitching_T"+String.valueOf(bb_generated.g_tTraining_Enabled.m_value)+"_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value),false,true);
		m_Prepare3DBallGadgets(screen);
		m_g3DBallSprite=c_GGadget.m_CreateDurable(screen,"BallSprite",0,0);
		m_g3DBallShadow=c_GGadget.m_CreateDurable(screen,"3DBallShadow",0,0);
		return 0;
	}
	@Override
	public String p___GetClassName(){
		return "MGPitching";
	}
}
