/*
 * A fired event that points at its shared c_SpineEventData and carries its own int, float and
 * string values, filled in by c_SpineEventTimeline.
 */
package uk.seltedor.baseball;

class c_SpineEvent{
	c_SpineEventData m_Data;
	int m_IntValue;
	float m_FloatValue;
	String m_StringValue;
	c_SpineEvent(){
		m_Data=null;
		m_IntValue=0;
		m_FloatValue=0.0f;
		m_StringValue=bb_empty.g_emptyString;
	}
	public final c_SpineEvent m_SpineEvent_new(c_SpineEventData t_data){
		m_Data=t_data;
		return this;
	}
	public final c_SpineEvent m_SpineEvent_new2(){
		return this;
	}
}
