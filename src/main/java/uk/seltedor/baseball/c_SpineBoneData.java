/*
 * Describes a bone's setup pose, which c_SpineBone copies: parent data, length, local position,
 * rotation, scale, and whether rotation and scale inherit from the parent.
 */
package uk.seltedor.baseball;

class c_SpineBoneData{
	String m_Name;
	c_SpineBoneData m_Parent;
	boolean m_InheritRotation;
	boolean m_InheritScale;
	float m_Length;
	float m_X;
	float m_Y;
	float m_Rotation;
	float m_ScaleX;
	float m_ScaleY;
	c_SpineBoneData(){
		m_Name=bb_empty.g_emptyString;
		m_Parent=null;
		m_InheritRotation=true;
		m_InheritScale=true;
		m_Length=0.0f;
		m_X=0.0f;
		m_Y=0.0f;
		m_Rotation=0.0f;
		m_ScaleX=1.0f;
		m_ScaleY=1.0f;
	}
	public final c_SpineBoneData m_SpineBoneData_new(String t_name,c_SpineBoneData t_parent){
		// An empty name throws, with a message that says Null.
		if(t_name.length()==0){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new(String.valueOf("name")+" cannot be Null.");
		}
		m_Name=t_name;
		m_Parent=t_parent;
		return this;
	}
	public final c_SpineBoneData m_SpineBoneData_new2(){
		return this;
	}
}
