/*
 * Holds a skeleton slot's runtime state: its colour, its current attachment and the skeleton time
 * at which that attachment was set. All of this is reset from its c_SpineSlotData. The constructor
 * rejects a null data or bone, then applies the setup pose. The setup pose looks up the slot's
 * index in the skeleton data so it can fetch the setup attachment by name.
 */
package uk.seltedor.baseball;

class c_SpineSlot{
	c_SpineSlotData m_Data=null;
	c_SpineBone m_Bone=null;
	float m_R=.0f;
	float m_G=.0f;
	float m_B=.0f;
	float m_A=.0f;
	c_SpineAttachment m_attachment=null;
	float m_attachmentTime=.0f;
	int m_parentIndex=0;
	c_GColour m_mixCol=null;
	int m_lyr=999;
	public final c_SpineSlot m_SpineSlot_new(c_SpineSlotData t_data,c_SpineBone t_bone){
		c_SpineSlotData t_o3=t_data;
		c_SpineArgumentNullException t_err=null;
		if(t_o3==null){
			t_err=new c_SpineArgumentNullException().m_SpineArgumentNullException_new("data cannot be Null.");
			throw t_err;
		}
		c_SpineBone t_o4=t_bone;
		t_err=null;
		if(t_o4==null){
			t_err=new c_SpineArgumentNullException().m_SpineArgumentNullException_new("bone cannot be Null.");
			throw t_err;
		}
		// Both fields must be set before p_SetToSetupPose, which reads the skeleton through
		// m_Bone.
		m_Data=t_data;
		m_Bone=t_bone;
		p_SetToSetupPose();
		return this;
	}
	public final c_SpineSlot m_SpineSlot_new2(){
		return this;
	}
	public final c_SpineAttachment p_Attachment(){
		return m_attachment;
	}
	public final void p_Attachment2(c_SpineAttachment t_value){
		m_attachment=t_value;
		// Each assignment restamps m_attachmentTime with the skeleton's current time, even when
		// the attachment is cleared to null.
		m_attachmentTime=m_Bone.m_Skeleton.m_Time;
	}
	public final void p_SetToSetupColour(){
		m_R=m_Data.m_R;
		m_G=m_Data.m_G;
		m_B=m_Data.m_B;
		m_A=m_Data.m_A;
	}
	public final void p_SetToSetupPose(){
		// Finds this slot's index by matching references against the skeleton's slot data; if no
		// entry matches, -1 is passed on.
		c_SpineSlotData[] t_=m_Bone.m_Skeleton.m_Data.m_Slots;
		int t_2=bb_std_lang.length(t_);
		int t_3=0;
		while(t_3<t_2){
			int t_index=t_3;
			t_3=t_3+1;
			if(t_[t_index]==m_Data){
				p_SetToSetupPose2(t_index);
				return;
			}
		}
		p_SetToSetupPose2(-1);
	}
	public final void p_SetToSetupPose2(int t_slotIndex){
		m_R=m_Data.m_R;
		m_G=m_Data.m_G;
		m_B=m_Data.m_B;
		m_A=m_Data.m_A;
		// An empty setup attachment name clears the attachment instead of looking one up.
		if(m_Data.m_AttachmentName.length()==0){
			p_Attachment2((c_SpineAttachment)null);
		}else{
			p_Attachment2(m_Bone.m_Skeleton.p_GetAttachment(t_slotIndex,m_Data.m_AttachmentName));
		}
	}
}
