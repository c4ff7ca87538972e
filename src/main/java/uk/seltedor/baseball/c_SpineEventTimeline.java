/*
 * Adds to a caller's list each event whose key time lies between the last and the current
 * animation time. m_Frames holds the key times in the order the binary search needs, and m_Events
 * holds the event for each key.
 */
package uk.seltedor.baseball;

class c_SpineEventTimeline implements c_SpineTimeline{
	float[] m_Frames;
	c_SpineEvent[] m_Events;
	c_SpineEventTimeline(){
		m_Frames=bb_std_lang.emptyFloatArray;
		m_Events=new c_SpineEvent[0];
	}
	public final c_SpineEventTimeline m_SpineEventTimeline_new(){
		return this;
	}
	public final c_SpineEventTimeline m_SpineEventTimeline_new2(int t_frameCount){
		m_Frames=new float[t_frameCount];
		m_Events=new c_SpineEvent[t_frameCount];
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_firedEvents,float t_alpha){
		if(t_firedEvents==null){
			return;
		}
		int t_frameCount=bb_std_lang.length(m_Frames);
		if(t_lastTime>t_time){
			// the animation looped: fire the events up to the end first
			p_Apply9(t_skeleton,t_lastTime,999999999.0f,t_firedEvents,t_alpha);
			// With lastTime at -1, the pass below starts from the first key when key times are not
			// negative.
			t_lastTime=-1.0f;
		}else{
			if(t_lastTime>=m_Frames[t_frameCount-1]){
				return;
			}
		}
		if(t_time<m_Frames[0]){
			return;
		}
		int t_i=0;
		if(t_lastTime<m_Frames[0]){
			t_i=0;
		}else{
			t_i=c_SpineAnimation.m_BinarySearch2(m_Frames,t_lastTime);
			float t_frame=m_Frames[t_i];
			// Steps back over keys that share the found time, so every event at that time fires.
			while(t_i>0){
				if(m_Frames[t_i-1]!=t_frame){
					break;
				}
				t_i-=1;
			}
		}
		// Fires, in order, each remaining event whose time is at or before t_time.
		while(t_i<t_frameCount && t_time>=m_Frames[t_i]){
			t_firedEvents.p_AddLast20(m_Events[t_i]);
			t_i+=1;
		}
	}
	public final int p_Imprt(){
		c_PeePok t_pp=c_Spinary.m_pp;
		m_Frames=t_pp.p_PeekFloatArray(0);
		m_Events=new c_SpineEvent[bb_std_lang.length(m_Frames)];
		int t_i=0;
		int t_cnt=bb_std_lang.length(m_Events);
		while(t_i<t_cnt){
			c_SpineEvent t_v=new c_SpineEvent().m_SpineEvent_new2();
			m_Events[t_i]=t_v;
			// Each event reads from the stream, in order, an index into c_Spinary.m_data.m_Events,
			// then its int, float and string values.
			t_v.m_Data=c_Spinary.m_data.m_Events[t_pp.p_PeekInt()];
			t_v.m_IntValue=t_pp.p_PeekInt();
			t_v.m_FloatValue=t_pp.p_PeekFloat();
			t_v.m_StringValue=t_pp.p_PeekString3();
			t_i+=1;
		}
		return 0;
	}
}
