/*
 * Runs the batting minigame's shared logic: stepping the hit ball through flight, bounces and
 * collisions with stadium barriers and scenery, then routing each pitch outcome either to a fresh
 * at-bat or back to the external flow. All state is held in static fields shared with
 * c_BaseMinigame and the subclasses, so p_SetupScreen must run before m_SimulateBall, which
 * positions the gadgets it creates. p_HandleOutcome rebuilds the at-bat through c_MGBatting_Begin
 * with updated foul and strike counts. p_TrainingInit derives the training goal, target and pitch
 * curve from the difficulty setting.
 */
package uk.seltedor.baseball;

class c_MGBatting extends c_BaseMinigame
{
	static c_GelAnimation m_aPitcherThrow;
	static c_GelAnimation m_aBatterRun;
	static c_GelAnimation m_aFielderRun;
	static c_GelAnimation m_aFielderRunCatch;
	static c_GelAnimation m_aFielderIdle;
	static c_GGadget m_gHitBall;
	static c_GGadget m_gTapBall;
	static c_GGadget m_gTapBallShadow;
	static c_GGadget m_gStadiumHook;
	static c_GGadget m_gBallImpactDiagram;
	static c_GGadget m_gHRunDest;
	static c_GGadget m_gFRunDest;
	static c_GGadget m_gSRunDest;
	static c_GGadget m_gTRunDest;
	static int m_strikeCount;
	static int m_foulsLeft;
	static float m_magnusEffect;
	static float m_lateralFriction;
	static boolean m_ballHitWall;
	static String m_directionBallWent;
	static String m_ballTrajectory;
	static int m_ballClipped;
	static int m_earlyOutTrigger;
	static String m_ballGoalMiss;
	static c_Vec3 m_targetPos;
	static float m_targetRadius;
	static c_Vec3 m_lastBallPos;
	public final c_MGBatting m_MGBatting_new(){
		super.m_BaseMinigame_new();
		return this;
	}
	public c_MGBatting(){
	}
	public String p___GetClassName(){
		return "MGBatting";
	}
	public c_Flow p_OnMessage(c_FlowPacket t_packet){
		return this;
	}
	/**
	 * Returns true only when training is enabled, the outcome is not "success", and lives remain
	 * after taking one away; e.g. lives 2 and outcome "foul" leaves 1 life and returns true.
	 * Success records result 1, and losing the last life records result 0.
	 */
	public static boolean m_ShouldResetBattingForTraining(String t_outcome){
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			return false;
		}
		int t_1 = t_outcome.compareTo("success");
		if(t_1==0){
			bb_generated.g_tTraining_Result.p_Set18(1);
			return false;
		}
		bb_generated.g_tTraining_Lives.m_value-=1;
		if(bb_generated.g_tTraining_Lives.m_value<=0){
			bb_generated.g_tTraining_Result.p_Set18(0);
			return false;
		}
		return true;
	}
	/**
	 * Advances the ball by one step and returns whether it is still moving; it does nothing and
	 * returns false while m_ballInHand differs from bb_empty.g_emptyString.
	 */
	public static boolean m_SimulateBall(){
		if(c_BaseMinigame.m_ballInHand.compareTo(bb_empty.g_emptyString)!=0){
			return false;
		}
		// The previous position is kept so that barrier and scenery hits can roll the ball back
		// out of the collider.
		m_lastBallPos.p_Set25(c_BaseMinigame.m_ballPos);
		c_BaseMinigame.m_ballPos.p_Add12(c_BaseMinigame.m_ballVel);
		c_Quaternion t_spin=c_BaseMinigame.m_gBall.p_Get3DElement(0).p_GetQuat().p_ApplyAngularVelocity(c_BaseMinigame.m_ballSpin,1.0f);
		c_BaseMinigame.m_gBall.p_Get3DElement(0).p_SetQuat(t_spin);
		// A negative height means the ball went below the ground: the vertical velocity and the
		// overshoot are mirrored and scaled by restitution, while horizontal velocity and spin are
		// damped by the current lateral friction.
		if(c_BaseMinigame.m_ballPos.m_z<.0f){
			c_BaseMinigame.m_ballHasBounced=true;
			c_BaseMinigame.m_ballVel.m_z*=-bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
			c_BaseMinigame.m_ballVel.m_x*=m_lateralFriction;
			c_BaseMinigame.m_ballVel.m_y*=m_lateralFriction;
			c_BaseMinigame.m_ballSpin.p_Scale2(m_lateralFriction);
			c_BaseMinigame.m_ballPos.m_z=-c_BaseMinigame.m_ballPos.m_z*bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
			// A ball that is nearly stopped after a bounce starts the early-out countdown of 30,
			// unless a countdown is already running.
			if(c_BaseMinigame.m_ballVel.p_LengthSqrd()<.1f){
				m_TriggerEarlyOut(30);
			}
			// Each bounce moves the lift term toward -0.1 and the friction toward the rolling
			// value, so later bounces lose height and roll more.
			m_magnusEffect=bb_functions.g_Lerp(m_magnusEffect,-.1f,.4f);
			m_lateralFriction=bb_functions.g_Lerp(m_lateralFriction,bb_generated.g_tmgBatting_RollingFriction.p_AsFloat(),bb_generated.g_tmgBatting_FrictionChangeRate.p_AsFloat());
		}
		// Drag and gravity apply every step, with the lift term added to the vertical change.
		c_BaseMinigame.m_ballVel.p_Scale2(bb_generated.g_tmgBatting_AirResistance.p_AsFloat());
		c_BaseMinigame.m_ballVel.m_z+=bb_generated.g_tmgThrowing_Gravity.p_AsFloat()+m_magnusEffect;
		// Barriers are checked only until a home run has been flagged.
		if(bb_generated.g_tmgBatting_HomeRun.p_AsInt()==0){
			int t_count=c_BaseMinigame.m_gBarriers.m_graphicalElements.p_Count();
			for(int t_i=0;t_i<t_count;t_i++){
				c_Gel t_gel=c_BaseMinigame.m_gBarriers.m_graphicalElements.p_Get4(t_i);
				if(t_gel.p_PointOverLocal(c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y,.0f)!=0){
					// Clearing the barrier's height before any bounce counts as a home run and
					// stops the checks; any other overlap is a wall hit.
					if(c_BaseMinigame.m_ballPos.m_z>t_gel.m_depth && !c_BaseMinigame.m_ballHasBounced){
						bb_generated.g_tmgBatting_HomeRun.p_Set18(1);
						break;
					}
					m_ballHitWall=true;
					m_TriggerEarlyOut(60);
					// Restoring the last position keeps the ball from staying inside the barrier.
					c_BaseMinigame.m_ballPos.p_Set25(m_lastBallPos);
					// reflect the horizontal velocity off the barrier's normal
					float t_nx=t_gel.m_trans.m_jx;
					float t_ny=t_gel.m_trans.m_jy;
					float t_lensq=t_nx*t_nx+t_ny*t_ny;
					t_nx/=t_lensq;
					t_ny/=t_lensq;
					float t_dot=c_BaseMinigame.m_ballVel.m_x*t_nx+c_BaseMinigame.m_ballVel.m_y*t_ny;
					// With the 1.3 factor the normal component is removed 1.3 times, so it
					// reverses at 0.3 of its size; for a unit normal, 10 toward the wall becomes 3
					// away from it.
					t_dot*=1.3f;
					c_BaseMinigame.m_ballVel.m_x-=t_nx*t_dot;
					c_BaseMinigame.m_ballVel.m_y-=t_ny*t_dot;
				}
			}
		}
		// Scenery deflects the ball only once: the flag is cleared on the first hit, and a ball
		// above a collider's depth passes over it.
		if(c_BaseMinigame.m_ballNotYetHitScenery){
			int t_count2=c_BaseMinigame.m_gSceneCollision.m_graphicalElements.p_Count();
			for(int t_i2=0;t_i2<t_count2;t_i2++){
				c_Gel t_gel2=c_BaseMinigame.m_gSceneCollision.m_graphicalElements.p_Get4(t_i2);
				if(t_gel2.p_PointOverLocal(c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y,.0f)!=0){
					if(c_BaseMinigame.m_ballPos.m_z>t_gel2.m_depth){
					}else{
						c_BaseMinigame.m_ballPos.p_Set25(m_lastBallPos);
						float t_nx2=t_gel2.m_trans.m_jx;
						float t_ny2=t_gel2.m_trans.m_jy;
						float t_lensq2=t_nx2*t_nx2+t_ny2*t_ny2;
						t_nx2/=t_lensq2;
						t_ny2/=t_lensq2;
						float t_dot2=c_BaseMinigame.m_ballVel.m_x*t_nx2+c_BaseMinigame.m_ballVel.m_y*t_ny2;
						t_dot2*=1.3f;
						c_BaseMinigame.m_ballVel.m_x-=t_nx2*t_dot2;
						c_BaseMinigame.m_ballVel.m_y-=t_ny2*t_dot2;
						c_BaseMinigame.m_ballNotYetHitScenery=false;
					}
				}
			}
		}
		// Element 0 tracks the ground position and element 1 lifts the sprite by height times the
		// ZxY ratio.
		m_gHitBall.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
		m_gHitBall.p_SetElementPosition(1,.0f,c_BaseMinigame.m_ballPos.m_z*bb_generated.g_tmgBatting_ZxY.p_AsFloat());
		// For example, a speed of 0.9 gives 0.81 squared and counts as stopped.
		if(c_BaseMinigame.m_ballVel.p_LengthSqrd()>1.0f){
			return true;
		}
		return false;
	}
	/**
	 * Only the first trigger sets the countdown; e.g. a bounce setting 30 makes a later wall hit's
	 * 60 be ignored while the counter stays positive.
	 */
	public static int m_TriggerEarlyOut(int t_timer){
		if(m_earlyOutTrigger>0){
			return 0;
		}
		m_earlyOutTrigger=t_timer;
		return 0;
	}
	/**
	 * Checks run in a fixed order: trial reset, training retry, trial or training end, fouls,
	 * strikes, then the final result.
	 */
	public final c_Flow p_HandleOutcome(String t_outcome){
		bb_std_lang.print("OUTCOME = "+t_outcome);
		if(bb_trialflow.g_ShouldResetMinigameForTrial(t_outcome)){
			return c_F_Trial.m_GetActiveTrialMinigame(c_BaseMinigame.m_externalFlow);
		}
		if(m_ShouldResetBattingForTraining(t_outcome)){
			c_GShell.m_Pop2();
			// A training retry restarts with 2 fouls left and a strike count of -1.
			return new c_MGBatting_Begin().m_MGBatting_Begin_new(c_BaseMinigame.m_externalFlow,2,-1);
		}
		// In trial or training, any remaining outcome ends the minigame without foul or strike
		// counting.
		if(bb_generated.g_tTrial_Enabled.m_value!=0 || bb_generated.g_tTraining_Enabled.m_value!=0){
			c_GShell.m_Pop2();
			c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9.999999E06f);
			bb_generated.g_tmgBatting_Stage.p_Set12("Quitting");
			return c_BaseMinigame.m_externalFlow.p_Resume(new c_BattingOutcomePacket().m_BattingOutcomePacket_new(t_outcome,m_ballHitWall,m_directionBallWent,m_ballTrajectory));
		}
		if(t_outcome.compareTo("foul")==0){
			// A foul with fouls left raises opponent pitching by 3 up to 100 and restarts with one
			// fewer foul and one more strike; with none left the outcome becomes "walked".
			if(m_foulsLeft>0){
				bb_generated.g_tMatchStats_Fouls.m_value+=1;
				c_GShell.m_Pop2();
				bb_generated.g_tOpponent_Pitching.m_value=bb_math2.g_Min2(1E+02f,bb_generated.g_tOpponent_Pitching.m_value+3.0f);
				int t_hand=bb_generated.g_tPlayer_Avatar_BatHand.m_value;
				// With bat hand 1, a ball going Left enables the hit-early hint and bat hand 0
				// enables hit-late; Right mirrors this, and any other direction leaves both hints
				// unchanged.
				int t_2=m_directionBallWent.compareTo("Left");
				if(t_2==0){
					bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(t_hand==1 ? 1 : 0);
					bb_generated.g_tContextHint_HitLateEnabled.p_Set18(t_hand==0 ? 1 : 0);
				}else{
					int t_3=m_directionBallWent.compareTo("Right");
					if(t_3==0){
						bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(t_hand==0 ? 1 : 0);
						bb_generated.g_tContextHint_HitLateEnabled.p_Set18(t_hand==1 ? 1 : 0);
					}
				}
				return new c_MGBatting_Begin().m_MGBatting_Begin_new(c_BaseMinigame.m_externalFlow,m_foulsLeft-1,m_strikeCount+1);
			}else{
				t_outcome="walked";
			}
		}
		// A strike below 3 restarts with the strike count passed through unchanged and one fewer
		// foul; 3 or more falls through to the final result.
		if(t_outcome.compareTo("strike")==0 && m_strikeCount<3){
			c_GShell.m_Pop2();
			bb_generated.g_tOpponent_Pitching.m_value=bb_math2.g_Min2(1E+02f,bb_generated.g_tOpponent_Pitching.m_value+3.0f);
			return new c_MGBatting_Begin().m_MGBatting_Begin_new(c_BaseMinigame.m_externalFlow,m_foulsLeft-1,m_strikeCount);
		}
		// Ending pops the screen, fades the minigame channel, marks the stage Quitting and resumes
		// the external flow with the outcome, wall hit, direction and trajectory.
		c_GShell.m_Pop2();
		c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9.999999E06f);
		bb_generated.g_tmgBatting_Stage.p_Set12("Quitting");
		return c_BaseMinigame.m_externalFlow.p_Resume(new c_BattingOutcomePacket().m_BattingOutcomePacket_new(t_outcome,m_ballHitWall,m_directionBallWent,m_ballTrajectory));
	}
	public final int p_SetupScreen(){
		bb_generated.g_tmgBatting_HomeRun.p_Set18(0);
		// The screen name encodes the training flag and stadium type, e.g. training 0 and stadium
		// 2 give "Stadium_Batting_T0_S2".
		c_GScreen t_screen=c_GShell.m_Push3("Stadium_Batting_T"+String.valueOf(bb_generated.g_tTraining_Enabled.m_value)+"_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value),false,true);
		// Pitcher, batter and fielder animations are fetched only outside training.
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			m_aPitcherThrow=t_screen.p_GetAnimation("PitcherThrow");
			m_aBatterRun=t_screen.p_GetAnimation("BatterRun");
			m_aFielderRun=t_screen.p_GetAnimation("FielderRun");
			m_aFielderRunCatch=t_screen.p_GetAnimation("FielderRunCatch");
			m_aFielderIdle=t_screen.p_GetAnimation("FielderIdle1");
		}
		c_BaseMinigame.m_Prepare3DBallGadgets(t_screen);
		m_gTapBall=c_GGadget.m_CreateDurable(t_screen,"TapBall",0,0);
		m_gTapBallShadow=c_GGadget.m_CreateDurable(t_screen,"TapBallShadow",0,0);
		c_BaseMinigame.m_gBallShadow=c_GGadget.m_CreateDurable(t_screen,"BallShadow",0,0);
		m_gHitBall=c_GGadget.m_CreateDurable3("BallSprite",0,0);
		m_gStadiumHook=c_GGadget.m_CreateDurable3("StadiumHook",0,0);
		// Barrier and scenery colliders are chosen by stadium type and are what m_SimulateBall
		// tests against.
		c_BaseMinigame.m_gBarriers=c_GGadget.m_CreateDurable3("Barrier_"+String.valueOf(bb_generated.g_tStadium_Type.m_value),0,0);
		c_BaseMinigame.m_gSceneCollision=c_GGadget.m_CreateDurable3("SceneCollision_"+String.valueOf(bb_generated.g_tStadium_Type.m_value),0,0);
		m_gBallImpactDiagram=c_GGadget.m_CreateDurable(t_screen,"BallImpactDiagram",0,0);
		m_gHRunDest=c_GGadget.m_CreateDurable(t_screen,"HRunDest",0,0);
		m_gFRunDest=c_GGadget.m_CreateDurable(t_screen,"FRunDest",0,0);
		m_gSRunDest=c_GGadget.m_CreateDurable(t_screen,"SRunDest",0,0);
		m_gTRunDest=c_GGadget.m_CreateDurable(t_screen,"TRunDest",0,0);
		bb_generated.g_tmgBatting_CameraReachedHome.m_value=0;
		bb_generated.g_tmgBatting_FielderThrowBack.m_value=0;
		bb_generated.g_tmgBatting_BallPointerScale.m_value=1.0f;
		m_ballGoalMiss="";
		return 0;
	}
	public final int p_TrainingInit(){
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			return 0;
		}
		String[] t_behaviours=bb_std_lang.split(bb_generated.g_tTraining_BattingGoals.m_value,",");
		// Difficulty is clamped to 0..99.9 and scaled by the number of goals, so the band index
		// stays below that count; e.g. difficulty 45 with 4 goals gives 1.8, band 1, the second
		// goal.
		float t_bandF=bb_math2.g_Max2(.0f,bb_math2.g_Min2(bb_generated.g_tTraining_Difficulty.m_value,99.9f))/1e+02f*(float)bb_std_lang.length(t_behaviours);
		// The first-time tutorial forces the target goal with no curve and pitching 1.
		if(bb_generated.g_tFtue_Enabled.m_value==1){
			bb_generated.g_tTraining_Goal.p_Set12("target");
			bb_generated.g_tmgBatting_TrainingPitchCurve.p_Set18(0);
			bb_generated.g_tOpponent_Pitching.m_value=1.0f;
		}else{
			int t_band=(int)t_bandF;
			bb_std_lang.print("Training band : "+String.valueOf(t_band)+" out of "+String.valueOf(bb_std_lang.length(t_behaviours)));
			bb_generated.g_tTraining_Goal.p_Set12(t_behaviours[t_band]);
			float t_normalizedBand=t_bandF/(float)bb_std_lang.length(t_behaviours);
			// With difficulty 45 and 4 goals: 1.8/4 = 0.45, times 0.5 gives 0.225, plus 5*0.05
			// gives 0.475, then scaled by the maximum curve.
			float t_pitchCurve=t_normalizedBand*.5f+(bb_generated.g_tTraining_Difficulty.m_value%10.0f)*.05f;
			bb_std_lang.print("Pitch curve: "+String.valueOf(t_pitchCurve));
			bb_generated.g_tmgBatting_TrainingPitchCurve.p_Set10(t_pitchCurve*bb_generated.g_tTraining_BattingPitchMaxCurve.m_value);
			bb_generated.g_tOpponent_Pitching.m_value=bb_generated.g_tTraining_Difficulty.m_value;
		}
		bb_generated.g_tTraining_Result.p_Set18(0);
		String t_1=bb_generated.g_tTraining_Goal.m_value;
		if(t_1.compareTo("target")==0){
			// On a retry, when lives differ from the starting value, the stored target is reused
			// unless the always-move flag is 1; otherwise a random target is drawn within the
			// ranges, with Y negated, and stored for later retries.
			if(bb_generated.g_tTraining_Lives.m_value!=bb_generated.g_tTraining_InitialLives.m_value && bb_generated.g_tTraining_BattingAlwaysMoveTarget.m_value!=1){
				m_targetPos.p_Set24(bb_generated.g_tmgBatting_TargetX.m_value,bb_generated.g_tmgBatting_TargetY.m_value,bb_generated.g_tmgBatting_TargetZ.m_value);
			}else{
				m_targetPos.p_Set24(bb_random.g_Rnd2(bb_generated.g_tTraining_BattingTargetMinX.m_value,bb_generated.g_tTraining_BattingTargetMaxX.m_value),-bb_random.g_Rnd2(bb_generated.g_tTraining_BattingTargetMinY.m_value,bb_generated.g_tTraining_BattingTargetMaxY.m_value),bb_random.g_Rnd2(bb_generated.g_tTraining_BattingTargetMinZ.m_value,bb_generated.g_tTraining_BattingTargetMaxZ.m_value));
				// The tutorial halves X and Y and pins the height at the minimum.
				if(bb_generated.g_tTraining_Enabled.m_value==1 && bb_generated.g_tFtue_Enabled.m_value==1){
					m_targetPos.m_x/=2.0f;
					m_targetPos.m_y/=2.0f;
					m_targetPos.m_z=bb_generated.g_tTraining_BattingTargetMinZ.m_value;
				}
				bb_generated.g_tmgBatting_TargetX.p_Set10(m_targetPos.m_x);
				bb_generated.g_tmgBatting_TargetY.p_Set10(m_targetPos.m_y);
				bb_generated.g_tmgBatting_TargetZ.p_Set10(m_targetPos.m_z);
			}
			// The angle in degrees comes from atan2(x, -y); e.g. x 10 and y -10 give 45, and x 0
			// gives 0.
			bb_generated.g_tmgBatting_TargetAngle.p_Set10((float)(Math.atan2((double)(m_targetPos.m_x),(double)(-m_targetPos.m_y))*bb_std_lang.R2D));
		}else{
			// Non-target goals use fixed angles: left -30, right 30, others 0.
			int t_2=t_1.compareTo("left");
			if(t_2==0){
				bb_generated.g_tmgBatting_TargetAngle.p_Set18(-30);
			}else{
				int t_3=t_1.compareTo("right");
				if(t_3==0){
					bb_generated.g_tmgBatting_TargetAngle.p_Set18(30);
				}else{
					bb_generated.g_tmgBatting_TargetAngle.p_Set18(0);
				}
			}
		}
		// Bat hand 0 mirrors the target angle.
		if(bb_generated.g_tPlayer_Avatar_BatHand.m_value==0){
			bb_generated.g_tmgBatting_TargetAngle.p_Set10(-bb_generated.g_tmgBatting_TargetAngle.m_value);
		}
		// The pointer scale is angle times the ratio plus 1, so an angle of 0 gives scale 1.
		bb_generated.g_tmgBatting_BallPointerScale.p_Set10(bb_generated.g_tmgBatting_TargetAngle.m_value*bb_generated.g_tmgBatting_AnglePointerScaleRatio.m_value+1.0f);
		bb_std_lang.print("Target angle: "+String.valueOf(bb_generated.g_tmgBatting_TargetAngle.m_value)+" Ball pointer scale: "+String.valueOf(bb_generated.g_tmgBatting_BallPointerScale.m_value));
		m_targetRadius=bb_generated.g_tTraining_BattingTargetR.p_AsFloat();
		bb_generated.g_tmgBatting_TargetSpin.p_Set18(0);
		String t_4=bb_generated.g_tTraining_Goal.m_value;
		String t_goalTextId="";
		if(t_4.compareTo("left")==0){
			t_goalTextId="BATTING_TRAINING_GOAL_LEFT";
		}else{
			if(t_4.compareTo("right")==0){
				t_goalTextId="BATTING_TRAINING_GOAL_RIGHT";
			}else{
				if(t_4.compareTo("center")==0){
					t_goalTextId="BATTING_TRAINING_GOAL_CENTER";
				}else{
					if(t_4.compareTo("ground")==0){
						t_goalTextId="BATTING_TRAINING_GOAL_DOWN";
					}else{
						if(t_4.compareTo("sky")==0){
							t_goalTextId="BATTING_TRAINING_GOAL_UP";
						}else{
							if(t_4.compareTo("homerun")==0){
								t_goalTextId="BATTING_TRAINING_GOAL_HOMERUN";
							}else{
								if(t_4.compareTo("target")==0){
									t_goalTextId="BATTING_TRAINING_GOAL_TARGET";
								}
							}
						}
					}
				}
			}
		}
		bb_generated.g_tTraining_GoalDescription.p_Set12(bb_locale.g_GetLocaleText(t_goalTextId));
		return 0;
	}
}
