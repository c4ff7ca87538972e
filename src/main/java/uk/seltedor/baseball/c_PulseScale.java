/*
 * A doodad that pulses a gel's scale from fromScale to toScale and back, either for a set number
 * of cycles or forever. Parse reads the settings from a tuple and attaches a new instance to the
 * current doodad gel. ImprintInstance copies a template's settings into m_instance, and Update2
 * drives the scale from the game clock. Flag 16 records whether the current cycle's start time is
 * set, and Rearm clears it to restart the pulse.
 */
package uk.seltedor.baseball;

class c_PulseScale extends c_Doodad{
	public final c_PulseScale m_PulseScale_new(){
		super.m_Doodad_new();
		return this;
	}
	static c_PulseScale m__inst_pool;
	public static c_PulseScale m__Inst_CreatePool(){
		return (new c_PulseScale()).m_PulseScale_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_PulseScale()).m_PulseScale_new();
	}

	float m_fromScale=.0f;
	float m_toScale=.0f;
	/**
	 * startTime is in gameMS milliseconds; every other time field is also held in milliseconds
	 * once Parse has converted it.
	 */
	int m_startTime=0;
	float m_toTime=.0f;
	float m_returnTime=.0f;
	float m_initialDelay=.0f;
	float m_toStationaryDelay=.0f;
	float m_returnStationaryDelay=.0f;
	int m_loopCount=0;
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_PulseScale inst=bb_std_lang.as(c_PulseScale.class,m_instance);
		inst.m_fromScale=m_fromScale;
		inst.m_toScale=m_toScale;
		// Each imprinted copy starts its clock at imprint time, not the template's startTime.
		inst.m_startTime=bb_timers.g_gameMS;
		inst.m_toTime=m_toTime;
		inst.m_returnTime=m_returnTime;
		inst.m_initialDelay=m_initialDelay;
		inst.m_toStationaryDelay=m_toStationaryDelay;
		inst.m_returnStationaryDelay=m_returnStationaryDelay;
		inst.m_loopCount=m_loopCount;
		return 0;
	}
	public static c_PulseScale m__Inst_Allocate(){
		c_PulseScale pool=c_PulseScale.m__inst_pool;
		// When the pool has no spare node a fresh instance is built instead.
		if(pool.p_Alone()){
			return (c_PulseScale)c_PulseScale.m__inst_pool.p__Inst_Fact();
		}
		pool.m_nxt.m__flags=0;
		return (c_PulseScale)pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String outBuffer){
		c_Phrase.m_ParseFromBuffer(null);
		c_PulseScale allocated=c_PulseScale.m__Inst_Allocate();
		allocated.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase data=c_Phrase.m_parsed.p_PopTupleContents();
		// Missing scale and delay values default to 0.
		allocated.m_fromScale=data.p_PopFloat(0.0f);
		allocated.m_toScale=data.p_PopFloat(0.0f);
		float toTimeSeconds=data.p_PopFloat(0.0f);
		// Times are given in seconds and stored in milliseconds, matching bb_timers.gameMS; e.g.
		// 0.25 becomes 250.
		allocated.m_toTime=toTimeSeconds*1000.0f;
		// the return time defaults to the outward time
		float tempReturnTime=data.p_PopFloat(toTimeSeconds)*1000.0f;
		allocated.m_returnTime=tempReturnTime;
		allocated.m_initialDelay=data.p_PopFloat(0.0f)*1000.0f;
		allocated.m_toStationaryDelay=data.p_PopFloat(0.0f)*1000.0f;
		allocated.m_returnStationaryDelay=data.p_PopFloat(0.0f)*1000.0f;
		// Missing loop count defaults to -1, which means loop forever.
		allocated.m_loopCount=data.p_PopInt(-1);
		allocated.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(allocated);
		data.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Rearm(c_Gel forDrawer){
		// Clearing flag 16 makes the next update recompute startTime, restarting the pulse.
		p_ClearFlags(16);
		super.p_Rearm(forDrawer);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel subject){
		// flag 16 marks that the start time has been set
		if((p_GetFlags()&16)==0){
			// The first update after rearm fixes the cycle start, pushed back by initialDelay, so
			// the delay applies once per arming.
			m_startTime=(int)((float)bb_timers.g_gameMS+m_initialDelay);
			p_SetFlags(16);
		}
		// A negative loopCount loops forever, a positive one counts down, and zero leaves the
		// scale untouched.
		if(m_loopCount<0 || m_loopCount>0){
			// Outward phase: progress is elapsed time divided by toTime, clamped to 0..1. For
			// example, 250 ms into a 500 ms toTime gives a scale halfway between fromScale and
			// toScale. During the initial delay, elapsed time is negative and clamps to 0, so the
			// scale holds at fromScale.
			if((float)bb_timers.g_gameMS<(float)m_startTime+m_toTime){
				subject.m_trans.p_SetScale2(bb_functions.g_Lerp(m_fromScale,m_toScale,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime)/m_toTime),0.0f,1.0f)));
			}else{
				// One cycle lasts toTime + toStationaryDelay + returnTime + returnStationaryDelay;
				// e.g. 0.5 s each way with 0.2 s holds gives 1400 ms.
				if((float)bb_timers.g_gameMS<(float)m_startTime+m_toTime+m_toStationaryDelay+m_returnTime+m_returnStationaryDelay){
					// Return phase: with toTime 500, toStationaryDelay 200 and returnTime 500, an
					// elapsed time of 900 gives (900-200-500)/500 = 0.4. During the hold the value
					// is negative and clamps to 0, so the scale stays at toScale; during
					// returnStationaryDelay it clamps to 1, so the scale stays at fromScale.
					subject.m_trans.p_SetScale2(bb_functions.g_Lerp(m_toScale,m_fromScale,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime)-m_toStationaryDelay-m_toTime)/m_returnTime,0.0f,1.0f)));
				}else{
					subject.m_trans.p_SetScale2(m_fromScale);
					// Restarting from gameMS rather than the scheduled end lets any overshoot
					// drift into the next cycle.
					m_startTime=bb_timers.g_gameMS;
					// Only a positive count is decremented; once it reaches zero, the outer check
					// stops all further scale changes.
					if(m_loopCount>0){
						m_loopCount-=1;
					}
				}
			}
		}
		return 0;
	}
}
