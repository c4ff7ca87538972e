/*
 * Runs the phase after the bat meets the ball. The constructor builds the fielders and runners and
 * dry-runs the flight to choose the fielder who will collect the ball. It then resets the flight
 * and may decide at once whether the batter runs to first or is grounded out. p_Pump advances the
 * ball step by step and drives the catch, fumble, scoop and throw timeline from a countdown in
 * m_ballCollectionTime, settling m_outcome before calling p_HandleOutcome. In training no fielders
 * exist, and the ball is scored against the training goal instead. Ball position, velocity and
 * most flags are static state shared through c_BaseMinigame and c_MGBatting, so the order of calls
 * matters.
 */
package uk.seltedor.baseball;

class c_MGBatting_ShowHit extends c_MGBatting{
	/**
	 * Set by p_InitialiseBallTrajectory when the direction lies outside 135 to 225 degrees or the
	 * loft exceeds 90. It blocks the run, catch and home-run handling in p_Pump.
	 */
	boolean m_angleForcesFoul=false;
	boolean m_infieldFly=false;
	/**
	 * Frames left before a foul is resolved. An infield fly lowers it to 210 and uses it as its
	 * own countdown.
	 */
	int m_foulTime=300;
	/**
	 * Frames until the chosen fielder reaches the ball. p_Pump counts it down past zero, and its
	 * negative values time the throw. It must be 0 when p_CalculateIntercepts starts, because that
	 * method's loop runs only while it is 0.
	 */
	int m_ballCollectionTime=0;
	/**
	 * Collection frames plus throw frames, or 10000 when the ball is caught before bouncing.
	 */
	int m_availableRunFrames=0;
	boolean m_playedOhh=false;
	boolean m_trainingOutcomeReached=false;
	/**
	 * Counts steps since the state began, and restarts from 0 once a training outcome is reached
	 * so it can time the result display.
	 */
	int m_trainingTime=0;
	boolean m_airhornPlayed=false;
	boolean m_groundOut=false;
	boolean m_showRunToFirst=false;
	/**
	 * Stays "none" until one result is chosen; several branches act only while it is still "none".
	 */
	String m_outcome="none";
	boolean m_doneOnce=false;
	int m_homeRunTime=60;
	public final c_MGBatting_ShowHit m_MGBatting_ShowHit_new(float t_x,float t_y,float t_z){
		super.m_MGBatting_new();
		bb_generated.g_tmgBatting_TapX.p_Set10(t_x);
		bb_generated.g_tmgBatting_TapY.p_Set10(t_y);
		bb_generated.g_tmgBatting_TapDist.p_Set10(t_z);
		bb_generated.g_tMinigame_FieldAngle.p_Set18(90);
		// Fielders and runners exist only outside training, and every later use of a fielder
		// checks the same flag.
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			// Slots 0 to 4 watch the ball and slots 5 to 7 are basemen. Slot 5 is the throw target
			// in p_FielderPickTarget and the catcher for groundouts.
			c_BaseMinigame.m_fielders[0]=new c_BattingFielder_Watch().m_BattingFielder_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SSTOP","SSTOP",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[1]=new c_BattingFielder_Watch().m_BattingFielder_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SBMAN","SBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[2]=new c_BattingFielder_Watch().m_BattingFielder_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("LF","LF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[3]=new c_BattingFielder_Watch().m_BattingFielder_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("CF","CF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[4]=new c_BattingFielder_Watch().m_BattingFielder_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("RF","RF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[5]=new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FBMAN","FBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[6]=new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TBMAN","TBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_fielders[7]=new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("Pitcher","Pitcher",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			// All three base runners are always built but are shown only when their base is
			// occupied.
			c_BaseMinigame.m_runners[0]=new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gFRunDest, new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FRUN","FRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_runners[1]=new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gSRunDest, new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SRUN","SRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			c_BaseMinigame.m_runners[2]=new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gTRunDest, new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TRUN","TRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()));
			if(bb_generated.g_tMatch_Base1.m_value>0){
			
			
			c_BaseMinigame.m_runners[0].m_com.p_Show();
			}else{c_BaseMinigame.m_runners[0].m_com.p_Hide();
			}
			if(bb_generated.g_tMatch_Base2.m_value>0){
			c_BaseMinigame.m_runners[1].m_com.p_Show();
			}else{c_BaseMinigame.m_runners[1].m_com.p_Hide();
			}
			if(bb_generated.g_tMatch_Base3.m_value>0){
			c_BaseMinigame.m_runners[2].m_com.p_Show();
			}else{c_BaseMinigame.m_runners[2].m_com.p_Hide();
			}
			c_BaseMinigame.m_fielders[7].m_com.p_EnterState("Movement",0);
			// This must follow the fielder setup, because the intercept search reads the fielders'
			// positions.
			p_CalculateIntercepts();
		}
		// Puts the ball back at the bat, since the dry run in p_CalculateIntercepts left it at the
		// interception point. It also sets m_infieldFly, which the crowd audio below reads.
		p_InitialiseBallTrajectory();
		bb_generated.g_tmgBatting_Stage.p_Set12("ShowHit");
		m_playedOhh=false;
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			if(!m_infieldFly){
			c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_CHEER,1.0f,0);
			}else{
				c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_DISAPPOINTED,0.1f,0);
			}
		}
		c_MGBatting.m_ballClipped=0;
		m_trainingOutcomeReached=false;
		m_trainingTime=0;
		m_airhornPlayed=false;
		bb_generated.g_tmgBatting_CameraTrack.m_value=0;
		// The batter can be put out only if collection plus throw beats the frames to first and
		// third base is empty. For example, 110 run frames against 150 qualifies; a full catch
		// (10000) never does.
		if(m_availableRunFrames<bb_generated.g_tmgBatting_FramesToFirst.p_AsInt() && bb_generated.g_tMatch_Base3.m_value==0){
			if(bb_generated.g_tTraining_Enabled.m_value==0 && !m_angleForcesFoul){
				// When slot 5 collects the ball itself, the groundout is fixed now. Otherwise
				// runner slot 3 carries the batter and the camera tracks it.
				if(bb_generated.g_tmgBatting_ClosestFielder.m_value==5){
					m_groundOut=true;
				}else{
					m_showRunToFirst=true;
					c_BaseMinigame.m_runners[3]=new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gHRunDest, new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("Batter","Batter",bb_generated.g_tmgBatting_PlayerAccel.p_AsFloat(),0.9f,bb_generated.g_tmgBatting_MaxPlayerSpeed.p_AsFloat()));
					bb_generated.g_tmgBatting_CameraTrack.m_value=2;
				}
			}
		}
		return this;
	}
	/**
	 * Runs only the base setup: no fielders, trajectory, audio or flag resets, unlike the
	 * three-argument constructor.
	 */
	public final c_MGBatting_ShowHit m_MGBatting_ShowHit_new2(){
		super.m_MGBatting_new();
		return this;
	}
	public final boolean p_BallOnTarget(){
	
		float t_d=bb_generated.g_tmgBatting_TargetWobbleZ.m_value;
		float t_bd=bb_generated.g_tTraining_BattingTargetD.m_value;
		// The ball counts only while its y lies within plus or minus BattingTargetD of the target
		// plane. Outside that window the method returns false without recording a miss.
		float t_by=c_BaseMinigame.m_ballPos.m_y-c_MGBatting.m_targetPos.m_y;
		if(t_by>t_bd){
			return false;
		}
		if(t_by<-t_bd){
			return false;
		}
		if(m_trainingOutcomeReached){
			return false;
		}
		// Height is divided by 1.6 before it is compared with the target, so a ball at z 80
		// compares as 50.
		float t_bz=c_BaseMinigame.m_ballPos.m_z/1.6f;
		float t_wz=c_MGBatting.m_targetPos.m_z;
		// The box tests record which side missed (L, R, B or A) in the shared m_ballGoalMiss,
		// which later picks training hints.
		if(c_BaseMinigame.m_ballPos.m_x<c_MGBatting.m_targetPos.m_x-c_MGBatting.m_targetRadius){
			p_DebugTarget("No, left",t_bz);
			c_MGBatting.m_ballGoalMiss="L";
			return false;
		}
		if(c_BaseMinigame.m_ballPos.m_x>c_MGBatting.m_targetPos.m_x+c_MGBatting.m_targetRadius){
			p_DebugTarget("No, right",t_bz);
			c_MGBatting.m_ballGoalMiss="R";
			return false;
		}
		if(t_bz<c_MGBatting.m_targetPos.m_z-c_MGBatting.m_targetRadius){
			p_DebugTarget("No, below",t_bz);
			c_MGBatting.m_ballGoalMiss="B";
			return false;
		}
		if(t_bz>c_MGBatting.m_targetPos.m_z+c_MGBatting.m_targetRadius){
			p_DebugTarget("No, above",t_bz);
			c_MGBatting.m_ballGoalMiss="A";
			return false;
		}
		// The circle test is applied after the box test. With radius 50, offsets of (30, 40) give
		// 2500, which is not above 2500, so it hits; (40, 40) gives 3200 and misses.
		float t_dx=c_BaseMinigame.m_ballPos.m_x-c_MGBatting.m_targetPos.m_x;
		float t_dy=t_bz-c_MGBatting.m_targetPos.m_z;
		float t_bd2=t_dx*t_dx+t_dy*t_dy;
		float t_wd2=c_MGBatting.m_targetRadius*c_MGBatting.m_targetRadius;
		if(t_bd2>t_wd2){
			p_DebugTarget("No, outside circle",t_bz);
			if(t_bz<c_MGBatting.m_targetPos.m_z){
				c_MGBatting.m_ballGoalMiss="B";
			}else{
			c_MGBatting.m_ballGoalMiss="A";}
			return false;
		}
		p_DebugTarget("Hit!",t_bz);
		// The ball returns to its previous position, and spin is measured from there: target x 0,
		// last x 25 and radius 50 give -0.5. The y velocity is reversed and cut to 20%, so the
		// ball bounces back off the target.
		c_BaseMinigame.m_ballPos.p_Set25(c_MGBatting.m_lastBallPos);
		bb_generated.g_tmgBatting_TargetSpin.p_Set10((c_MGBatting.m_targetPos.m_x-c_BaseMinigame.m_ballPos.m_x)/c_MGBatting.m_targetRadius);
		c_BaseMinigame.m_ballVel.m_y=-c_BaseMinigame.m_ballVel.m_y*0.2f;
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,"BatPerfect",bb_generated.g_tmgBatting_BatPerfectVol.p_AsFloat(),0);
		return true;
	}
	/**
	 * Lets fielder slot t_n take the ball when it passes close enough; once the ball is in that
	 * fielder's hand, or an outcome exists, it does nothing.
	 */
	public final int p_BasemanTryCatch(int t_n){
		c_Baseballer_Common t_com=c_BaseMinigame.m_fielders[t_n].m_com;
		if(c_BaseMinigame.m_ballInHand.compareTo(t_com.m_id)!=0){
			if(m_outcome.compareTo("none")==0){
				// Heights are zeroed, so the test is horizontal only. It passes if the fielder is
				// within the catch radius of the ball now or of the point half a velocity step
				// ahead.
				c_Baseballer_Common.m_tempPos.p_Set25(t_com.m_gLocator.p_Get3DPos(0));
				c_Baseballer_Common.m_tempBallPos.p_Set25(c_BaseMinigame.m_ballPos);
				c_Baseballer_Common.m_tempBallPos.m_z=0.0f;
				c_Baseballer_Common.m_tempBallVel.p_Set25(c_BaseMinigame.m_ballVel);
				c_Baseballer_Common.m_tempBallVel.m_z=0.0f;
				if(c_Baseballer_Common.m_tempPos.p_Minus3(c_Baseballer_Common.m_tempBallPos).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat() || c_Baseballer_Common.m_tempPos.p_Minus3(c_Baseballer_Common.m_tempBallPos.p_PlusScaled(c_Baseballer_Common.m_tempBallVel,0.5f)).p_Length2()<bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat()){
					bb_std_lang.print("Caught!");
					// The ball is pinned to the fielder at catch height with zero velocity, so
					// SimulateBall stops moving it.
					c_BaseMinigame.m_ballInHand=t_com.m_id;
					c_BaseMinigame.m_ballPos.p_Set24(t_com.m_x,t_com.m_y,bb_generated.g_tmgBatting_CatchHeight.m_value);
					c_BaseMinigame.m_ballVel.p_Set24(0.0f,0.0f,0.0f);
					t_com.p_EnterState("Catch",0);
				}
			}
		}
		return 0;
	}
	public final int p_CalculateIntercepts(){
	
	
		// Starts the dry run from the bat; the constructor must reset the ball afterwards.
		p_InitialiseBallTrajectory();
		float t_fri=0.0f;
		float t_fry=0.0f;
		float t_timer=0.0f;
		// Reach starts at the catch radius. After FielderReaction frames it grows each frame by a
		// speed that eases toward fielder 0's top speed by its accel factor, and fielder 0's
		// values are used for every fielder.
		int t_ft=bb_generated.g_tmgBatting_FielderReaction.p_AsInt();
		float t_rd=bb_generated.g_tmgThrowing_CatchRadius.p_AsFloat();
		float t_spd=0.0f;
		float t_mspd=c_BaseMinigame.m_fielders[0].m_com.m_topSpeed;
		float t_acc=c_BaseMinigame.m_fielders[0].m_com.m_accel;
		int t_closestFielder=0;
		int t_closestDist=0;
		float t_relX=0.0f;
		float t_relY=0.0f;
		float t_distal=0.0f;
		float t_zh=bb_generated.g_tmgBatting_CatchHeight.p_AsFloat();
		// The loop ends only when some fielder is inside the growing reach while the ball is at or
		// below catch height. t_timer is at least 1 then, so the stored nonzero value stops it.
		while(m_ballCollectionTime==0){
			t_timer+=1.0f;
			c_MGBatting.m_SimulateBall();
			if(t_ft>0){
				t_ft-=1;
			}else{
				t_spd=bb_functions.g_Lerp(t_spd,t_mspd,t_acc);
				t_rd+=t_spd;
			}
			// Nobody can take a ball above catch height, so only frames at or below it are
			// searched.
			if(c_BaseMinigame.m_ballPos.m_z>t_zh){
			}else{
				t_closestFielder=-1;
				// The nearest fielder whose squared distance is under reach squared wins. The
				// limit is held as an int, so fractions are dropped.
				t_closestDist=(int)(t_rd*t_rd);
				for(int t_which=0;t_which<8;t_which=t_which+1){
					if(c_BaseMinigame.m_fielders[t_which]!=null){
						t_fri=c_BaseMinigame.m_fielders[t_which].m_com.m_x;
						t_fry=c_BaseMinigame.m_fielders[t_which].m_com.m_y;
						t_relX=t_fri-c_BaseMinigame.m_ballPos.m_x;
						t_relY=t_fry-c_BaseMinigame.m_ballPos.m_y;
						t_distal=t_relX*t_relX+t_relY*t_relY;
						if(t_distal<(float)t_closestDist && t_distal<(float)t_closestDist){
							t_closestDist=(int)t_distal;
							t_closestFielder=t_which;
						}
					}
				}
				if(t_closestFielder>=0){
					c_BaseMinigame.m_fielders[t_closestFielder].m_com.p_RunTo2(c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y,bb_generated.g_tmgBatting_FielderReaction.p_AsInt());
					m_ballCollectionTime=(int)(t_timer);
					bb_generated.g_tmgBatting_ClosestFielder.m_value=t_closestFielder;
				}
			}
		}
		// Throw time uses the ball's distance from the origin. For example, ball (300, -400) gives
		// 500, and at throw speed 25 that is 20 frames; with 90 collection frames this gives 110.
		float t_dist=(float)Math.sqrt(c_BaseMinigame.m_ballPos.m_x*c_BaseMinigame.m_ballPos.m_x+c_BaseMinigame.m_ballPos.m_y*c_BaseMinigame.m_ballPos.m_y);
		float t_throwFrames=t_dist/bb_generated.g_tmgBatting_FielderThrowSpeed.p_AsFloat();
		m_availableRunFrames=(int)((float)m_ballCollectionTime+t_throwFrames);
		if(!c_BaseMinigame.m_ballHasBounced){
			m_availableRunFrames=10000;
		}
		bb_std_lang.print("Available Run Frames: "+String.valueOf(m_availableRunFrames));
		// Clears the early-out count and home-run flag so the live flight starts with them unset.
		c_MGBatting.m_earlyOutTrigger=0;
		bb_generated.g_tmgBatting_HomeRun.p_Set18(0);
		return 0;
	}
	public final int p_DebugTarget(String t_itemHit,float t_bz){
		// Logs the ball position and the target's x and z bounds for each target test.
		bb_std_lang.print("TARGET: "+t_itemHit+" bz: "+String.valueOf(t_bz)+" ball: "+String.valueOf(c_BaseMinigame.m_ballPos.m_x)+","+String.valueOf(c_BaseMinigame.m_ballPos.m_y)+","+String.valueOf(c_BaseMinigame.m_ballPos.m_z));
		bb_std_lang.print("Target bounds:x/z "+String.valueOf(c_MGBatting.m_targetPos.m_x-c_MGBatting.m_targetRadius)+":"+String.valueOf(c_MGBatting.m_targetPos.m_x+c_MGBatting.m_targetRadius)+"/"+String.valueOf(c_MGBatting.m_targetPos.m_z-c_MGBatting.m_targetRadius)+":"+String.valueOf(c_MGBatting.m_targetPos.m_z+c_MGBatting.m_targetRadius));
		return 0;
	}
	public final int p_FielderPickTarget(){
		c_Baseballer_Common t_c=c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com;
		// With third base empty and another fielder collecting, the throw goes to slot 5's
		// locator; otherwise it goes to the origin.
		if(bb_generated.g_tMatch_Base3.m_value==0 && bb_generated.g_tmgBatting_ClosestFielder.m_value!=5){
			t_c.m_throwTarget.m_x=c_BaseMinigame.m_fielders[5].m_com.m_gLocator.p_Get3DPos(0).m_x;
			t_c.m_throwTarget.m_y=c_BaseMinigame.m_fielders[5].m_com.m_gLocator.p_Get3DPos(0).m_y;
		}else{
			t_c.m_throwTarget.m_x=0.0f;
			t_c.m_throwTarget.m_y=0.0f;
		}
		t_c.m_throwTarget.m_z=bb_generated.g_tmgThrowing_PlayerThrowHeight.p_AsFloat();
		return 0;
	}
	public final int p_FielderThrowBack(){
		c_Baseballer_Common t_c=c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com;
		float t_addSpeed=0.0f;
		float t_friction=0.0f;
		float t_speed=0.0f;
		float t_vx=0.0f;
		float t_vy=0.0f;
		t_addSpeed=1.0f;
		// Deeper fielders throw with more loft
		if(t_c.m_y<-1000.0f){
			// The bonuses add up. At y -2000 they give 2+6 = 8, so z velocity is loft × 10; at y
			// -3000 they give 12 and loft × 14; at y -1000 or above the value stays 0, giving loft
			// × 2.
			t_friction=t_friction+2.0f;
		}
		if(t_c.m_y<-1800.0f){
			t_friction=t_friction+6.0f;
		}
		if(t_c.m_y<-2500.0f){
			t_friction=t_friction+4.0f;
		}
		t_vx=t_c.m_throwTarget.m_x-t_c.m_x;
		t_vy=t_c.m_throwTarget.m_y-t_c.m_y;
		t_speed=(float)(Math.sqrt(t_vx*t_vx+t_vy*t_vy));
		// Scales the horizontal vector to the throw speed. For example, (300, 400) has length 500;
		// at speed 25 the scale is 0.05, giving (15, 20).
		float t_sc=bb_generated.g_tmgBatting_FielderThrowSpeed.p_AsFloat()/t_speed;
		c_BaseMinigame.m_ballPos.p_Set24(t_c.m_x,t_c.m_y,bb_generated.g_tmgThrowing_PlayerThrowHeight.p_AsFloat());
		c_BaseMinigame.m_ballVel.p_Set24(t_vx*t_sc,t_vy*t_sc,bb_generated.g_tmgThrowing_PlayerThrowLoft.p_AsFloat()*(2+(t_addSpeed*t_friction)));
		// Flags the throw-back in the shared batting variables.
		bb_generated.g_tmgBatting_FielderThrowBack.m_value=1;
		return 0;
	}
	public final int p_InitialiseBallTrajectory(){
		c_BaseMinigame.m_ballNotYetHitScenery=true;
		c_BaseMinigame.m_ballHasBounced=false;
		c_MGBatting.m_ballHitWall=false;
		c_BaseMinigame.m_ballPos.p_Set24(0.0f,0.0f,bb_generated.g_tmgBatting_BallHitHeight.p_AsFloat());
		float t_ba=bb_generated.g_tmgBatting_BallHitLoft.p_AsFloat();
		float t_bh=bb_generated.g_tmgBatting_BallHitDir.p_AsFloat();
		float t_bp=bb_generated.g_tmgBatting_BallHitPower.p_AsFloat();
		m_angleForcesFoul=false;
		// A foul is given outside 135 to 225 degrees or above 90 degrees of loft. Foul power is
		// raised to at least 10 so the ball still travels.
		if(t_bh>225.0f || t_bh<135.0f || t_ba>90.0f){
			m_angleForcesFoul=true;
			if(t_bp<10.0f){
				t_bp=10.0f;
			}
		}
		c_MGBatting.m_ballTrajectory="Pop";
		// Below 12 degrees of loft the trajectory counts as Ground; otherwise it counts as Pop.
		// The training goals "ground" and "sky" read this value.
		if(t_ba<12.0f){
			c_MGBatting.m_ballTrajectory="Ground";
		}
		// Loft splits power into rise and ground speed, and direction splits ground speed into x
		// and y. Loft 30 and power 20 give vz 10 and ground speed about 17.3; direction 180 then
		// sends all of that toward negative y.
		float t_vz=(float)Math.sin(t_ba*bb_std_lang.D2R)*t_bp;
		float t_groundVel=(float)Math.cos(t_ba*bb_std_lang.D2R)*t_bp;
		c_BaseMinigame.m_ballVel.p_Set24((float)Math.sin(t_bh*bb_std_lang.D2R)*t_groundVel,(float)Math.cos(t_bh*bb_std_lang.D2R)*t_groundVel,t_vz);
		c_BaseMinigame.m_ballSpin.p_Set24(bb_generated.g_tmgBatting_SweetY.p_AsFloat(),0.0f,0.0f);
		c_MGBatting.m_magnusEffect=bb_generated.g_tmgBatting_BallHitMagnus.p_AsFloat();
		c_MGBatting.m_lateralFriction=bb_generated.g_tmgBatting_LateralFriction.p_AsFloat();
		// An infield fly needs high loft, high rise speed, a fair ball and no training; every
		// other case clears the flag.
		if(t_ba>=bb_generated.g_tmgBatting_CamTrackHighLoft.p_AsFloat()){
			if(t_vz>=bb_generated.g_tmgBatting_CamTrackHighZSpeed.p_AsFloat()){
				if(!m_angleForcesFoul){
					if(bb_generated.g_tTraining_Enabled.m_value==0){
						m_infieldFly=true;
						m_foulTime=210;
					}else{
					m_infieldFly=false;
					}
				}else{
				m_infieldFly=false;
				}
			}else{
			m_infieldFly=false;
			}
		}else{
		m_infieldFly=false;
		}
		return 0;
	}
	public final int p_MessageOnce(String t_val,boolean t_pos){
		// Only the first message per state instance is shown. Later calls, including repeated
		// per-step ones, return at once.
		if(m_doneOnce){
			return 0;
		}
		m_doneOnce=true;
		String t_screen="splashmessage_Negative";
		if(t_pos){
			t_screen="splashmessage_Positive";
		}
		c_TQuickMessage.m_Create(t_screen,t_val,1500);
		return 0;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		// A reset message restarts batting from the Begin state; other messages go to the base
		// class.
		if(t_mess.m_name.compareTo("mgbatting.reset")==0){
			return new c_MGBatting_Begin().m_MGBatting_Begin_new2();
		}
		return super.p_OnMessage(t_mess);
	}
	public final c_Flow p_Pump(){
		c_Baseballer_Common t_com=null;
		// Runs one step per elapsed game frame, so every countdown is in steps. A return inside
		// the loop skips the remaining steps.
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			c_MGBatting.m_SimulateBall();
			if(bb_generated.g_tTraining_Enabled.m_value==0){
				t_com=c_BaseMinigame.m_fielders[bb_generated.g_tmgBatting_ClosestFielder.m_value].m_com;
				p_PumpPlayers();
			}
			c_MGBatting.m_gHitBall.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
			// The second element shows height, scaled by ZxY, as a vertical offset.
			c_MGBatting.m_gHitBall.p_SetElementPosition(1,0.0f,c_BaseMinigame.m_ballPos.m_z*bb_generated.g_tmgBatting_ZxY.p_AsFloat());
			m_trainingTime+=1;
			if(bb_generated.g_tTraining_Enabled.m_value==1 && !m_trainingOutcomeReached){
				// The direction and trajectory goals are judged after 180 steps. The miss code is
				// written whether or not the goal was met, and it is read for hints only on
				// failure.
				if(m_trainingTime>180){
					String t_$select=bb_generated.g_tTraining_Goal.m_value;
					if(t_$select.compareTo("left")!=0){
						if(t_$select.compareTo("right")==0){
							p_TrainingOutcome(c_MGBatting.m_directionBallWent.compareTo("Right")==0);
							c_MGBatting.m_ballGoalMiss="L";
						}else{
							if(t_$select.compareTo("center")!=0){
								if(t_$select.compareTo("ground")==0){
									p_TrainingOutcome(c_MGBatting.m_ballTrajectory.compareTo("Ground")==0);
									c_MGBatting.m_ballGoalMiss="A";
								}else{
									if(t_$select.compareTo("sky")==0){
										p_TrainingOutcome(c_MGBatting.m_ballTrajectory.compareTo("Pop")==0);
										c_MGBatting.m_ballGoalMiss="B";
									}
								}
							}else{
								p_TrainingOutcome(c_MGBatting.m_directionBallWent.compareTo("Centre")==0);
								// A centre miss is blamed on whichever side of x 0 the ball is on.
								if(!(c_BaseMinigame.m_ballPos.m_x<0.0f)){
									c_MGBatting.m_ballGoalMiss="R";
								}else{
								c_MGBatting.m_ballGoalMiss="L";
								}
							}
						}
					}else{
						p_TrainingOutcome(c_MGBatting.m_directionBallWent.compareTo("Left")==0);
						c_MGBatting.m_ballGoalMiss="R";
					}
				}
				// For a foul, the code comes from the hit angles, and loft overrides direction
				// because it is checked last.
				if(m_angleForcesFoul){
					float t_ba=bb_generated.g_tmgBatting_BallHitLoft.p_AsFloat();
					float t_bh=bb_generated.g_tmgBatting_BallHitDir.p_AsFloat();
					if(t_bh>225.0f){
						c_MGBatting.m_ballGoalMiss="L";
					}
					if(t_bh<135.0f){
						c_MGBatting.m_ballGoalMiss="R";
					}
					if(t_ba>90.0f){
						c_MGBatting.m_ballGoalMiss="A";
					}
				}
				if(bb_generated.g_tTraining_Goal.m_value.compareTo("target")==0){
					// A hit sets the outcome first, so p_TargetMissed then returns false and
					// cannot override it.
					if(p_BallOnTarget()){
						p_TrainingOutcome(true);
					}
					if(p_TargetMissed()){
						p_TrainingOutcome(false);
					}
				}
				if(bb_generated.g_tTraining_Goal.m_value.compareTo("homerun")==0){
					// The home-run goal ends at the first bounce or home run, and succeeds only on
					// the home run.
					if(bb_generated.g_tmgBatting_HomeRun.m_value==1 || c_BaseMinigame.m_ballHasBounced){
						p_TrainingOutcome(bb_generated.g_tmgBatting_HomeRun.m_value==1);
						c_MGBatting.m_ballGoalMiss="S";
					}
				}
				if(m_trainingOutcomeReached){
					bb_std_lang.print("Training goal missed: "+c_MGBatting.m_ballGoalMiss);
				}
			}
			if(m_trainingOutcomeReached){
				// p_TrainingOutcome reset the time to 0 and the next step raises it to 1, so this
				// block runs once per outcome.
				if(m_trainingTime==1){
					if(m_outcome.compareTo("success")==0){
						p_MessageOnce(bb_locale.g_GetLocaleText("STING_WIN"),true);
						bb_generated.g_tmgBatting_Stage.p_Set12("Quitting");
					}else{
						p_MessageOnce(bb_locale.g_GetLocaleText("STING_FAIL"),false);
						int t_hand=bb_generated.g_tPlayer_Avatar_BatHand.m_value;
						String t_$select2=c_MGBatting.m_ballGoalMiss;
						// The hint depends on bat hand: a miss L with hand 1 enables HitEarly, and
						// with hand 0 it enables HitLate. R reverses this.
						if(t_$select2.compareTo("L")==0){
							bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(t_hand==1?1:0);
							bb_generated.g_tContextHint_HitLateEnabled.p_Set18(t_hand==0?1:0);
						}else{
							if(t_$select2.compareTo("R")==0){
								bb_generated.g_tContextHint_HitEarlyEnabled.p_Set18(t_hand==0?1:0);
								bb_generated.g_tContextHint_HitLateEnabled.p_Set18(t_hand==1?1:0);
							}
						}
						if(bb_generated.g_tTraining_Lives.m_value<=1){
							bb_generated.g_tmgBatting_Stage.p_Set12("Quitting");
						}
					}
				}
				// The result stays on screen for 120 steps before the outcome is handled.
				if(m_trainingTime>120){
					return p_HandleOutcome(m_outcome);
				}
			}
			if(bb_generated.g_tTraining_Enabled.m_value==0){
				// This value reaches 0 on the interception step and keeps falling afterwards to
				// time the throw.
				m_ballCollectionTime-=1;
			}
			if(bb_generated.g_tTraining_Enabled.m_value==0){
				if(m_showRunToFirst){
					// When the batter stops running with no outcome yet, the batter is safe at
					// first.
					if(!c_BaseMinigame.m_runners[3].m_com.m_running){
						if(m_outcome.compareTo("none")==0){
							p_MessageOnce(bb_locale.g_GetLocaleText("STING_SINGLE"),true);
							m_outcome="single";
							m_showRunToFirst=false;
							c_MGBatting.m_TriggerEarlyOut(30);
							// Raises a count already below -100 back to -100, so the -160 timeout
							// does not fire before the early out requested here.
							m_ballCollectionTime=bb_math2.g_Max(m_ballCollectionTime,-100);
							bb_generated.g_tmgBatting_CameraTrack.m_value=-1;
						}
					}
				}else{
					// This early-out countdown runs only when the batter is not running to first.
					// While it lasts, a wall hit gives a double, then a groundout, otherwise a
					// single.
					if(c_MGBatting.m_earlyOutTrigger>0){
						c_MGBatting.m_earlyOutTrigger-=1;
					}
					if(c_MGBatting.m_earlyOutTrigger>0){
						if(m_outcome.compareTo("none")==0 && !m_angleForcesFoul){
							if(c_MGBatting.m_ballHitWall){
								p_MessageOnce(bb_locale.g_GetLocaleText("STING_DOUBLE"),true);
								m_outcome="double";
							}else{
								if(m_groundOut){
									p_MessageOnce(bb_locale.g_GetLocaleText("STING_GROUNDOUT"),false);
									m_outcome="groundout";
								}else{
									p_MessageOnce(bb_locale.g_GetLocaleText("STING_SINGLE"),true);
									m_outcome="single";
								}
							}
						}
					}
				}
				if(!m_angleForcesFoul){
					// At interception, a bounced ball is scooped and the fielder stops. A ball
					// still in the air is caught or dropped at random.
					if(m_ballCollectionTime==0){
						if(c_BaseMinigame.m_ballHasBounced){
							c_BaseMinigame.m_ballVel.p_Set24(0.0f,0.0f,0.0f);
							t_com.p_EnterState("Scoop",0);
							t_com.m_vx=0.0f;
							t_com.m_vy=0.0f;
						}else{
							if(!m_playedOhh){
								c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_OOH,1.0f,0);
								m_playedOhh=true;
							}
							// The ball is caught when CatchProbability exceeds a uniform draw from
							// 0 to 1, so 0.7 catches about 70% of the time.
							if(bb_generated.g_tmgBatting_CatchProbability.p_AsFloat()>bb_random.g_Rnd2(0.0f,1.0f)){
								m_outcome="caught";
								p_MessageOnce(bb_locale.g_GetLocaleText("STING_CAUGHT"),false);
								c_BaseMinigame.m_ballVel.p_Set24(0.0f,0.0f,0.0f);
								t_com.p_EnterState("Catch",0);
							}else{
								c_MGBatting.m_ballClipped=1;
								c_TQuickMessage.m_Create("splashmessagedropped",bb_locale.g_GetLocaleText("SCOREANIM_DROPPED"),1500);
								p_MessageOnce(bb_locale.g_GetLocaleText("STING_DROPPED"),true);
								m_outcome="dropped";
								t_com.p_Face2(0.0f,0.0f,1.0f);
								t_com.p_EnterState("Fumble",0);
								// The fumble rebound is random. With vy -20, bounce 0.8 and ratio
								// 0.25, vy becomes 20 × 0.8 × 0.75 = 12; x takes the ratio share
								// and z is flipped by restitution.
								float t_randomBounce=bb_random.g_Rnd2(0.5f,1.0f);
								float t_randomRatio=bb_random.g_Rnd2(-0.5f,0.5f);
								c_BaseMinigame.m_ballVel.m_x=-c_BaseMinigame.m_ballVel.m_x*t_randomBounce*t_randomRatio;
								c_BaseMinigame.m_ballVel.m_y=-c_BaseMinigame.m_ballVel.m_y*t_randomBounce*(1.0f-t_randomRatio);
								c_BaseMinigame.m_ballVel.m_z=c_BaseMinigame.m_ballVel.m_z*t_randomBounce*-bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
							}
						}
						// The ball is lifted to the fielder's spot at height 50, and the impact
						// diagram is hidden.
						c_BaseMinigame.m_ballPos.p_Set24(t_com.m_x,t_com.m_y,50.0f);
						c_MGBatting.m_gBallImpactDiagram.p_Var("vis").p_Set18(0);
					}
				}
				// A dropped ball sets m_ballClipped, so no throw follows. Otherwise, with a throw
				// delay of 15, the target is picked at -2, the wind-up starts at -30 and the throw
				// leaves at -45, while the fielder turns toward the target from -1 onward.
				if(c_MGBatting.m_ballClipped==0){
					if(m_ballCollectionTime==-2){
						p_FielderPickTarget();
						c_BaseMinigame.m_HideBall();
					}
					if(m_ballCollectionTime==-30){
						t_com.p_EnterState("QuickThrow",0);
						t_com.m_running=false;
					}
					if(m_ballCollectionTime<0){
						t_com.p_Face4(t_com.m_throwTarget,0.2f);
					}
					if(m_ballCollectionTime==-30-bb_generated.g_tmgBatting_FielderThrowDelay.m_value){
						c_BaseMinigame.m_ShowBall();
						p_FielderThrowBack();
					}
				}
				if(!m_showRunToFirst){
					// Unless the batter is still running, the state ends at -160 or when the
					// early-out count hits 1.
					if(m_ballCollectionTime<-160 || c_MGBatting.m_earlyOutTrigger==1){
						return p_HandleOutcome(m_outcome);
					}
				}
				// While the batter runs, slot 5 catching the throw, or the ball, gives a
				// groundout.
				if(t_com!=c_BaseMinigame.m_fielders[5].m_com){
					if(m_outcome.compareTo("none")==0){
						p_BasemanTryCatch(5);
						if(m_showRunToFirst){
							if(c_BaseMinigame.m_ballInHand.compareTo(c_BaseMinigame.m_fielders[5].m_com.m_id)==0){
								if(m_outcome.compareTo("none")==0){
									p_MessageOnce(bb_locale.g_GetLocaleText("STING_GROUNDOUT"),false);
									m_outcome="groundout";
									c_MGBatting.m_TriggerEarlyOut(30);
									m_ballCollectionTime=bb_math2.g_Max(m_ballCollectionTime,-100);
									m_showRunToFirst=false;
									bb_generated.g_tmgBatting_CameraTrack.m_value=-1;
								}
							}
						}
					}
				}
			}
			// A foul shows its message once and ends after 301 steps from the starting 300.
			if(m_angleForcesFoul){
				m_outcome="foul";
				p_MessageOnce(bb_locale.g_GetLocaleText("STING_FOUL"),false);
				m_foulTime-=1;
				if(m_foulTime<0){
					return p_HandleOutcome("foul");
				}
			}
			if(m_infieldFly){
				// The infield-fly stat is raised on every step. The pop-fly message shows when 210
				// has dropped to 180, and the result is caught after 211 steps.
				bb_generated.g_tMatchStats_InfieldFly.m_value+=1;
				m_foulTime-=1;
				if(m_foulTime==180){
					p_MessageOnce(bb_locale.g_GetLocaleText("STING_POPFLY"),false);
				}
				if(m_foulTime<0){
					return p_HandleOutcome("caught");
				}
			}
			if(!m_angleForcesFoul){
				// A home run in a match shows once and plays the airhorn once outside trial mode,
				// then ends after 61 steps.
				if(bb_generated.g_tmgBatting_HomeRun.p_AsInt()==1){
					if(bb_generated.g_tTraining_Enabled.m_value==0){
						p_MessageOnce(bb_locale.g_GetLocaleText("STING_HOMERUN"),true);
						if(bb_generated.g_tTrial_Enabled.m_value==0){
							if(!m_airhornPlayed){
								m_airhornPlayed=true;
								c_NamedChannel.m_Play(c_Channels.m_MINIGAMEUMPIRE,c_MatchAudio.m_CROWD_AIRHORN,bb_generated.g_tmgBatting_AirhornVol.p_AsFloat(),0);
							}
						}
						m_homeRunTime-=1;
						if(m_homeRunTime<0){
							return p_HandleOutcome("homer");
						}
					}
				}
			}
		}
		// Key code 48 restarts batting from the Begin state.
		if(bb_input.g_KeyHit(48)!=0){
			return new c_MGBatting_Begin().m_MGBatting_Begin_new2();
		}
		return this;
	}
	/**
	 * Reports a miss once the ball is more than 50 beyond the target's y or has nearly stopped.
	 * Nothing is reported after an outcome.
	 */
	public final boolean p_TargetMissed(){
		if(m_trainingOutcomeReached){
			return false;
		}
		boolean t_flag=false;
		if(c_BaseMinigame.m_ballPos.m_y<c_MGBatting.m_targetPos.m_y-50.0f){
			t_flag=true;
		}
		if(c_BaseMinigame.m_ballVel.p_LengthSqrd()<0.1f){
			t_flag=true;
		}
		// A side is filled in only when no miss code was recorded earlier, taken from the ball's x
		// against the target.
		if(c_MGBatting.m_ballGoalMiss.compareTo("")==0 && t_flag){
			c_MGBatting.m_ballGoalMiss="R";
			if(c_BaseMinigame.m_ballPos.m_x-c_MGBatting.m_targetPos.m_x<0.0f){
				c_MGBatting.m_ballGoalMiss="L";
			}
		}
		return t_flag;
	}
	public final int p_TrainingOutcome(boolean t_val){
		// Records success or failure and restarts m_trainingTime, which then times the result
		// display in p_Pump.
		if(t_val){
			m_outcome="success";
		}else{
			m_outcome="failure";
		}
		m_trainingOutcomeReached=true;
		m_trainingTime=0;
		return 0;
	}
	public final String p___GetClassName(){
		return "MGBatting_ShowHit";
	}
}
