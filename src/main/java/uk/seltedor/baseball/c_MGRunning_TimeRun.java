/*
 * Timed base-running state that drives one controlled runner while the other runners follow. Each
 * tick p_Pump moves the ball, pumps players and asks p_CheckEndConditions for a successor state.
 * It then calls p_UpdateRun, which marks touched bases and sets the shared touch, heading and
 * slide values. p_Pump uses those values to advance and release the other runners. A home touch or
 * a stop ends the run. So does the circle timer, which shrinks each tick and is topped up on each
 * newly touched base; when it runs out, the run ends as a success on a base or as a fail.
 */
package uk.seltedor.baseball;

class c_MGRunning_TimeRun extends c_MGRunning
{
	/**
	 * Slot of the controlled runner; every loop over the four slots skips it.
	 */
	int m_playerIndex;
	/**
	 * Tick count kept by p_UpdateRun and printed the first time each base is touched.
	 */
	float m_framecount;
	public c_MGRunning_TimeRun() {
		super();
		m_playerIndex=0;
		m_framecount=.0f;
	}
	public final c_MGRunning_TimeRun m_MGRunning_TimeRun_new(int playerIndex) {
		super.m_MGRunning_new();
		this.m_playerIndex=playerIndex;
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=1;
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_IDLE,1.0f,0);
		// Every other occupied slot k is sent toward base name k+1, and its target index is
		// recorded for p_Pump to advance later.
		for(int k=0;k<4;k=k+1){
			if(playerIndex!=k){
				if(c_BaseMinigame.m_runners[k]!=null){
					c_BaseMinigame.m_runners[k].m_com.p_RunTo(c_MGRunning.m_baseNames[k+1],0);
					c_MGRunning.m_runningTo[k]=k+1;
				}
			}
		}
		return this;
	}
	public final c_MGRunning_TimeRun m_MGRunning_TimeRun_new2() {
		super.m_MGRunning_new();
		return this;
	}
	/**
	 * The first check that holds picks the next state, and null means keep running. A home touch
	 * wins over a stop. A stop value above zero is passed on as the base reached.
	 */
	public final c_Flow p_CheckEndConditions() {
		if(bb_generated.g_tmgRunning_TouchedFourthBase.p_AsInt()==1){
			return new c_MGRunning_Success().m_MGRunning_Success_new(4);
		}
		if(bb_generated.g_tmgRunning_Stopped.m_value>0){
			return new c_MGRunning_Success().m_MGRunning_Success_new(bb_generated.g_tmgRunning_Stopped.m_value);
		}
		// While a trial dialog pause is active, the runner's velocity is halved each tick, so
		// after three ticks it is one eighth of what it was. The circle timer does not shrink
		// during the pause.
		if(bb_generated.g_tmgRunning_TrialDialogPause.p_AsFloat()!=0.0f){
			c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_vx*=0.5f;
			c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_vy*=0.5f;
		}
		if(bb_generated.g_tmgRunning_TrialDialogPause.p_AsFloat()==0.0f){
			bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleTimer.m_value-bb_generated.g_tmgRunning_CircleShrink.p_AsFloat();
		}
		// When the timer runs out, the runner is tested against third, then second, then first
		// base, skipping the base it started from. The first base within the on-base threshold
		// gives a success for that base; otherwise the run fails.
		if(bb_generated.g_tmgRunning_CircleTimer.m_value<=0.0f){
			bb_generated.g_tmgRunning_CircleTimer.m_value=0.0f;
			c_Vec3 pos3d=c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_gLocator.p_Get3DPos(0);
			if(c_MGRunning.m_DistanceTo(c_MGRunning.m_gThirdBase,pos3d.m_x,pos3d.m_y)<bb_generated.g_tmgRunning_OnBaseThreshold.m_value && c_MGRunning.m_startBase.compareTo("Third")!=0){
				return new c_MGRunning_Success().m_MGRunning_Success_new(3);
			}
			if(c_MGRunning.m_DistanceTo(c_MGRunning.m_gSecondBase,pos3d.m_x,pos3d.m_y)<bb_generated.g_tmgRunning_OnBaseThreshold.m_value && c_MGRunning.m_startBase.compareTo("Second")!=0){
				return new c_MGRunning_Success().m_MGRunning_Success_new(2);
			}
			if(c_MGRunning.m_DistanceTo(c_MGRunning.m_gFirstBase,pos3d.m_x,pos3d.m_y)<bb_generated.g_tmgRunning_OnBaseThreshold.m_value && c_MGRunning.m_startBase.compareTo("First")!=0){
				return new c_MGRunning_Success().m_MGRunning_Success_new(1);
			}
			return new c_MGRunning_Fail().m_MGRunning_Fail_new();
		}
		return null;
	}
	/**
	 * Computes the angle in degrees between the movement vector and the direction to the gadget.
	 * If it is under acc, it stores that direction, scaled to the current speed, as the shared
	 * slide vector and returns true. For velocity (3,4) and a gadget 10 units away along y, the
	 * cosine is 40/50 and the angle is about 36.9. The slide vector becomes (0,5).
	 */
	public final boolean p_HeadingFor(c_GGadget gadget,c_Vec3 pos3d,float mvx,float mvy,float acc) {
		float dx=gadget.p_fX()-pos3d.m_x;
		float dy=gadget.p_fY()-pos3d.m_y;
		float dist=(float)(Math.sqrt((double)(dx*dx+dy*dy)));
		float spd=(float)(Math.sqrt((double)(mvx*mvx+mvy*mvy)));
		// A runner standing on the gadget, or not moving, has no direction to compare and counts
		// as not heading there.
		if(dist>0.001f && spd>0.001f){
			float dot=(float)(Math.acos((double)((mvx*dx+mvy*dy)/(dist*spd)))*bb_std_lang.R2D);
			if(dot<acc){
				c_MGRunning.m_slidex=dx*spd/dist;
				c_MGRunning.m_slidey=dy*spd/dist;
				return true;
			}
			return false;
		}
		return false;
	}
	public final c_Flow p_Pump() {
		for(int k=0;k<bb_timers.g_gameFrameDeltaI;k=k+1){
			if(c_MGRunning.m_halfTime>0.0f){
				c_MGRunning.m_halfTime-=1.0f;
				c_BaseMinigame.m_ballPos.m_y-=20.0f;
				c_BaseMinigame.m_ballPos.m_x-=10.0f;
				// During the half-time phase the ball moves 20 back in y and 10 back in x per
				// tick, and arcs in z. For example, at y 720 the clamped angle is 90 degrees,
				// which gives z of -600.
				c_BaseMinigame.m_ballPos.m_z=(float)(Math.sin((double)(bb_math2.g_Clamp2(c_BaseMinigame.m_ballPos.m_y/8.0f,0.0f,180.0f)*bb_std_lang.D2R)))*-600.0f;
			}else{
				c_BaseMinigame.m_ballPos.p_BlendTo(c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_gLocator.p_Get3DPos(0),0.01f);
			}
			p_PumpPlayers();
			// End conditions see the touch flags from the previous tick, because p_UpdateRun only
			// runs after them.
			c_Flow tf=p_CheckEndConditions();
			if((tf)!=null){
				return tf;
			}
			p_UpdateRun();
			// m_trackBase is written here only when a higher base is touched. So a newly reached
			// base moves each other runner's target up by one, capped at 5, and retouching an
			// earlier base does not.
			if(bb_generated.g_tmgRunning_TouchingBase.m_value>c_MGRunning.m_trackBase){
				for(int k2=0;k2<4;k2=k2+1){
					if(this.m_playerIndex!=k2){
						if(c_MGRunning.m_runningTo[k2]<5){
							c_MGRunning.m_runningTo[k2]+=1;
						}
					}
				}
				c_MGRunning.m_trackBase=bb_generated.g_tmgRunning_TouchingBase.m_value;
			}else{
				if(c_MGRunning.m_trackBase!=bb_generated.g_tmgRunning_TouchingBase.m_value){
					// Once the controlled runner is off every base, each other runner is sent
					// toward its current target. This repeats on every off-base tick, because
					// m_trackBase still holds the last base touched.
					if(bb_generated.g_tmgRunning_TouchingBase.m_value==-1){
						for(int k22=0;k22<4;k22=k22+1){
							if(this.m_playerIndex!=k22){
								if(c_BaseMinigame.m_runners[k22]!=null){
									c_BaseMinigame.m_runners[k22].m_com.p_RunTo(c_MGRunning.m_baseNames[c_MGRunning.m_runningTo[k22]],0);
								}
							}
						}
					}
				}
			}
			// Other runners heading home that come within the on-base threshold get target 5, wave
			// to the crowd and are counted in m_otherRunnersSafe.
			for(int j=0;j<4;j=j+1){
				if(this.m_playerIndex!=j){
					if(c_MGRunning.m_runningTo[j]==4){
						if(c_BaseMinigame.m_runners[j]!=null){
							c_Vec3 pos3d=c_BaseMinigame.m_runners[j].m_com.m_gLocator.p_Get3DPos(0);
							if(c_MGRunning.m_DistanceTo(c_MGRunning.m_gHomeBase,pos3d.m_x,pos3d.m_y)<bb_generated.g_tmgRunning_OnBaseThreshold.m_value){
								c_MGRunning.m_runningTo[j]=5;
								c_BaseMinigame.m_runners[j].m_com.p_RunTo(c_MGRunning.m_baseNames[c_MGRunning.m_runningTo[j]],0);
								c_BaseMinigame.m_runners[j].m_com.p_EnterState("WaveToCrowd",1);
								c_MGRunning.m_otherRunnersSafe+=1;
							}
						}
					}
				}
			}
		}
		return (c_Flow)this;
	}
	/**
	 * Rebuilds the touch, heading and slide values on every call. It walks first, second, third
	 * and home in order and returns at the first base not yet touched. Each base except home adds
	 * CircleBaseBump to the circle timer the first time it is touched. Later bases overwrite the
	 * slide target and canSlide set by earlier ones.
	 */
	public final void p_UpdateRun() {
		bb_generated.g_tmgRunning_NextBase.m_value=1;
		bb_generated.g_tmgRunning_HeadingFor.m_value=1;
		bb_generated.g_tmgRunning_TouchingBase.m_value=-1;
		c_MGRunning.m_canSlide=false;
		c_Vec3 pos3d=c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_gLocator.p_Get3DPos(0);
		float vx=c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_vx;
		float vy=c_BaseMinigame.m_runners[this.m_playerIndex].m_com.m_vy;
		float slideTolerance=bb_generated.g_tmgRunning_SlideAccuracy.p_AsFloat();
		this.m_framecount+=1.0f;
		float d=c_MGRunning.m_DistanceTo(c_MGRunning.m_gFirstBase,pos3d.m_x,pos3d.m_y);
		if(d<bb_generated.g_tmgRunning_OnBaseThreshold.m_value){
			if(bb_generated.g_tmgRunning_TouchedFirstBase.m_value==0){
				bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleTimer.m_value+bb_generated.g_tmgRunning_CircleBaseBump.p_AsFloat();
				bb_std_lang.print("Frames to First: "+String.valueOf(this.m_framecount));
			}
			bb_generated.g_tmgRunning_TouchedFirstBase.p_Set18(1);
			bb_generated.g_tmgRunning_TouchingBase.m_value=1;
		}else{
			// In training, sliding into first base is never offered.
			if(d<bb_generated.g_tmgRunning_SlideToBaseThreshold.p_AsFloat() && bb_generated.g_tTraining_Enabled.m_value==0){
				c_MGRunning.m_gSlideToBase=c_MGRunning.m_gFirstBase;
				c_MGRunning.m_canSlide=p_HeadingFor(c_MGRunning.m_gFirstBase,pos3d,vx,vy,slideTolerance);
			}
		}
		if(bb_generated.g_tmgRunning_TouchedFirstBase.m_value==0){
			return;
		}
		// With a 90-degree cone, any velocity component toward the next base counts as heading for
		// it. A true result also overwrites the shared slide vector.
		if(p_HeadingFor(c_MGRunning.m_gSecondBase,pos3d,vx,vy,90.0f)){
			bb_generated.g_tmgRunning_HeadingFor.m_value=2;
		}
		bb_generated.g_tmgRunning_NextBase.m_value=2;
		d=c_MGRunning.m_DistanceTo(c_MGRunning.m_gSecondBase,pos3d.m_x,pos3d.m_y);
		if(d<bb_generated.g_tmgRunning_OnBaseThreshold.m_value){
			if(bb_generated.g_tmgRunning_TouchedSecondBase.m_value==0){
				bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleTimer.m_value+bb_generated.g_tmgRunning_CircleBaseBump.p_AsFloat();
				bb_std_lang.print("Frames to Second: "+String.valueOf(this.m_framecount));
			}
			bb_generated.g_tmgRunning_TouchedSecondBase.p_Set18(1);
			bb_generated.g_tmgRunning_TouchingBase.m_value=2;
		}else{
			// In training, sliding is offered here only when the goal is "2", and at third base
			// only when the goal is "3".
			if(d<bb_generated.g_tmgRunning_SlideToBaseThreshold.p_AsFloat() && (bb_generated.g_tTraining_Enabled.m_value==0 || bb_generated.g_tTraining_Goal.m_value.compareTo("2")==0)){
				c_MGRunning.m_gSlideToBase=c_MGRunning.m_gSecondBase;
				c_MGRunning.m_canSlide=p_HeadingFor(c_MGRunning.m_gSecondBase,pos3d,vx,vy,slideTolerance);
			}
		}
		if(bb_generated.g_tmgRunning_TouchedSecondBase.m_value==0){
			return;
		}
		if(p_HeadingFor(c_MGRunning.m_gThirdBase,pos3d,vx,vy,90.0f)){
			bb_generated.g_tmgRunning_HeadingFor.m_value=3;
		}
		// A training goal of "2" ends the walk after second base and leaves NextBase at 2.
		if(!(bb_generated.g_tTraining_Enabled.m_value!=0 && bb_generated.g_tTraining_Goal.m_value.compareTo("2")==0)){
			bb_generated.g_tmgRunning_NextBase.m_value=3;
			d=c_MGRunning.m_DistanceTo(c_MGRunning.m_gThirdBase,pos3d.m_x,pos3d.m_y);
			if(d<bb_generated.g_tmgRunning_OnBaseThreshold.m_value){
				if(bb_generated.g_tmgRunning_TouchedThirdBase.m_value==0){
					bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleTimer.m_value+bb_generated.g_tmgRunning_CircleBaseBump.p_AsFloat();
					bb_std_lang.print("Frames to Third: "+String.valueOf(this.m_framecount));
				}
				bb_generated.g_tmgRunning_TouchedThirdBase.p_Set18(1);
				bb_generated.g_tmgRunning_TouchingBase.m_value=3;
			}else{
				if(d<bb_generated.g_tmgRunning_SlideToBaseThreshold.p_AsFloat() && (bb_generated.g_tTraining_Enabled.m_value==0 || bb_generated.g_tTraining_Goal.m_value.compareTo("3")==0)){
					c_MGRunning.m_gSlideToBase=c_MGRunning.m_gThirdBase;
					c_MGRunning.m_canSlide=p_HeadingFor(c_MGRunning.m_gThirdBase,pos3d,vx,vy,slideTolerance);
				}
			}
			if(bb_generated.g_tmgRunning_TouchedThirdBase.m_value==0){
				return;
			}
			if(p_HeadingFor(c_MGRunning.m_gHomeBase,pos3d,vx,vy,90.0f)){
				bb_generated.g_tmgRunning_HeadingFor.m_value=4;
			}
			// With a training goal of "3" the walk stops here, so p_UpdateRun never marks home as
			// touched.
			if(bb_generated.g_tTraining_Enabled.m_value!=0 && bb_generated.g_tTraining_Goal.m_value.compareTo("3")==0){
				return;
			}
			bb_generated.g_tmgRunning_NextBase.m_value=4;
			d=c_MGRunning.m_DistanceTo(c_MGRunning.m_gHomeBase,pos3d.m_x,pos3d.m_y);
			if(d<bb_generated.g_tmgRunning_OnBaseThreshold.m_value){
				if(bb_generated.g_tmgRunning_TouchedFourthBase.m_value==0){
					bb_std_lang.print("Frames to Home: "+String.valueOf(this.m_framecount));
				}
				bb_generated.g_tmgRunning_TouchedFourthBase.p_Set18(1);
				bb_generated.g_tmgRunning_TouchingBase.m_value=4;
			}else{
				if(d<bb_generated.g_tmgRunning_SlideToBaseThreshold.p_AsFloat()){
					c_MGRunning.m_gSlideToBase=c_MGRunning.m_gHomeBase;
					c_MGRunning.m_canSlide=p_HeadingFor(c_MGRunning.m_gHomeBase,pos3d,vx,vy,slideTolerance);
				}
			}
		}
	}
	public final String p___GetClassName(){
		return "MGRunning_TimeRun";
	}
}
