/*
 * Animates a gel's alpha from one value to another and back, repeating a set number of times.
 * p_Parse fills a pooled instance from a tuple of durations in seconds, converts them to
 * milliseconds and appends the instance to the doodad gel. p_Update2 starts the timeline on its
 * first call after creation or p_Rearm, using flag 16 as the started marker. It then picks the
 * phase from the elapsed game time.
 */
package uk.seltedor.baseball;

class c_PulseAlpha extends c_Doodad{
	static c_PulseAlpha m__inst_pool;
	float m_fromAlpha=0.0f;
	float m_toAlpha=0.0f;
	int m_startTime=0;
	float m_toTime=0.0f;
	float m_returnTime=0.0f;
	float m_initialDelay=0.0f;
	float m_toStationaryDelay=0.0f;
	float m_returnStationaryDelay=0.0f;
	/**
	 * A negative count loops forever because only positive counts are decremented; zero stops all
	 * updates.
	 */
	int m_loopCount=0;
	public final c_PulseAlpha m_PulseAlpha_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_PulseAlpha m__Inst_CreatePool(){
		return new c_PulseAlpha().m_PulseAlpha_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_PulseAlpha().m_PulseAlpha_new();
	}
	@Override public final int p_ImprintInstance(){
		c_PulseAlpha t_inst=null;
		super.p_ImprintInstance();
		t_inst=bb_std_lang.as(c_PulseAlpha.class,m_instance);
		t_inst.m_fromAlpha=m_fromAlpha;
		t_inst.m_toAlpha=m_toAlpha;
		t_inst.m_startTime=bb_timers.g_gameMS;
		t_inst.m_toTime=m_toTime;
		t_inst.m_returnTime=m_returnTime;
		t_inst.m_initialDelay=m_initialDelay;
		t_inst.m_toStationaryDelay=m_toStationaryDelay;
		t_inst.m_returnStationaryDelay=m_returnStationaryDelay;
		t_inst.m_loopCount=m_loopCount;
		return 0;
	}
	public static c_PulseAlpha m__Inst_Allocate(){
		c_PulseAlpha t_newinst;
		if(m__inst_pool.p_Alone()){
			return (c_PulseAlpha)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_newinst=(c_PulseAlpha)m__inst_pool.m_nxt.p_Remove2();
			return t_newinst;
		}
	}
	@Override public final int p_Parse(String t_text){
		c_Phrase t_parsed=null;
		c_PulseAlpha t_pulse=null;
		c_Phrase.m_ParseFromBuffer(null);
		t_pulse=m__Inst_Allocate();
		t_pulse.p_SetAllFlags(c_Language.m_Flags);
		t_parsed=c_Phrase.m_parsed.p_PopTupleContents();
		t_pulse.m_fromAlpha=t_parsed.p_PopFloat(0.0f);
		t_pulse.m_toAlpha=t_parsed.p_PopFloat(0.0f);
		float t_toTime=t_parsed.p_PopFloat(0.0f);
		t_pulse.m_toTime=t_toTime*1000.0f;
		// The return time defaults to the forward time, so giving one duration makes the pulse
		// symmetric.
		t_pulse.m_returnTime=t_parsed.p_PopFloat(t_toTime)*1000.0f;
		t_pulse.m_initialDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulse.m_toStationaryDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulse.m_returnStationaryDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulse.m_loopCount=t_parsed.p_PopInt(-1);
		t_pulse.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_pulse);
		t_parsed.p_Shelve();
		return 0;
	}
	@Override public final int p_Rearm(c_Gel t_gel){
		p_ClearFlags(16);
		super.p_Rearm(t_gel);
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_gel){
		if((p_GetFlags() & 16)==0){
			// The initial delay pushes the start into the future; while it lasts, the negative
			// elapsed time clamps to 0 and the gel holds fromAlpha.
			m_startTime=(int)((float)(bb_timers.g_gameMS)+m_initialDelay);
			p_SetFlags(16);
		}
		if(m_loopCount<0 || m_loopCount>0){
			if(t_gel.m_colour==null){
				t_gel.m_colour=(new c_GColour().m_GColour_new6(c_GColour.m_White));
			}
			if(bb_timers.g_gameMS<(float)(m_startTime)+m_toTime){
				t_gel.m_colour.m_a=bb_functions.g_Lerp(m_fromAlpha,m_toAlpha,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime))/m_toTime,0.0f,1.0f));
			}else{
				// Example: toTime 1000, toStationaryDelay 500, returnTime 1000. At 1250 ms elapsed
				// the fraction is -0.25, clamped to 0, so the gel holds toAlpha; at 2000 ms it is
				// 0.5.
				if(bb_timers.g_gameMS<(float)(m_startTime)+m_toTime+m_toStationaryDelay+m_returnTime+m_returnStationaryDelay){
					t_gel.m_colour.m_a=bb_functions.g_Lerp(m_toAlpha,m_fromAlpha,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime)-m_toStationaryDelay-m_toTime)/m_returnTime,0.0f,1.0f));
				}else{
					t_gel.m_colour.m_a=m_fromAlpha;
					// A full cycle ends here, after 2500 ms in the example above, and timing
					// restarts from the current time.
					m_startTime=bb_timers.g_gameMS;
					if(m_loopCount>0){
						m_loopCount+=-1;
					}
				}
			}
		}
		return 0;
	}
}
