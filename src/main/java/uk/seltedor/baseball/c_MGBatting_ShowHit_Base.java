/*
 * Decides how a batted ball turns out. m_EnterFlow_ShowHit resets the shared static flags, stores
 * the tap and builds eight fielders and three runners, showing a runner only on an occupied base.
 * It then calls m_CalculateIntercepts, which sets the launch through m_InitialiseBallTrajectory
 * and simulates the flight until a fielder can reach the ball at catchable height. The flags and
 * run-frame budget left in static fields pick the next flow in a fixed priority: foul, infield
 * fly, home run, wall hit, then grounder or fly ball. Everything works on one shared static ball,
 * so these steps must run in this order.
 */
package uk.seltedor.baseball;

class c_MGBatting_ShowHit_Base extends c_MGBatting{
	static boolean m_canGroundOut;
	static boolean m_angleForcesFoul;
	static boolean m_homeRun;
	static boolean m_infieldFly;
	static c_Flow m_ballHandler;
	/**
	 * Frames the batter has before the ball can be returned: the catch frame plus the throw time
	 * from the catch point back to the origin.
	 */
	static int m_availableRunFrames;
	/**
	 * Zero means no fielder has reached the ball yet; the intercept loop repeats while it stays
	 * zero.
	 */
	static int m_ballCollectionTime;
	public final c_MGBatting_ShowHit_Base m_MGBatting_ShowHit_Base_new(){
		super.m_MGBatting_new();
		return this;
	}
	/**
	 * Shows a splash message for 1500 in the positive or negative style and always returns 0.
	 */
	public final int p_MessageOnce(String t_message,boolean t_pos){
		if(t_pos){
			c_TQuickMessage.m_Create("splashmessage_Positive",t_message,1500);
		}else{
			c_TQuickMessage.m_Create("splashmessage_Negative",t_message,1500);
		}
		return 0;
	}
	/**
	 * Steps the hit ball one frame per pass. After the reaction frames, a shared reach radius
	 * grows each frame by a speed that lerps toward fielder 0's top speed by its acceleration.
	 * Steps where the ball is above catch height are skipped. The first step with a fielder inside
	 * the reach sends the closest fielder running there and records the step count, which ends the
	 * loop.
	 */
	public static int m_CalculateIntercepts(){
		int t_attempts=0;
		m_InitialiseBallTrajectory();
		int t_reactionTime=bb_generated.g_tmgBatting_FielderReaction.p_AsInt();
		float t_catchRadius=bb_generated.g_tmgBatting_CatchRadius.p_AsFloat();
		float t_ballspeed=0.0f;
		float t_maxSpeed=c_BaseMinigame.m_fielders[0].m_com.m_topSpeed;
		float t_accel=c_BaseMinigame.m_fielders[0].m_com.m_accel;
		float t_catchHeight=bb_generated.g_tmgBatting_CatchHeight.p_AsFloat();
		while(m_ballCollectionTime==0){
			t_attempts+=1;
			c_MGBatting.m_SimulateBall();
			if(t_reactionTime>0){
				t_reactionTime-=1;
			}else{
				t_ballspeed=bb_functions.g_Lerp(t_ballspeed,t_maxSpeed,t_accel);
				t_catchRadius+=t_ballspeed;
			}
			if(c_BaseMinigame.m_ballPos.m_z>t_catchHeight){
				continue;
			}
			// The squared reach and the best distance are both truncated to int, e.g. a radius of
			// 12.7 gives 161, so fielders are compared at whole-unit precision.
			int t_distsqr=(int)(t_catchRadius*t_catchRadius);
			int t_possibleFielder=-1;
			int t_bestDist=t_distsqr;
			// Checks all eight slots, pitcher included, and skips empty ones; the strict < means a
			// fielder exactly on the reach edge is not chosen.
			for(int t_fielderIndex=0;t_fielderIndex<8;t_fielderIndex+=1){
				if(c_BaseMinigame.m_fielders[t_fielderIndex]!=null){
					float t_fx=c_BaseMinigame.m_fielders[t_fielderIndex].m_com.m_x;
					float t_fy=c_BaseMinigame.m_fielders[t_fielderIndex].m_com.m_y;
					float t_dx=t_fx-c_BaseMinigame.m_ballPos.m_x;
					float t_dy=t_fy-c_BaseMinigame.m_ballPos.m_y;
					float t_fdistsqr=t_dx*t_dx+t_dy*t_dy;
					if(t_fdistsqr<t_distsqr && t_fdistsqr<t_bestDist){
						t_bestDist=(int)(t_fdistsqr);
						t_possibleFielder=t_fielderIndex;
					}
				}
			}
			if(t_possibleFielder>=0){
				c_BaseMinigame.m_fielders[t_possibleFielder].m_com.p_RunTo2(c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y,bb_generated.g_tmgBatting_FielderReaction.p_AsInt());
				c_MGBatting_ShowHit_Base.m_ballCollectionTime=t_attempts;
				bb_generated.g_tmgBatting_ClosestFielder.m_value=t_possibleFielder;
			}
		}
		// Read after the simulation, from the value that m_InitialiseBallTrajectory cleared to 0.
		c_MGBatting_ShowHit_Base.m_homeRun=bb_generated.g_tmgBatting_HomeRun.m_value>0;
		float t_throwDist=(float)(Math.sqrt((c_BaseMinigame.m_ballPos.m_x*c_BaseMinigame.m_ballPos.m_x)+(c_BaseMinigame.m_ballPos.m_y*c_BaseMinigame.m_ballPos.m_y)));
		float t_throwSpeed=bb_generated.g_tmgBatting_FielderThrowSpeed.p_AsFloat();
		// Throw distance is the straight line from the catch point to the origin, e.g. catch at
		// step 40 at (30,40) with throw speed 5 gives 40+50/5=50 frames.
		c_MGBatting_ShowHit_Base.m_availableRunFrames=(int)((float)(c_MGBatting_ShowHit_Base.m_ballCollectionTime)+t_throwDist/t_throwSpeed);
		bb_std_lang.print("Available Run Frames: "+String.valueOf(c_MGBatting_ShowHit_Base.m_availableRunFrames));
		return 0;
	}
	public static c_Flow m_EnterFlow_ShowHit(float t_tapx,float t_tapy,float t_dist){
		// Clears the statics left over from the last hit, so a stale flag cannot redirect this
		// one.
		c_MGBatting_ShowHit_Base.m_ballCollectionTime=0;
		c_MGBatting_ShowHit_Base.m_angleForcesFoul=false;
		c_MGBatting_ShowHit_Base.m_infieldFly=false;
		c_MGBatting_ShowHit_Base.m_ballHandler=null;
		c_MGBatting_ShowHit_Base.m_availableRunFrames=0;
		c_MGBatting_ShowHit_Base.m_homeRun=false;
		bb_generated.g_tmgBatting_CameraTrack.m_value=0;
		bb_generated.g_tmgBatting_TapX.p_Set10(t_tapx);
		bb_generated.g_tmgBatting_TapY.p_Set10(t_tapy);
		bb_generated.g_tmgBatting_TapDist.p_Set10(t_dist);
		// Every figure gets the same acceleration, 0.9 and top speed; slots 0 to 4 use the watch
		// fielder type, and 5 to 7 use the baseman type.
		c_BaseMinigame.m_fielders[0]=(new c_BattingFielder_Watch().m_BattingFielder_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SSTOP","SSTOP",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[1]=(new c_BattingFielder_Watch().m_BattingFielder_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SBMAN","SBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[2]=(new c_BattingFielder_Watch().m_BattingFielder_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("LF","LF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[3]=(new c_BattingFielder_Watch().m_BattingFielder_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("CF","CF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[4]=(new c_BattingFielder_Watch().m_BattingFielder_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("RF","RF",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[5]=(new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FBMAN","FBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[6]=(new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TBMAN","TBMAN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_fielders[7]=(new c_BattingBaseman_Watch().m_BattingBaseman_Watch_new()).p_Start2((new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("Pitcher","Pitcher",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat())));
		c_BaseMinigame.m_runners[0]=(new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gFRunDest,(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FRUN","FRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()))));
		c_BaseMinigame.m_runners[1]=(new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gSRunDest,(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SRUN","SRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()))));
		c_BaseMinigame.m_runners[2]=(new c_BattingRunner_Run().m_BattingRunner_Run_new(c_MGBatting.m_gTRunDest,(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TRUN","TRUN",bb_generated.g_tmgBatting_FielderAccel.p_AsFloat(),0.900000f,bb_generated.g_tmgBatting_MaxFielderSpeed.p_AsFloat()))));
		// A runner is visible only when its base tunable is positive; hidden runners are still
		// created.
		if(bb_generated.g_tMatch_Base1.m_value>0){
			c_BaseMinigame.m_runners[0].m_com.p_Show();
		}else{
			c_BaseMinigame.m_runners[0].m_com.p_Hide();
		}
		if(bb_generated.g_tMatch_Base2.m_value>0){
			c_BaseMinigame.m_runners[1].m_com.p_Show();
		}else{
			c_BaseMinigame.m_runners[1].m_com.p_Hide();
		}
		if(bb_generated.g_tMatch_Base3.m_value>0){
			c_BaseMinigame.m_runners[2].m_com.p_Show();
		}else{
			c_BaseMinigame.m_runners[2].m_com.p_Hide();
		}
		c_BaseMinigame.m_fielders[7].m_com.p_EnterState("Movement",0);
		m_CalculateIntercepts();
		bb_generated.g_tmgBatting_Stage.p_Set12("ShowHit");
		// Outcome priority: a foul angle wins over everything, then infield fly, home run, wall
		// hit, and only then the bounce test.
		if(c_MGBatting_ShowHit_Base.m_angleForcesFoul){
			return (new c_MGBatting_HitFoul().m_MGBatting_HitFoul_new(c_BaseMinigame.m_ballHasBounced));
		}
		if(c_MGBatting_ShowHit_Base.m_infieldFly){
			return (new c_MGBatting_InfieldFly().m_MGBatting_InfieldFly_new());
		}
		if(c_MGBatting_ShowHit_Base.m_homeRun){
			return (new c_MGBatting_Homer().m_MGBatting_Homer_new());
		}
		if(c_MGBatting.m_ballHitWall){
			return (new c_MGBatting_Double().m_MGBatting_Double_new());
		}
		if(c_BaseMinigame.m_ballHasBounced){
			if(c_MGBatting_ShowHit_Base.m_canGroundOut){
				bb_std_lang.print("Could ground out...");
			}
			// A ground out is possible only when the batter cannot reach first in time, third base
			// is empty and the hit direction was under 190. Fielder 5 makes the out directly; any
			// other fielder leads to the try-for-first flow.
			if((c_MGBatting_ShowHit_Base.m_availableRunFrames<bb_generated.g_tmgBatting_FramesToFirst.p_AsInt()) && (bb_generated.g_tMatch_Base3.m_value==0) && c_MGBatting_ShowHit_Base.m_canGroundOut){
				if(bb_generated.g_tmgBatting_ClosestFielder.m_value==5){
					return (new c_MGBatting_GroundOut().m_MGBatting_GroundOut_new());
				}else{
					return (new c_MGBatting_TryForFirstBase().m_MGBatting_TryForFirstBase_new());
				}
			}else{
				return (new c_MGBatting_Single().m_MGBatting_Single_new());
			}
		}else{
			// An unbounced ball is caught when CatchProbability beats a draw between 0 and 1, so a
			// probability of 0.7 gives a catch about seven times in ten.
			if(bb_generated.g_tmgBatting_CatchProbability.p_AsFloat()>bb_random.g_Rnd2(0.0f,1.0f)){
				return (new c_MGBatting_Caught().m_MGBatting_Caught_new());
			}else{
				return (new c_MGBatting_Fumble().m_MGBatting_Fumble_new());
			}
		}
	}
	/**
	 * Starts the ball at the origin at hit height and turns loft and direction, both in degrees,
	 * and power into velocity. Vertical speed is sin(loft)*power and horizontal speed is
	 * cos(loft)*power, split into x=sin(dir) and y=cos(dir). For example, dir 180, loft 30 and
	 * power 20 give z=10, x≈0 and y≈-17.3.
	 */
	public static int m_InitialiseBallTrajectory(){
		c_BaseMinigame.m_ballNotYetHitScenery=true;
		c_BaseMinigame.m_ballHasBounced=false;
		c_MGBatting.m_ballHitWall=false;
		c_MGBatting_ShowHit_Base.m_canGroundOut=false;
		bb_generated.g_tmgBatting_HomeRun.m_value=0;
		c_BaseMinigame.m_ballPos.p_Set24(0.0f,0.0f,bb_generated.g_tmgBatting_BallHitHeight.p_AsFloat());
		float t_loft=bb_generated.g_tmgBatting_BallHitLoft.p_AsFloat();
		float t_dir=bb_generated.g_tmgBatting_BallHitDir.p_AsFloat();
		float t_power=bb_generated.g_tmgBatting_BallHitPower.p_AsFloat();
		c_MGBatting_ShowHit_Base.m_angleForcesFoul=false;
		// Only directions below 190 can later produce a ground out.
		c_MGBatting_ShowHit_Base.m_canGroundOut=t_dir<190.0f;
		// A direction outside 135 to 225 or a loft over 90 is foul; such a hit gets at least power
		// 10, so it still travels.
		if(t_dir>225.0f || t_dir<135.0f || t_loft>90.0f){
			c_MGBatting_ShowHit_Base.m_angleForcesFoul=true;
			if(t_power<10.0f){
				t_power=10.0f;
			}
		}
		c_MGBatting.m_ballTrajectory="";
		// A loft under 12 degrees is labelled a ground ball, and anything higher a pop.
		if(t_loft<12.0f){
			c_MGBatting.m_ballTrajectory="Ground";
		}else{
			c_MGBatting.m_ballTrajectory="Pop";
		}
		float t_lofted_power=(float)Math.sin(bb_std_lang.D2R*t_loft)*t_power;
		float t_forward_power=t_power*(float)Math.cos(bb_std_lang.D2R*t_loft);
		c_BaseMinigame.m_ballVel.p_Set24((float)Math.sin(bb_std_lang.D2R*t_dir)*t_forward_power,t_forward_power*(float)Math.cos(bb_std_lang.D2R*t_dir),t_lofted_power);
		c_BaseMinigame.m_ballSpin.p_Set24(bb_generated.g_tmgBatting_SweetY.p_AsFloat(),0.0f,0.0f);
		c_MGBatting.m_magnusEffect=bb_generated.g_tmgBatting_BallHitMagnus.p_AsFloat();
		c_MGBatting.m_lateralFriction=bb_generated.g_tmgBatting_LateralFriction.p_AsFloat();
		// An infield fly needs loft and vertical speed at or above the camera-track thresholds, a
		// fair angle and training mode off.
		if(t_loft>=bb_generated.g_tmgBatting_CamTrackHighLoft.p_AsFloat() && t_lofted_power>=bb_generated.g_tmgBatting_CamTrackHighZSpeed.p_AsFloat() && !c_MGBatting_ShowHit_Base.m_angleForcesFoul && bb_generated.g_tTraining_Enabled.m_value==0){
			c_MGBatting_ShowHit_Base.m_infieldFly=true;
		}else{
			c_MGBatting_ShowHit_Base.m_infieldFly=false;
		}
		return 0;
	}
	public String p___GetClassName(){
		return "MGBatting_ShowHit_Base";
	}
	public c_MGBatting_ShowHit_Base(){
	}
}
