/*
 * Holds a slot's setup data: its name, bone data, setup colour and setup attachment name, from
 * which c_SpineSlot resets itself.
 */
package uk.seltedor.baseball;

class c_SpineSlotData{
	String m_Name=bb_empty.g_emptyString;
	c_SpineBoneData m_BoneData=null;
	/**
	 * The setup colour starts as opaque white, with all four channels at 1.
	 */
	float m_R=1.0f;
	float m_G=1.0f;
	float m_B=1.0f;
	float m_A=1.0f;
	String m_AttachmentName=bb_empty.g_emptyString;
	boolean m_AdditiveBlending=false;
	public final c_SpineSlotData m_SpineSlotData_new(String t_name,c_SpineBoneData t_boneData){
		c_SpineArgumentNullException t_err=null;
		// An empty name or a null bone data throws before any field is set.
		if(t_name.length()==0){
			t_err=new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be empty.");
			throw t_err;
		}
		c_SpineBoneData t_o2=t_boneData;
		t_err=null;
		if(t_o2==null){
			t_err=new c_SpineArgumentNullException().m_SpineArgumentNullException_new("boneData cannot be Null.");
			throw t_err;
		}
		m_Name=t_name;
		m_BoneData=t_boneData;
		return this;
	}
	public final c_SpineSlotData m_SpineSlotData_new2(){
		return this;
	}
}
