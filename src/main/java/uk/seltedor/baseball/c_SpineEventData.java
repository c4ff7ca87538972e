/*
 * A named event definition with default int, float and string values. An empty name makes the
 * constructor throw, with a message that says Null.
 */
package uk.seltedor.baseball;

class c_SpineEventData{
	String m_Name;
	int m_IntValue;
	float m_FloatValue;
	String m_StringValue;
	c_SpineEventData(){
		m_Name=bb_empty.g_emptyString;
		m_IntValue=0;
		m_FloatValue=0.0f;
		m_StringValue=bb_empty.g_emptyString;
	}
	public final c_SpineEventData m_SpineEventData_new(String t_name){
		if(t_name.length()==0){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new(String.valueOf("name")+" cannot be Null.");
		}
		m_Name=t_name;
		return this;
	}
	public final c_SpineEventData m_SpineEventData_new2(){
		return this;
	}
}
