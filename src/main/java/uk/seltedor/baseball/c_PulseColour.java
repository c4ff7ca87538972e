/*
 * Blends a gel's colour from one colour to another and back, repeating a set number of times.
 * p_Parse reads two colours and durations in seconds, stores the durations in milliseconds on a
 * pooled instance and appends it to the doodad gel. p_Update2 begins timing once per start or
 * p_Rearm, marked by flag 16, and writes the blend into the gel's colour.
 */
package uk.seltedor.baseball;

class c_PulseColour extends c_Doodad{
	static c_PulseColour m__inst_pool;
	/**
	 * Each instance owns its colour objects, and p_ImprintInstance fills them with p_Clone instead
	 * of sharing the template's.
	 */
	c_GColour m_fromColour=(new c_GColour().m_GColour_new7());
	c_GColour m_toColour=(new c_GColour().m_GColour_new7());
	int m_startTime=0;
	float m_toTime=0.0f;
	float m_returnTime=0.0f;
	float m_initialDelay=0.0f;
	float m_toStationaryDelay=0.0f;
	float m_returnStationaryDelay=0.0f;
	/**
	 * A count below zero repeats forever; zero makes p_Update2 do nothing after setting the start
	 * marker.
	 */
	int m_loopCount=0;
	public final c_PulseColour m_PulseColour_new(){
		super.m_Doodad_new();
		return this;
	}
	public static c_PulseColour m__Inst_CreatePool(){
		return new c_PulseColour().m_PulseColour_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_PulseColour().m_PulseColour_new();
	}
	@Override public final int p_ImprintInstance(){
		c_PulseColour t_inst=null;
		super.p_ImprintInstance();
		t_inst=bb_std_lang.as(c_PulseColour.class,m_instance);
		t_inst.m_fromColour.p_Clone(m_fromColour);
		t_inst.m_toColour.p_Clone(m_toColour);
		t_inst.m_startTime=bb_timers.g_gameMS;
		t_inst.m_toTime=m_toTime;
		t_inst.m_returnTime=m_returnTime;
		t_inst.m_initialDelay=m_initialDelay;
		t_inst.m_toStationaryDelay=m_toStationaryDelay;
		t_inst.m_returnStationaryDelay=m_returnStationaryDelay;
		t_inst.m_loopCount=m_loopCount;
		return 0;
	}
	public static c_PulseColour m__Inst_Allocate(){
		c_PulseColour t_newinst;
		if(m__inst_pool.p_Alone()){
			return (c_PulseColour)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_newinst=(c_PulseColour)m__inst_pool.m_nxt.p_Remove2();
			return t_newinst;
		}
	}
	@Override public final int p_Parse(String t_text){
		c_Phrase t_parsed=null;
		c_PulseColour t_pulseColour=null;
		c_Phrase.m_ParseFromBuffer(null);
		t_pulseColour=m__Inst_Allocate();
		t_pulseColour.p_SetAllFlags(c_Language.m_Flags);
		t_parsed=c_Phrase.m_parsed.p_PopTupleContents();
		// p_PopColour is given null as its default for a missing colour.
		t_pulseColour.m_fromColour=t_parsed.p_PopColour(null);
		t_pulseColour.m_toColour=t_parsed.p_PopColour(null);
		float t_toTime=t_parsed.p_PopFloat(0.0f);
		t_pulseColour.m_toTime=t_toTime*1000.0f;
		t_pulseColour.m_returnTime=t_parsed.p_PopFloat(t_toTime)*1000.0f;
		t_pulseColour.m_initialDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulseColour.m_toStationaryDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulseColour.m_returnStationaryDelay=t_parsed.p_PopFloat(0.0f)*1000.0f;
		t_pulseColour.m_loopCount=t_parsed.p_PopInt(-1);
		t_pulseColour.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_pulseColour);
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
			// The start moves ahead by the initial delay; during that delay the clamped fraction
			// stays 0 and the gel shows fromColour.
			m_startTime=(int)((float)(bb_timers.g_gameMS)+m_initialDelay);
			p_SetFlags(16);
		}
		if(m_loopCount<0 || m_loopCount>0){
			if(t_gel.m_colour==null){
				t_gel.m_colour=(new c_GColour().m_GColour_new6(c_GColour.m_White));
			}
			if(bb_timers.g_gameMS<(float)(m_startTime)+m_toTime){
				t_gel.m_colour.p_LerpColMix(m_fromColour,m_toColour,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime))/m_toTime,0.0f,1.0f));
			}else{
				// Example: toTime 2000, no holds, returnTime 2000. At 3000 ms elapsed the blend
				// runs back from toColour with fraction 0.5.
				if(bb_timers.g_gameMS<(float)(m_startTime)+m_toTime+m_toStationaryDelay+m_returnTime+m_returnStationaryDelay){
					t_gel.m_colour.p_LerpColMix(m_toColour,m_fromColour,bb_math2.g_Clamp2(((float)(bb_timers.g_gameMS-m_startTime)-m_toStationaryDelay-m_toTime)/m_returnTime,0.0f,1.0f));
				}else{
					// At the end of a cycle the colour snaps to fromColour, timing restarts from
					// now, and a positive count drops by one.
					t_gel.m_colour.p_Clone(m_fromColour);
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
