/*
 * Runs a catching minigame in which a pitched ball flies toward the player, who steers a mitt with
 * a finger while the camera scrolls with the ball's height. All state lives in static fields, so
 * stage subclasses such as the Caught stage reuse the same gadgets, ball position and recoil
 * through inherited methods. p_SetupScreen must run first: it pushes the stadium screen, looks up
 * gadgets and animations, fixes the half-screen sizes that mitt placement depends on, and creates
 * the players. Frame methods place the mitt, advance the ball either analytically (p_PlaceBall) or
 * stepwise (p_MoveBall), and scroll the camera, while m_CleanUp picks the next flow.
 */
package uk.seltedor.baseball;

class c_MGCatching extends c_BaseMinigame{
	public final c_MGCatching m_MGCatching_new(){
		super.m_BaseMinigame_new();
		return this;
	}
	/**
	 * Stage names written into the shared stage value by stage subclasses; the Caught stage sets
	 * m_stageCaughtBall.
	 */
	static String m_stagePitch;
	static String m_stageTryCatch;
	static String m_stageCaughtBall;
	static String m_stageClippedBall;
	static String m_stageMissedBall;
	static String m_stageWaitForTap;
	static c_GGadget m_gStadiumRoot;
	static c_GGadget m_gParallaxGroup1;
	/**
	 * Captured once at setup so m_MoveCamera can set an absolute offset from it each frame instead
	 * of accumulating.
	 */
	static float m_parallaxGroup1StartY;
	static c_GGadget m_gMitt;
	static c_GGadget m_gMittShadow;
	static c_GGadget m_gMittShadowHard;
	static c_GGadget m_gTrails;
	/**
	 * Recoil offset in whole pixels, added to the mitt and then scaled by the diminish rate with
	 * int truncation, so it dies out: 10 at rate 0.5 gives 5, 2, 1, 0.
	 */
	static c_Point m_recoil;
	static c_GGadget m_gHBRunDest;
	static c_GGadget m_gFBRunDest;
	static c_GGadget m_gSBRunDest;
	static c_GGadget m_gTBRunDest;
	/**
	 * Bob phase in degrees, advanced by BobSpeed on every bobbing call.
	 */
	static float m_bobT;
	/**
	 * Mitt coordinates are relative to screen centre, so these halves convert between touch and
	 * mitt space.
	 */
	static float m_scrWHalf;
	static float m_scrHHalf;
	static String m_msgQuit;
	/**
	 * Zero means nothing saved yet; the quit message restores the speed and clears this.
	 */
	static float m_origAnimSpeed;
	/**
	 * Lerp factor for camera scrolling, itself lerped toward MaxCamRate on each m_MoveCamera call
	 * so the scroll speeds up.
	 */
	static float m_cameraMovementRate;
	static c_GGadget m_gBallSprite;
	/**
	 * Ball sprite position from the previous step, the start of the segment p_BallToMittDistance
	 * measures against.
	 */
	static c_Point m_lastBallSpritePos;
	/**
	 * Launch position, launch velocity and m_time together define the closed-form trajectory used
	 * by p_PlaceBall.
	 */
	static c_Vec3 m_launchPos;
	static c_Vec3 m_launchVel;
	static float m_ballShadowStartX;
	static float m_ballShadowStartY;
	static float m_ballShadowEndX;
	static float m_ballShadowEndY;
	static float m_time;
	static c_GelAnimation m_aPitcherIdle;
	static c_GelAnimation m_aPitcherThrow;
	static c_GelAnimation m_aHitAndRunStart;
	static c_GelAnimation m_aBatterRun;
	public final int p_SetupScreen(){
		p_SetupVariant();
		bb_generated.g_tMinigame_ActiveName.p_Set12("Catching");
		bb_generated.g_tmgCatching_MittAlpha.m_value=1.0f;
		bb_generated.g_tMinigame_FieldAngle.p_Set18(-90);
		bb_generated.g_tMinigame_NegAngleHack.m_value=-1.0f;
		// Saving only when zero keeps a later setup from capturing a speed already changed by the
		// minigame.
		if(m_origAnimSpeed==0.0f){
			m_origAnimSpeed=bb_generated.g_tMinigame_SpeedToRunAnim.p_AsFloat();
		}
		c_GScreen t_screen=c_GShell.m_Push3("Stadium_Catching_T"+String.valueOf(bb_generated.g_tTraining_Enabled.m_value)+"_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value),false,true);
		c_BaseMinigame.m_Prepare3DBallGadgets(t_screen);
		c_MGCatching.m_gBallSprite=c_GGadget.m_CreateDurable(t_screen,"TapBall",0,0);
		c_MGCatching.m_gMitt=c_GGadget.m_CreateDurable(t_screen,"LeftHand",0,0);
		c_MGCatching.m_gStadiumRoot=c_GGadget.m_CreateDurable(t_screen,"StadiumRoot",0,0);
		c_MGCatching.m_gParallaxGroup1=c_GGadget.m_CreateDurable(t_screen,"ParallaxGroup1",0,0);
		c_MGCatching.m_gMittShadow=c_GGadget.m_CreateDurable(t_screen,"MittShadow",0,0);
		c_MGCatching.m_gMittShadowHard=c_GGadget.m_CreateDurable(t_screen,"MittShadowHard",0,0);
		c_BaseMinigame.m_g3DBallShadow=c_GGadget.m_CreateDurable(t_screen,"3DBallShadow",0,0);
		c_MGCatching.m_gTrails=c_GGadget.m_CreateDurable(t_screen,"Trails",0,0);
		c_MGCatching.m_gHBRunDest=c_GGadget.m_CreateDurable(t_screen,"HBRunDest",0,0);
		c_MGCatching.m_gFBRunDest=c_GGadget.m_CreateDurable(t_screen,"FBRunDest",0,0);
		c_MGCatching.m_gSBRunDest=c_GGadget.m_CreateDurable(t_screen,"SBRunDest",0,0);
		c_MGCatching.m_gTBRunDest=c_GGadget.m_CreateDurable(t_screen,"TBRunDest",0,0);
		c_MGCatching.m_aPitcherIdle=t_screen.p_GetAnimation("PitcherIdle");
		c_MGCatching.m_aPitcherThrow=t_screen.p_GetAnimation("PitcherThrow");
		c_MGCatching.m_aHitAndRunStart=t_screen.p_GetAnimation("HitAndRunStart");
		c_MGCatching.m_aBatterRun=t_screen.p_GetAnimation("BatterRun");
		// The parallax group may be absent from the screen; m_MoveCamera repeats this null check.
		if(c_MGCatching.m_gParallaxGroup1!=null){
			c_MGCatching.m_parallaxGroup1StartY=c_MGCatching.m_gParallaxGroup1.m_root.m_trans.m_y;
			bb_std_lang.print("parallaxGroup1StartY "+String.valueOf(c_MGCatching.m_parallaxGroup1StartY));
		}
		c_MGCatching.m_recoil=new c_Point().m_Point_new(0,0);
		c_MGCatching.m_bobT=0.0f;
		c_MGCatching.m_scrWHalf=c_GScreen.m_screenSize.m_x*0.5f;
		c_MGCatching.m_scrHHalf=c_GScreen.m_screenSize.m_y*0.5f;
		p_SetupPlayers();
		return 0;
	}
	@Override
	public c_Flow p_OnMessage(c_FlowPacket t_pkt){
		// Restoring here and zeroing the saved value lets the next setup capture the speed afresh.
		if(t_pkt.m_name.compareTo(c_MGCatching.m_msgQuit)==0){
			bb_generated.g_tMinigame_SpeedToRunAnim.p_Set10(c_MGCatching.m_origAnimSpeed);
			c_MGCatching.m_origAnimSpeed=0.0f;
		}
		return this;
	}
	public final int p_SetupVariant(){
		int t_v=bb_functions.g_Rand(0,4);
		bb_generated.g_tmgCatching_StadiumVariant.p_Set18(t_v);
		float t_ang=bb_random.g_Rnd2(0.0f,360.0f);
		float t_speed=bb_random.g_Rnd2(0.2f,0.4f);
		// Spin axis lies in the x-y plane with a random heading and a magnitude of 0.2 to 0.4.
		c_BaseMinigame.m_ballSpin.p_Set24(t_speed*(float)Math.cos(bb_std_lang.D2R*t_ang),t_speed*(float)Math.sin(t_ang*bb_std_lang.D2R),0.0f);
		return 0;
	}
	public final int p_SetupPlayers(){
		// Fielder slots hold the pitcher then four basemen with zero movement tuning; runner slots
		// share the tuned acceleration, friction and top speed, each bound to its own destination
		// gadget.
		c_BaseMinigame.m_fielders[0]=new c_Catching_Pitcher().m_Catching_Pitcher_new2().p_Start2(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("PITCHER","PITCHER",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[1]=new c_Catching_Baseman().m_Catching_Baseman_new(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("Catcher","Catcher",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[2]=new c_Catching_Baseman().m_Catching_Baseman_new(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FBM","FBM",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[3]=new c_Catching_Baseman().m_Catching_Baseman_new(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SBM","SBM",0.0f,0.0f,0.0f));
		c_BaseMinigame.m_fielders[4]=new c_Catching_Baseman().m_Catching_Baseman_new(new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TBM","TBM",0.0f,0.0f,0.0f));
		float t_accel=bb_generated.g_tmgCatching_RunnerAccel.p_AsFloat();
		float t_friction=bb_generated.g_tmgCatching_RunnerFriction.p_AsFloat();
		float t_topSpeed=bb_generated.g_tmgCatching_RunnerTopSpeed.p_AsFloat();
		c_BaseMinigame.m_runners[0]=new c_Catching_Batter_Wait().m_Catching_Batter_Wait_new(c_MGCatching.m_gHBRunDest,new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("HBR","HBR",t_accel,t_friction,t_topSpeed));
		c_BaseMinigame.m_runners[1]=new c_Catching_Runner_Wait().m_Catching_Runner_Wait_new(c_MGCatching.m_gFBRunDest,new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("FBR","FBR",t_accel,t_friction,t_topSpeed));
		c_BaseMinigame.m_runners[2]=new c_Catching_Runner_Wait().m_Catching_Runner_Wait_new(c_MGCatching.m_gSBRunDest,new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("SBR","SBR",t_accel,t_friction,t_topSpeed));
		c_BaseMinigame.m_runners[3]=new c_Catching_Runner_Wait().m_Catching_Runner_Wait_new(c_MGCatching.m_gTBRunDest,new c_Skinned_Baseballer_Common().m_Skinned_Baseballer_Common_new("TBR","TBR",t_accel,t_friction,t_topSpeed));
		return 0;
	}
	public final int p_MoveMitt(){
		c_Point t_finger=c_GUIInterface.m_Get().p_GetTouchPosition();
		// Lifts the mitt above the finger by its element height plus a tuned offset.
		float t_mittOffset=m_gMitt.p_GetElementHeight(1)+bb_generated.g_tmgCatching_MittFingerOffset.p_AsFloat();
		float t_mittX=t_finger.m_x-c_MGCatching.m_scrWHalf;
		float t_mittY=t_finger.m_y-c_MGCatching.m_scrHHalf-t_mittOffset;
		// The recoil is applied before it decays, so a fresh recoil shows at full strength for one
		// call.
		if(bb_generated.g_tmgCatching_RecoilEnabled.p_AsFloat()!=0.0f){
			float t_recoilR=bb_generated.g_tmgCatching_RecoilDiminishRate.p_AsFloat();
			t_mittX+=(float)c_MGCatching.m_recoil.m_x;
			t_mittY+=(float)c_MGCatching.m_recoil.m_y;
			c_Point t_recoilX=c_MGCatching.m_recoil;
			t_recoilX.m_x=(int)(t_recoilX.m_x*t_recoilR);
			c_Point t_recoilY=c_MGCatching.m_recoil;
			t_recoilY.m_y=(int)(t_recoilY.m_y*t_recoilR);
		}
		if(bb_generated.g_tmgCatching_BobEnabled.p_AsFloat()!=0.0f){
			float t_bobSpeed=bb_generated.g_tmgCatching_BobSpeed.p_AsFloat();
			t_mittY+=bb_generated.g_tmgCatching_BobDistance.p_AsFloat()*(float)Math.sin(c_MGCatching.m_bobT*bb_std_lang.D2R);
			c_MGCatching.m_bobT+=t_bobSpeed;
		}
		c_MGCatching.m_gMitt.p_SetElementPosition(1,t_mittX,t_mittY);
		p_MoveMittShadow(t_mittX,t_mittY);
		// Rotation factors are position as a fraction of full screen size: a mitt 120 right of
		// centre on a 480-wide screen gives 0.25.
		float t_fx=t_mittX/(c_MGCatching.m_scrWHalf*2.0f);
		bb_generated.g_tmgCatching_MittRotationFactX.p_Set10(t_fx);
		float t_fy=t_mittY/(c_MGCatching.m_scrHHalf*2.0f);
		bb_generated.g_tmgCatching_MittRotationFactY.p_Set10(t_fy);
		return 0;
	}
	public final int p_MoveMittShadow(float t_mittX,float t_mittY){
		// Only X follows the mitt, converted back to screen coordinates by adding half the width;
		// the shadow keeps its own Y.
		c_Point t_mittShPos=c_MGCatching.m_gMittShadow.p_GetElementPosition(0);
		c_MGCatching.m_gMittShadow.p_SetElementPosition(0,t_mittX+c_MGCatching.m_scrWHalf,t_mittShPos.m_y);
		c_MGCatching.m_gMittShadowHard.p_SetElementPosition(0,t_mittX+c_MGCatching.m_scrWHalf,t_mittShPos.m_y);
		// Scale is the mitt's vertical fraction of the screen (0 at top, 1 at bottom) clamped to
		// the tuned range; cubing it for the hard shadow makes it shrink faster, so 0.5 becomes
		// 0.125.
		float t_scaleAll=bb_math2.g_Clamp2((t_mittY+c_MGCatching.m_scrHHalf)/(c_MGCatching.m_scrHHalf*2.0f),bb_generated.g_tmgCatching_MittMinShadow.p_AsFloat(),bb_generated.g_tmgCatching_MittMaxShadow.p_AsFloat());
		c_MGCatching.m_gMittShadow.p_SetElementScale2(0,t_scaleAll);
		c_MGCatching.m_gMittShadowHard.p_SetElementScale2(0,t_scaleAll*t_scaleAll*t_scaleAll);
		return 0;
	}
	public final int p_PlaceBall(){
		float t_s=bb_generated.g_tmgCatching_Gravity.p_AsFloat();
		float t_ts=bb_generated.g_tmgCatching_TimeScale.p_AsFloat();
		// Velocity becomes minus the old position and, once the new position is added below,
		// equals this step's displacement, so p_MoveBall can continue from it.
		c_BaseMinigame.m_ballVel.p_SetScaled(c_BaseMinigame.m_ballPos,(float)-1);
		float t_tt=c_MGCatching.m_time;
		c_BaseMinigame.m_ballPos.p_Set25(c_MGCatching.m_launchPos);
		c_BaseMinigame.m_ballPos.p_AddScaled(c_MGCatching.m_launchVel,t_tt);
		// Gravity acts on z only, adding half g times time squared.
		c_BaseMinigame.m_ballPos.m_z+=t_s*0.5f*t_tt*t_tt;
		c_BaseMinigame.m_ballVel.p_Add12(c_BaseMinigame.m_ballPos);
		p_SpinAndShowBall();
		return 0;
	}
	public final int p_SpinAndShowBall(){
		float t_FOV=bb_generated.g_tmgCatching_FOV.p_AsFloat();
		float t_baseS=bb_generated.g_tmgCatching_BallSize.p_AsFloat();
		// Each call rotates the 3D ball by one step of m_ballSpin.
		c_Quaternion t_q=c_BaseMinigame.m_gBall.p_Get3DElement(0).p_GetQuat().p_ApplyAngularVelocity(c_BaseMinigame.m_ballSpin,1.0f);
		c_BaseMinigame.m_gBall.p_Get3DElement(0).p_SetQuat(t_q);
		// Perspective projection divides by depth y; the sprite is left where it was while y is
		// below 1. With x 2, y 10 and FOV 100 the sprite sits at 20.
		if(c_BaseMinigame.m_ballPos.m_y>=1.0f){
			c_MGCatching.m_gBallSprite.p_SetElementPosition(1,c_BaseMinigame.m_ballPos.m_x*t_FOV/c_BaseMinigame.m_ballPos.m_y,c_BaseMinigame.m_ballPos.m_z*t_FOV/c_BaseMinigame.m_ballPos.m_y);
			c_MGCatching.m_gBallSprite.p_SetElementScale2(1,t_baseS*t_FOV/c_BaseMinigame.m_ballPos.m_y);
		}
		c_MGCatching.m_gTrails.p_Var("x").p_Set10(c_BaseMinigame.m_ballPos.m_x);
		c_MGCatching.m_gTrails.p_Var("y").p_Set10(c_BaseMinigame.m_ballPos.m_y);
		c_MGCatching.m_gTrails.p_Var("z").p_Set10(c_BaseMinigame.m_ballPos.m_z);
		c_BaseMinigame.m_g3DBallShadow.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
		return 0;
	}
	public final int p_MoveBall(){
		float t_ts=bb_generated.g_tmgCatching_TimeScale.p_AsFloat();
		// Euler step: position moves with the old velocity, then gravity updates z velocity.
		c_BaseMinigame.m_ballPos.p_AddScaled(c_BaseMinigame.m_ballVel,t_ts);
		c_BaseMinigame.m_ballVel.m_z+=bb_generated.g_tmgCatching_Gravity.p_AsFloat()*t_ts;
		p_SpinAndShowBall();
		return 0;
	}
	public final int p_MoveBallInMitt(){
		// The ball sprite is pinned to the mitt centre while caught.
		c_Point t_mp=p_GetCenter(c_MGCatching.m_gMitt);
		c_MGCatching.m_gBallSprite.p_SetElementPosition(1,t_mp.m_x,t_mp.m_y);
		return 0;
	}
	/**
	 * Same bob, shadow and rotation factors as p_MoveMitt, but at screen centre, ignoring touch
	 * and recoil.
	 */
	public final int p_MittJustBobInCenter(){
		float t_bobSpeed=bb_generated.g_tmgCatching_BobSpeed.p_AsFloat();
		float t_xb=0.0f;
		float t_yb=0.0f+bb_generated.g_tmgCatching_BobDistance.p_AsFloat()*(float)Math.sin(c_MGCatching.m_bobT*bb_std_lang.D2R);
		c_MGCatching.m_bobT+=t_bobSpeed;
		c_MGCatching.m_gMitt.p_SetElementPosition(1,t_xb,t_yb);
		p_MoveMittShadow(0.0f,t_yb);
		float t_fx=t_xb/(c_MGCatching.m_scrWHalf*2.0f);
		bb_generated.g_tmgCatching_MittRotationFactX.p_Set10(t_fx);
		float t_fy=t_yb/(c_MGCatching.m_scrHHalf*2.0f);
		bb_generated.g_tmgCatching_MittRotationFactY.p_Set10(t_fy);
		return 0;
	}
	// Distance from the mitt to the ball sprite's path since its last recorded position.
	public final float p_BallToMittDistance(){
		// Measures the closest distance from the mitt to the segment from the last sprite position
		// to the current one. With last (0,0), ball (10,0) and mitt (4,3), the projection is 4 and
		// the result is 3.
		c_Point t_ball=p_GetCenter(c_MGCatching.m_gBallSprite);
		c_Point t_mitt=p_GetCenter(c_MGCatching.m_gMitt);
		float t_bvx=t_ball.m_x-c_MGCatching.m_lastBallSpritePos.m_x;
		float t_bvy=t_ball.m_y-c_MGCatching.m_lastBallSpritePos.m_y;
		// A stationary ball has no direction, and this return also avoids dividing by a zero
		// length.
		if(t_bvx==0.0f && t_bvy==0.0f){
			return p_GetDistance(t_ball,t_mitt);
		}
		float t_bmx=t_mitt.m_x-c_MGCatching.m_lastBallSpritePos.m_x;
		float t_bmy=t_mitt.m_y-c_MGCatching.m_lastBallSpritePos.m_y;
		float t_mag=(float)Math.sqrt((double)(t_bvx*t_bvx+t_bvy*t_bvy));
		float t_dirX=t_bvx/t_mag;
		float t_dirY=t_bvy/t_mag;
		// Projection of the mitt onto the ball's travel direction, measured from the segment
		// start.
		float t_dot=(t_bmx*t_dirX+t_bmy*t_dirY);
		// The mitt lies behind the segment start, so the start point is nearest.
		if(t_dot<=(float)0){
			return p_GetDistance(c_MGCatching.m_lastBallSpritePos,t_mitt);
		}
		// At or beyond the segment length the mitt lies past the current ball position.
		if(t_dot>=t_mag){
			return p_GetDistance(t_ball,t_mitt);
		}
		// Cross product magnitude gives the perpendicular distance, whichever side the mitt is
		// on.
		float t_closeDist=Math.abs(t_bmx*t_dirY-t_bmy*t_dirX);
		return t_closeDist;
	}
	public final int p_CalculateRecoil(){
		// Horizontal push follows the horizontal direction from mitt to ball, while vertical push
		// is full power in +y. With the ball 30 right and 40 below the mitt and power 20, recoil
		// is (12, 20).
		c_Point t_bp=p_GetCenter(c_MGCatching.m_gBallSprite);
		c_Point t_mp=p_GetCenter(c_MGCatching.m_gMitt);
		float t_dist=p_GetDistance(t_bp,t_mp);
		float t_dirX=((float)t_bp.m_x-(float)t_mp.m_x)/t_dist;
		float t_power=bb_generated.g_tmgCatching_RecoilForce.p_AsFloat();
		c_MGCatching.m_recoil.m_x=(int)(t_dirX*t_power);
		float t_dirY=1.0f;
		c_MGCatching.m_recoil.m_y=(int)(t_dirY*t_power);
		return 0;
	}
	public final c_Point p_GetCenter(c_GGadget t_fromG){
		// Element 1's position is used as the gadget centre throughout.
		return t_fromG.p_GetElementPosition(1);
	}
	public final float p_GetDistance(c_Point t_p1,c_Point t_p2){
		float t_dx=t_p2.m_x-t_p1.m_x;
		float t_dy=t_p2.m_y-t_p1.m_y;
		return (float)Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy));
	}
	public static c_Flow m_CleanUp(String t_route){
		// A trial reset returns before the screen is popped or the training check runs.
		if(bb_trialflow.g_ShouldResetMinigameForTrial(t_route)){
			return c_F_Trial.m_GetActiveTrialMinigame(c_BaseMinigame.m_externalFlow);
		}
		// Evaluated before the pop and only once, because it spends a training life.
		boolean t_nowResetMG=m_ShouldResetCatchingForTraining();
		c_GShell.m_Pop2();
		if(!t_nowResetMG){
			// Leaves the minigame: its audio channel is decayed, and the external flow resumes
			// with the route as the packet name.
			c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9.999999E06f);
			return c_BaseMinigame.m_externalFlow.p_Resume(new c_FlowPacket().m_FlowPacket_new(t_route));
		}
		// Training retry: a fresh wait-for-tap stage over the same external flow.
		return (new c_MGCatching_WaitForTap().m_MGCatching_WaitForTap_new(c_BaseMinigame.m_externalFlow));
	}
	/**
	 * True only with training enabled, the result not 1, and lives still above zero after a
	 * decrement. With 2 lives a failure leaves 1 and retries, while with 1 life it leaves 0 and
	 * ends.
	 */
	public static boolean m_ShouldResetCatchingForTraining(){
		if(bb_generated.g_tTraining_Enabled.m_value==0){
			return false;
		}
		if(bb_generated.g_tTraining_Result.m_value==1.0f){
			return false;
		}
		bb_generated.g_tTraining_Lives.m_value-=1;
		if(bb_generated.g_tTraining_Lives.m_value<=0){
			return false;
		}
		return true;
	}
	@Override
	public String p___GetClassName(){
		return "MGCatching";
	}
	public static int m_MoveCamera(){
		float t_goal=0.0f;
		// Only negative z scrolls the camera: z of -300 with HeightToScroll 10 gives a goal of 30,
		// capped at 100.
		if(c_BaseMinigame.m_ballPos.m_z<0.0f){
			t_goal=bb_math2.g_Clamp2(bb_math2.g_Abs2(c_BaseMinigame.m_ballPos.m_z)/bb_generated.g_tmgCatching_HeightToScroll.p_AsFloat(),0.0f,100.0f);
		}
		// The root eases toward the goal by the current rate, and then the rate eases toward its
		// maximum.
		c_MGCatching.m_gStadiumRoot.m_root.m_trans.m_y=bb_functions.g_Lerp(c_MGCatching.m_gStadiumRoot.m_root.m_trans.m_y,t_goal,c_MGCatching.m_cameraMovementRate);
		c_MGCatching.m_cameraMovementRate=bb_functions.g_Lerp(c_MGCatching.m_cameraMovementRate,bb_generated.g_tmgCatching_MaxCamRate.p_AsFloat(),bb_generated.g_tmgCatching_CamAccel.p_AsFloat());
		if(c_MGCatching.m_gParallaxGroup1!=null){
			if(bb_generated.g_tmgCatching_ParallaxEnabled.p_AsInt()!=0){
				float t_ypac=c_MGCatching.m_gStadiumRoot.m_root.m_trans.m_y;
				// The group moves by the root offset minus its tuned fraction: factor 0.3 with
				// root 30 adds 21 to the start Y.
				float t_yp=t_ypac-bb_generated.g_tmgCatching_ParallaxGroup1.p_AsFloat()*t_ypac;
				c_MGCatching.m_gParallaxGroup1.m_root.m_trans.m_y=c_MGCatching.m_parallaxGroup1StartY+t_yp;
			}
		}
		return 0;
	}
}
