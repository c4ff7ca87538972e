/*
 * Success state of the running minigame, built with the base the runner reached, where 4 is a
 * score. On entry it credits the other runners already heading home, records the success and shows
 * a matching splash and cheer. p_Pump then counts down 80 ticks and cleans up with "safe1" to
 * "safe4".
 */
package uk.seltedor.baseball;

class c_MGRunning_Success extends c_MGRunning
{
	int m_baseReached;
	int m_timer;
	public c_MGRunning_Success() {
		super();
		m_baseReached=0;
		m_timer=80;
	}
	public final c_MGRunning_Success m_MGRunning_Success_new(int baseReached) {
		String msg="";
		super.m_MGRunning_new();
		// Each other occupied slot whose target index is 4 (home) adds one to the shared safe
		// count.
		for(int k=0;k<4;k=k+1){
			if(c_MGRunning.m_runningTo[k]==4){
				if(c_BaseMinigame.m_runners[k]!=null){
					c_MGRunning.m_otherRunnersSafe+=1;
				}
			}
		}
		this.m_baseReached=baseReached;
		c_MGRunning.m_RecordAnalyticsSuccess(baseReached);
		if(baseReached==1){
			msg="SCOREANIM_FIRST";
		}else{
			if(baseReached==2){
				msg="SCOREANIM_SECOND";
			}else{
				if(baseReached==3){
					msg="SCOREANIM_THIRD";
				}else{
					if(baseReached==4){
						msg="SCOREANIM_SCORE";
					}else{
						// A base outside 1 to 4 still records the success but shows no message and
						// plays no cheer.
						return this;
					}
				}
			}
		}
		c_TQuickMessage.m_Create("splashmessage_Positive",bb_locale.g_GetLocaleText(msg),1500);
		c_NamedChannel.m_Play(c_Channels.m_MINIGAME,c_MatchAudio.m_CROWD_CHEER,1.0f,0);
		return this;
	}
	public final c_MGRunning_Success m_MGRunning_Success_new2() {
		super.m_MGRunning_new();
		return this;
	}
	public final c_Flow p_Pump() {
		String target="";
		for(int k=0;k<bb_timers.g_gameFrameDeltaI;k=k+1){
			p_PumpPlayers();
			// The circle timer keeps shrinking while no trial dialog pause is active, and is
			// floored at zero.
			if(bb_generated.g_tmgRunning_TrialDialogPause.p_AsFloat()==0.0f){
				bb_generated.g_tmgRunning_CircleTimer.m_value=bb_generated.g_tmgRunning_CircleTimer.m_value-bb_generated.g_tmgRunning_CircleShrink.p_AsFloat();
			}
			if(bb_generated.g_tmgRunning_CircleTimer.m_value<=0.0f){
				bb_generated.g_tmgRunning_CircleTimer.m_value=0.0f;
			}
			this.m_timer-=1;
			if(this.m_timer<=0){
				if(this.m_baseReached==1){
					target="safe1";
				}else{
					if(this.m_baseReached==2){
						target="safe2";
					}else{
						if(this.m_baseReached==3){
							target="safe3";
						}else{
							if(this.m_baseReached==4){
								target="safe4";
							}else{
								// With a base outside 1 to 4 there is no cleanup target, so the
								// tick is skipped and the state stays active.
								continue;
							}
						}
					}
				}
				return c_MGRunning.m_CleanUp(target);
			}
		}
		return (c_Flow)this;
	}
	public final String p___GetClassName(){
		return "MGRunning_Success";
	}
}
