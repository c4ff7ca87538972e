package uk.seltedor.baseball;

class c_PulseScale extends c_Doodad{
	public final c_PulseScale init(){
		super.init();
		return this;
	}
	static c_PulseScale instPool;
	public static c_PulseScale createPool(){
		return (new c_PulseScale()).init();
	}
	@Override
	public final c_Instantiatable instPool(){
		return instPool;
	}
	@Override
	public final c_Instantiatable instFactory(){
		return (new c_PulseScale()).init();
	}

	float fromScale=.0f;
	float toScale=.0f;
	int startTime=0;
	float toTime=.0f;
	float returnTime=.0f;
	float initialDelay=.0f;
	float toStationaryDelay=.0f;
	float returnStationaryDelay=.0f;
	int loopCount=0;
	@Override
	public final int imprintInstance(){
		super.imprintInstance();
		c_PulseScale inst=bb_std_lang.as(c_PulseScale.class,instance);
		inst.fromScale=fromScale;
		inst.toScale=toScale;
		// Each imprinted copy starts its clock at imprint time, not the template's startTime.
		inst.startTime=bb_timers.gameMS;
		inst.toTime=toTime;
		inst.returnTime=returnTime;
		inst.initialDelay=initialDelay;
		inst.toStationaryDelay=toStationaryDelay;
		inst.returnStationaryDelay=returnStationaryDelay;
		inst.loopCount=loopCount;
		return 0;
	}
	public static c_PulseScale allocate(){
		c_PulseScale pool=c_PulseScale.instPool;
		// When the pool has no spare node a fresh instance is built instead.
		if(pool.alone()){
			return (c_PulseScale)c_PulseScale.instPool.instFactory();
		}
		pool.nxt.flags=0;
		return (c_PulseScale)pool.nxt.remove();
	}
	@Override
	public final int parse(String outBuffer){
		c_Phrase.parseFromBuffer(null);
		c_PulseScale allocated=c_PulseScale.allocate();
		allocated.setAllFlags(c_Language.flags);
		c_Phrase data=c_Phrase.parsed.popTupleContents();
		allocated.fromScale=data.popFloat(0.0f);
		allocated.toScale=data.popFloat(0.0f);
		float toTimeSeconds=data.popFloat(0.0f);
		// Times are given in seconds and stored in milliseconds, matching bb_timers.gameMS; e.g.
		// 0.25 becomes 250.
		allocated.toTime=toTimeSeconds*1000.0f;
		// the return time defaults to the outward time
		float tempReturnTime=data.popFloat(toTimeSeconds)*1000.0f;
		allocated.returnTime=tempReturnTime;
		allocated.initialDelay=data.popFloat(0.0f)*1000.0f;
		allocated.toStationaryDelay=data.popFloat(0.0f)*1000.0f;
		allocated.returnStationaryDelay=data.popFloat(0.0f)*1000.0f;
		// Missing loop count defaults to -1, which means loop forever.
		allocated.loopCount=data.popInt(-1);
		allocated.parseCaveats();
		c_Doodad.gelForDoodads().appendDoodad(allocated);
		data.shelve();
		return 0;
	}
	@Override
	public final int rearm(c_Gel forDrawer){
		// Clearing flag 16 makes the next update recompute startTime, restarting the pulse.
		clearFlags(16);
		super.rearm(forDrawer);
		return 0;
	}
	@Override
	public final int update(c_Gel subject){
		// flag 16 marks that the start time has been set
		if((getFlags()&16)==0){
			// The first update after rearm fixes the cycle start, pushed back by initialDelay, so
			// the delay applies once per arming.
			startTime=(int)((float)bb_timers.gameMS+initialDelay);
			setFlags(16);
		}
		// A negative loopCount loops forever, a positive one counts down, and zero leaves the
		// scale untouched.
		if(loopCount<0 || loopCount>0){
			if((float)bb_timers.gameMS<(float)startTime+toTime){
				subject.trans.setScale2(bb_functions.lerp(fromScale,toScale,bb_math2.clamp2(((float)(bb_timers.gameMS-startTime)/toTime),0.0f,1.0f)));
			}else{
				// One cycle lasts toTime + toStationaryDelay + returnTime + returnStationaryDelay;
				// e.g. 0.5 s each way with 0.2 s holds gives 1400 ms.
				if((float)bb_timers.gameMS<(float)startTime+toTime+toStationaryDelay+returnTime+returnStationaryDelay){
					subject.trans.setScale2(bb_functions.lerp(toScale,fromScale,bb_math2.clamp2(((float)(bb_timers.gameMS-startTime)-toStationaryDelay-toTime)/returnTime,0.0f,1.0f)));
				}else{
					subject.trans.setScale2(fromScale);
					// Restarting from gameMS rather than the scheduled end lets any overshoot
					// drift into the next cycle.
					startTime=bb_timers.gameMS;
					if(loopCount>0){
						loopCount-=1;
					}
				}
			}
		}
		return 0;
	}
}
