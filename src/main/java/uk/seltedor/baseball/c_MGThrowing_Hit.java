/*
 * State after the batter hits the ball. Its constructor picks a target, launches the ball, and
 * runs SimulateBall ahead to predict when fielder 1 can collect it. It adds throw-time estimates
 * to that prediction and maps the total through a curve into the batter's run skill before
 * relaunching the ball. Pump then steps the players and the ball, counting collect and throw
 * frames, and fails if the batter stops running after a 60-frame grace. When the player throws, it
 * moves to AwaitOutcome. Key 48 or a "mgthrowing.reset" message restarts the field.
 */
package uk.seltedor.baseball;

class c_MGThrowing_Hit extends c_MGThrowing
{
	int m_actualFrameCountToCollect;
	int m_actualFramesToThrow;
	int m_letBatterGetGoing;
	public c_MGThrowing_Hit(){
		m_actualFrameCountToCollect=0;
		m_actualFramesToThrow=0;
		m_letBatterGetGoing=60;
	}
	public final c_MGThrowing_Hit m_MGThrowing_Hit_new(){
		super.m_MGThrowing_new();
		bb_generated.g_tmgThrowing_PlayerSpeed.m_value=0.0f;
		c_MGThrowing.m_actualFramesToSuccess=0;
		// In trials, or when StraightAtPlayer is set, the ball is aimed at fielder 1's ground
		// position. Otherwise the target is a random point in the target zone, bounded by the edge
		// and distance tuning.
		if((bb_generated.g_tTrial_Enabled.m_value)==1 || (bb_generated.g_tmgThrowing_StraightAtPlayer.m_value)==1){
			c_MGThrowing.m_ballTargetPos.m_x=c_BaseMinigame.m_fielders[1].m_com.m_x;
			c_MGThrowing.m_ballTargetPos.m_y=c_BaseMinigame.m_fielders[1].m_com.m_y;
			c_MGThrowing.m_ballTargetPos.m_z=0.0f;
		}else{
			m_PickRandomPoint("TargetZone",c_MGThrowing.m_ballTargetPos,bb_generated.g_tmgThrowing_LeftEdge.p_AsFloat(),bb_generated.g_tmgThrowing_RightEdge.p_AsFloat(),bb_generated.g_tmgThrowing_MinDist.p_AsFloat(),bb_generated.g_tmgThrowing_MaxDist.p_AsFloat());
		}
		m_CalculateHitTrajectory();
		c_Vec3 t_posForCollect=c_Vec3.m_Tmp2(c_BaseMinigame.m_fielders[1].m_com.m_x,c_BaseMinigame.m_fielders[1].m_com.m_y,0.0f);
		float t_r=bb_generated.g_tmgThrowing_CatchRadius.m_value;
		c_Vec3 t_dv=c_Vec3.m_AllocTmp();
		float t_speed=bb_generated.g_tmgThrowing_SimPlayerTopSpeed.p_AsFloat();
		float t_a=bb_generated.g_tmgThrowing_SimPlayerAccel.p_AsFloat();
		float t_deltaR=0.0f;
		int t_frames=0;
		// Simulate the flight while growing the fielder's reach until the ball can be collected
		while(true){
			// Each pass steps the ball once and grows fielder 1's reach r by deltaR, which eases
			// toward top speed. For example, with speed 4 and accel 0.5, r grows by 0, then 2,
			// then 3, then 3.5. The loop exits only when the ball is within r of that fielder.
			m_SimulateBall();
			t_dv.p_Set25(t_posForCollect);
			t_dv.p_Subtract(c_BaseMinigame.m_ballPos);
			if(t_dv.p_Length2()<t_r){
				break;
			}
			t_r+=t_deltaR;
			t_deltaR=bb_functions.g_Lerp(t_deltaR,t_speed,t_a);
			t_frames+=1;
		}
		// Adds HelpForSlowpokes scaled by the rolling average frame delta, then truncates the sum
		// to whole frames.
		int t_estimatedCollectFrames=(int)(t_frames+bb_generated.g_tmgThrowing_HelpForSlowpokes.p_AsFloat()*bb_timers.g_rollingAverageFrameDelta);
		bb_std_lang.print("ESTIMATED FRAME COUNT TO COLLECT: "+String.valueOf(t_estimatedCollectFrames));
		// The opponent running rating is clamped from 0–100 to 0..1, then adds 150 frames at 0
		// down to 100 frames at 100; a rating of 50 adds 125.
		t_a=bb_math2.g_Clamp2(bb_generated.g_tOpponent_Running.m_value/100.0f,0.0f,1.0f);
		t_frames=(int)(t_estimatedCollectFrames+bb_functions.g_Lerp(150.0f,100.0f,t_a));
		// Throw times are the distances from the predicted collection point to the destinations of
		// fielders 0 and 2, each divided by the par throw speed.
		t_dv.p_Set24(c_BaseMinigame.m_fielders[0].m_com.m_destx,c_BaseMinigame.m_fielders[0].m_com.m_desty,0.0f);
		t_dv.p_Subtract(c_BaseMinigame.m_ballPos);
		float t_cWired=t_dv.p_Length2();
		int t_CFrames=(int)(t_cWired/bb_generated.g_tmgThrowing_ParThrowSpeed.p_AsFloat());
		t_dv.p_Set24(c_BaseMinigame.m_fielders[2].m_com.m_destx,c_BaseMinigame.m_fielders[2].m_com.m_desty,0.0f);
		t_dv.p_Subtract(c_BaseMinigame.m_ballPos);
		t_cWired=t_dv.p_Length2();
		int t_SFrames=(int)(t_cWired/bb_generated.g_tmgThrowing_ParThrowSpeed.p_AsFloat());
		// When the ball is collected more than 1800 units from the origin, the throw goes via the
		// cutoff, so its time is the cutoff time plus 60.
		if(c_BaseMinigame.m_ballPos.p_Length2()>1800.0f){
			bb_std_lang.print("VIA CUTOFF");
			t_SFrames=t_CFrames+60;
		}
		t_frames+=t_SFrames;
		bb_std_lang.print("ESTIMATED TOTAL FRAMES TO SUCCESS: "+String.valueOf(t_frames));
		bb_generated.g_tmgThrowing_BatterRunSkill.p_Set10(bb_generated.g_tmgThrowing_BatterRunCurve.p_Apply5((float)(t_frames)));
		bb_std_lang.print("ESTIMATED RUNNER SKILL: "+String.valueOf(bb_generated.g_tmgThrowing_BatterRunSkill.m_value));
		if(bb_generated.g_tTrial_Enabled.m_value==0){
			// The batter's top speed is overridden only outside trials.
			c_BaseMinigame.m_runners[0].m_com.m_topSpeed=bb_generated.g_tmgThrowing_BatterTopSpeed.p_AsFloat();
		}
		// Relaunches the ball, because the prediction loop advanced its position and velocity.
		m_CalculateHitTrajectory();
		return this;
	}
	@Override public final c_Flow p_Pump(){
		// While the reached-ball tutorial step is active and the player has reached the ball, the
		// whole state freezes.
		if(bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_ThrowingTrialReachedBall)!=0 && (bb_generated.g_tmgThrowing_PlayerReachedBall.m_value)==1){
			return this;
		}
		for(int t_i=0;t_i<bb_timers.g_gameFrameDeltaI;t_i=t_i+1){
			c_MGThrowing.m_actualFramesToSuccess+=1;
			if(bb_input.g_KeyHit(48)!=0){
				return new c_MGThrowing_SingleDoubleRightFieldEmpty().m_MGThrowing_SingleDoubleRightFieldEmpty_new2();
			}
			m_MoveCameraToTarget();
			p_PumpPlayers();
			// Sprite element 0 tracks the ground position, and element 1 is raised by the ball's
			// height.
			m_gBall.p_SetElementPosition(0,c_BaseMinigame.m_ballPos.m_x,c_BaseMinigame.m_ballPos.m_y);
			m_gBall.p_SetElementPosition(1,0.0f,-c_BaseMinigame.m_ballPos.m_z);
			if(c_BaseMinigame.m_ballInHand.length()==0){
				m_SimulateBall();
				m_actualFrameCountToCollect+=1;
			}else{
				m_actualFramesToThrow+=1;
			}
			if(m_letBatterGetGoing>0){
				m_letBatterGetGoing-=1;
			}else{
				if(!c_BaseMinigame.m_runners[0].m_com.m_running){
					return new c_MGThrowing_Fail().m_MGThrowing_Fail_new("batterarrived");
				}
			}
			if(c_MGThrowing.m_playerThrownBall){
				// After the throw, fielder 0 becomes able to catch. Every catch-capable fielder
				// moves to intercept, and every one except fielder 2 queues a throw to fielder 2.
				// The flag is then cleared so it does not carry over into later states.
				c_BaseMinigame.m_fielders[0].m_com.m_canCatch=true;
				bb_std_lang.print("ACTUAL FRAME COUNT TO COLLECT BALL: "+String.valueOf(m_actualFrameCountToCollect));
				bb_std_lang.print("ACTUAL FRAMES TO THROW: "+String.valueOf(m_actualFramesToThrow));
				for(int t_i2=0;t_i2<bb_std_lang.length(c_BaseMinigame.m_fielders);t_i2=t_i2+1){
					if(c_BaseMinigame.m_fielders[t_i2]!=null && c_BaseMinigame.m_fielders[t_i2].m_com.m_canCatch){
						c_BaseMinigame.m_fielders[t_i2].m_com.p_Intercept(c_BaseMinigame.m_ballPos,c_BaseMinigame.m_ballVel,20);
						if(t_i2!=2){
							c_BaseMinigame.m_fielders[t_i2].p_Queue(new c_Throwing_Fielder_Throw().m_Throwing_Fielder_Throw_new(c_BaseMinigame.m_fielders[2].m_com));
						}
					}
				}
				c_MGThrowing.m_playerThrownBall=false;
				return new c_MGThrowing_AwaitOutcome().m_MGThrowing_AwaitOutcome_new();
			}
		}
		return this;
	}
	@Override public final c_Flow p_OnMessage(c_FlowPacket t_p){
		if(t_p.m_name.compareTo("mgthrowing.reset")==0){
			return new c_MGThrowing_SingleDoubleRightFieldEmpty().m_MGThrowing_SingleDoubleRightFieldEmpty_new2();
		}
		return super.p_OnMessage(t_p);
	}
	@Override public final String p___GetClassName(){
		return "MGThrowing_Hit";
	}
}
