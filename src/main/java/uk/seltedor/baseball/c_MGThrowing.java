/*
 * Shared state and helpers for a throwing minigame that runs as a chain of flow states, each a
 * subclass of this class. The gadgets, the ball's pitch, hit and target positions, the spin term
 * and the per-play flags are static, so every state object reads and writes the same values as
 * control passes between states. SetupScreen has to run before the trajectory methods and the
 * per-frame sprite updates, because it creates the gadgets they use. SimulateBall is a one-frame
 * physics step that is used both to animate the ball and to predict its flight. CleanUp ends a
 * play in one of three ways: a trial restart, a training retry, or a teardown that resumes the
 * outer flow with the outcome.
 */
package uk.seltedor.baseball;

class c_MGThrowing extends c_BaseMinigame
{
	static c_GGadget m_gFirst;
	static c_GGadget m_gSecond;
	static c_GGadget m_gThird;
	static c_GGadget m_gDebug_BallTarget;
	static c_GGadget m_gBall;
	static boolean m_playerThrownBall;
	static boolean m_cutoffCaught;
	/**
	 * Extra vertical acceleration that SimulateBall adds every frame. It is set from tuning for
	 * each pitch or hit, and each bounce moves it 40% of the way toward -0.1.
	 */
	static float m_magnusEffect;
	static c_Vec3 m_ballTargetPos;
	static c_Vec3 m_ballHitPos;
	static c_Vec3 m_ballPitchPos;
	/**
	 * Frame counter that the Hit and AwaitOutcome states increment once per simulated frame; a new
	 * Hit state resets it to 0.
	 */
	static int m_actualFramesToSuccess;
	static boolean m_batterRunDone;
	public final c_MGThrowing m_MGThrowing_new(){
		super.m_BaseMinigame_new();
		return this;
	}
	public static int m_ChooseVariant(String t_varName){
		m_gVariant=c_GGadget.m_CreateDurable3(t_varName,0,0);
		return 0;
	}
	/**
	 * Returns true (retry) only when training is on, the outcome is not "throwsuccess", and lives
	 * remain after one is spent. For example, with 2 lives a fail leaves 1 and returns true; with
	 * 1 life it leaves 0, records result 0 and returns false. A success records result 1. With
	 * training off, nothing changes and it returns false.
	 */
	public static boolean m_ShouldResetThrowingForTraining(String t_outcome){
		if((bb_generated.g_tTraining_Enabled.m_value)!=0){
			if(t_outcome.compareTo("throwsuccess")==0){
				bb_generated.g_tTraining_Result.p_Set18(1);
				return false;
			}else{
				bb_generated.g_tTraining_Lives.m_value-=1;
				if(bb_generated.g_tTraining_Lives.m_value<=0){
					bb_generated.g_tTraining_Result.p_Set18(0);
					return false;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * The checks run in a fixed order. A trial restart returns first, with no pop or teardown. A
	 * training retry pops the shell and builds a fresh field state, leaving the gadgets in place.
	 * Only a final outcome clears the ballers, drops the gadget references, pops the shell, decays
	 * the minigame channel and resumes the external flow with the outcome packet.
	 */
	public static c_Flow m_CleanUp(String t_outcome){
		if(bb_trialflow.g_ShouldResetMinigameForTrial(t_outcome)){
			return c_F_Trial.m_GetActiveTrialMinigame(c_BaseMinigame.m_externalFlow);
		}
		if(m_ShouldResetThrowingForTraining(t_outcome)){
			c_GShell.m_Pop2();
			return new c_MGThrowing_SingleDoubleRightFieldEmpty().m_MGThrowing_SingleDoubleRightFieldEmpty_new(c_BaseMinigame.m_externalFlow,false);
		}
		c_BaseMinigame.m_ballerMap.p_Clear();
		m_TearDownScreen();
		c_GShell.m_Pop2();
		c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9999999.0f);
		return c_BaseMinigame.m_externalFlow.p_Resume(new c_FlowPacket().m_FlowPacket_new(t_outcome));
	}
	public static int m_SetupScreen(){
		// Builds the screen name from the training flag and the stadium type; for example,
		// training 1 and stadium 2 give "Stadium_Throwing_T1_S2". The barrier and collision
		// gadgets are chosen by stadium type in the same way. The flags are then cleared so a new
		// play starts with no throw, catch, bounce or finished run.
		m_Reset();
		bb_generated.g_tMinigame_NegAngleHack.m_value=1.0f;
		bb_generated.g_tmgThrowing_WatchingOutcome.m_value=0;
		bb_generated.g_tMinigame_ActiveName.p_Set12("Throwing");
		bb_generated.g_tMatchStats_ThrowPassToCuttoff.m_value=0;
		c_GShell.m_Push3("Stadium_Throwing_T"+String.valueOf(bb_generated.g_tTraining_Enabled.m_value)+"_S"+String.valueOf(bb_generated.g_tStadium_Type.m_value),false,true);
		m_gDebug_BallTarget=c_GGadget.m_CreateDurable3("TargetMarker",0,0);
		m_gBall=c_GGadget.m_CreateDurable3("BallSprite",0,0);
		m_gFirst=c_GGadget.m_CreateDurable3("First",0,0);
		m_gSecond=c_GGadget.m_CreateDurable3("Second",0,0);
		m_gThird=c_GGadget.m_CreateDurable3("Third",0,0);
		c_BaseMinigame.m_gBarriers=c_GGadget.m_CreateDurable3("Barrier_"+String.valueOf(bb_generated.g_tStadium_Type.m_value),0,0);
		c_BaseMinigame.m_gSceneCollision=c_GGadget.m_CreateDurable3("SceneCollision_"+String.valueOf(bb_generated.g_tStadium_Type.m_value),0,0);
		c_BaseMinigame.m_ballHasBounced=false;
		m_playerThrownBall=false;
		m_cutoffCaught=false;
		m_batterRunDone=false;
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_IDLE,1.0f,0);
		return 0;
	}
	public static int m_TearDownScreen(){
		m_gDebug_BallTarget=null;
		m_gBall=null;
		m_gFirst=null;
		m_gSecond=null;
		m_gThird=null;
		return 0;
	}
	public static int m_MoveCameraToTarget(){
		return 0;
	}
	// Advances the ball one frame; returns true while it is still moving
	public static boolean m_SimulateBall(){
		// Each frame runs in this order: move by the velocity, bounce if the ball is below ground,
		// scale the velocity by air resistance, then add gravity plus the magnus term to z. A
		// bounce flips and scales z velocity by restitution, scales x and y by friction, and
		// mirrors the sunk position; for example, z = -2 with restitution 0.5 becomes 1.
		c_BaseMinigame.m_ballPos.p_Add12(c_BaseMinigame.m_ballVel);
		if(c_BaseMinigame.m_ballPos.m_z<0.0f){
			c_BaseMinigame.m_ballHasBounced=true;
			c_BaseMinigame.m_ballVel.m_z*=-bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
			c_BaseMinigame.m_ballVel.m_x*=bb_generated.g_tmgThrowing_LateralFriction.p_AsFloat();
			c_BaseMinigame.m_ballVel.m_y*=bb_generated.g_tmgThrowing_LateralFriction.p_AsFloat();
			c_BaseMinigame.m_ballPos.m_z=-c_BaseMinigame.m_ballPos.m_z*bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
			m_magnusEffect=bb_functions.g_Lerp(m_magnusEffect,-0.1f,0.4f);
		}
		c_BaseMinigame.m_ballVel.p_Scale2(bb_generated.g_tmgThrowing_AirResistance.p_AsFloat());
		c_BaseMinigame.m_ballVel.m_z+=bb_generated.g_tmgThrowing_Gravity.p_AsFloat()+m_magnusEffect;
		// The squared-speed threshold of 0.01 corresponds to a speed of 0.1 units per frame. None
		// of the callers shown use the result.
		return c_BaseMinigame.m_ballVel.p_LengthSqrd()>0.01f;
	}
	@Override public c_Flow p_OnMessage(c_FlowPacket t_p){
		return this;
	}
	public static int m_SetHookDestToCentre(String t_name){
		return 0;
	}
	public static int m_CalculatePitchTrajectory(){
		// Random start and hit points are picked from the named regions. The hit height comes from
		// tuning, and the start is set 0.3 PxM above it. The hit point is kept because the hit
		// trajectory later launches from it.
		m_PickRandomPoint("BallPitchPos",m_ballPitchPos,0.0f,1.0f,0.0f,1.0f);
		m_PickRandomPoint("BallHitPos",m_ballHitPos,0.0f,1.0f,0.0f,1.0f);
		m_ballHitPos.m_z=bb_generated.g_tmgThrowing_BallPitchHeight.p_AsFloat();
		m_ballPitchPos.m_z=m_ballHitPos.m_z+bb_generated.g_tmgThrowing_PxM.p_AsFloat()*0.3f;
		m_magnusEffect=bb_generated.g_tmgThrowing_PitchMagnus.p_AsFloat();
		float t_travelTime=bb_generated.g_tmgThrowing_PitchDuration.p_AsFloat();
		// The horizontal velocity covers the gap in PitchDuration frames; for example, start
		// (0,100), hit (0,10) and 30 frames give (0,-3) per frame. The z component is then
		// replaced by the loft.
		c_Vec3 t_initialVel=m_ballHitPos.p_Minus3(m_ballPitchPos).p_DividedBy(t_travelTime);
		t_initialVel.m_z=bb_generated.g_tmgThrowing_BallPitchLoft.p_AsFloat();
		c_BaseMinigame.m_ballVel.p_Set25(t_initialVel);
		c_BaseMinigame.m_ballPos.p_Set25(m_ballPitchPos);
		bb_std_lang.print("PITCH INIT VEL: "+t_initialVel.p_ToString2()+" MAGNUS: "+String.valueOf(m_magnusEffect)+"PITCH INIT POS: "+c_BaseMinigame.m_ballPos.p_ToString2());
		// The duration is truncated to whole frames, and Pitch uses it as its countdown.
		return (int)(t_travelTime);
	}
	public static int m_CalculateHitTrajectory(){
		// Launches the ball from the hit point toward ballTargetPos over BallTravelFrames, with
		// the vertical velocity overridden by the loft. Hit calls this twice: once before a
		// prediction run that moves the ball, and once after it to restore the launch state.
		m_magnusEffect=bb_generated.g_tmgThrowing_HitMagnus.p_AsFloat();
		float t_travelTime=bb_generated.g_tmgThrowing_BallTravelFrames.p_AsFloat();
		m_gDebug_BallTarget.p_SetPosition2(m_ballTargetPos.m_x,m_ballTargetPos.m_y,true);
		c_BaseMinigame.m_ballPos.m_x=m_ballHitPos.m_x;
		c_BaseMinigame.m_ballPos.m_y=m_ballHitPos.m_y;
		c_BaseMinigame.m_ballPos.m_z=m_ballHitPos.m_z;
		c_Vec3 t_initialVel=m_ballTargetPos.p_Minus3(c_BaseMinigame.m_ballPos).p_DividedBy(t_travelTime);
		t_initialVel.m_z=bb_generated.g_tmgThrowing_BallHitLoft.p_AsFloat();
		c_BaseMinigame.m_ballVel.p_Set25(t_initialVel);
		bb_std_lang.print("BALL INIT VEL: "+t_initialVel.p_ToString2()+" MAGNUS: "+String.valueOf(m_magnusEffect)+"BALL INIT POS: "+c_BaseMinigame.m_ballPos.p_ToString2());
		return 0;
	}
	@Override public String p___GetClassName(){
		return "MGThrowing";
	}
}
