/*
 * Builds one posable skeleton from shared data. The constructor makes the bones, links their
 * parents, then makes the slots bound to their bones. Bone and slot positions match positions in
 * the data arrays, which is what the timelines' bone indices and the skins' slot indices rely on.
 * A frame typically resets with p_SetToSetupPose, lets timelines write into m_Bones, then calls
 * p_UpdateWorldTransform with parents before children. Attachments resolve through the current
 * skin first and the data's default skin second.
 */
package uk.seltedor.baseball;

/**
 * One posable instance of skeleton data: a bone per bone data and a slot per slot data in the same
 * order, the current skin, the draw order (the slots in data order), a tint, flips and the time
 * that animations are applied at.
 */
class c_SpineSkeleton{
	c_SpineSkeletonData m_Data=null;
	c_SpineBone[] m_Bones=new c_SpineBone[0];
	c_SpineSlot[] m_Slots=new c_SpineSlot[0];
	/**
	 * Holds the same slot objects as m_Slots; only the order of this array can differ.
	 */
	c_SpineSlot[] m_DrawOrder=new c_SpineSlot[0];
	c_SpineSkin m_Skin=null;
	/**
	 * Tint channels, all starting at 1.
	 */
	float m_R=1.0f;
	float m_G=1.0f;
	float m_B=1.0f;
	float m_A=1.0f;
	/**
	 * Grows only by the deltas given to p_Update4; nothing here resets it.
	 */
	float m_Time=.0f;
	boolean m_FlipX=false;
	boolean m_FlipY=false;
	public final c_SpineSkeleton m_SpineSkeleton_new(c_SpineSkeletonData t_data){
		if(t_data==null){
			throw new c_SpineArgumentNullException().m_SpineArgumentNullException_new("data cannot be Null.");
		}
		m_Data=t_data;
		int t_c=bb_std_lang.length(t_data.m_Bones);
		m_Bones=new c_SpineBone[t_c];
		for(int t_i=0;t_i<t_c;t_i=t_i+1){
			// Every bone starts without a parent; parents are linked in the next loop.
			m_Bones[t_i]=(new c_SpineBone()).m_SpineBone_new(t_data.m_Bones[t_i],this,null);
		}
		// Parents are joined once all bones exist, since a parent may come later in the array.
		for(int t_i2=0;t_i2<t_c;t_i2=t_i2+1){
			// Matching is by data identity, so the parent index equals the position of the
			// parent's data. A root's null parent gives -1 and leaves the bone parentless.
			m_Bones[t_i2].m_parentIndex=p_FindBoneIndex(t_data.m_Bones[t_i2].m_Parent);
			if(m_Bones[t_i2].m_parentIndex>=0){
				m_Bones[t_i2].m_Parent=m_Bones[m_Bones[t_i2].m_parentIndex];
			}
		}
		int t_c2=bb_std_lang.length(t_data.m_Slots);
		m_Slots=new c_SpineSlot[t_c2];
		m_DrawOrder=new c_SpineSlot[t_c2];
		for(int t_i3=0;t_i3<t_c2;t_i3=t_i3+1){
			int t_b=p_FindBoneIndex(t_data.m_Slots[t_i3].m_BoneData);
			// A slot whose bone data is not in this skeleton gets a null bone and a parent index
			// of -1.
			c_SpineSlot t_slot=(new c_SpineSlot()).m_SpineSlot_new(t_data.m_Slots[t_i3],(t_b>=0)?m_Bones[t_b]:null);
			t_slot.m_parentIndex=t_b;
			m_Slots[t_i3]=t_slot;
			m_DrawOrder[t_i3]=t_slot;
		}
		return this;
	}
	/**
	 * Index of the bone built from that data, or -1 (also for null).
	 */
	public final int p_FindBoneIndex(c_SpineBoneData t_boneData){
		if(t_boneData==null){
			return -1;
		}
		// A linear search by object identity, so the constructor's lookups take time proportional
		// to the square of the bone count.
		for(int t_i=0;t_i<bb_std_lang.length(m_Data.m_Bones);t_i=t_i+1){
			if(m_Data.m_Bones[t_i]==t_boneData){
				return t_i;
			}
		}
		return -1;
	}
	public final int p_FindSlotIndex(String t_name){
		for(int t_i=0;t_i<bb_std_lang.length(m_Slots);t_i=t_i+1){
			// Exact, case-sensitive match; with duplicate names the first slot wins.
			if(m_Slots[t_i].m_Data.m_Name.compareTo(t_name)==0){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * The first bone, or null for a skeleton without bones.
	 */
	public final c_SpineBone p_RootBone(){
		if(bb_std_lang.length(m_Bones)==0){
			return null;
		}
		return m_Bones[0];
	}
	/**
	 * Looks in the current skin first, then in the data's default skin.
	 */
	public final c_SpineAttachment p_GetAttachment(int t_slotIndex,String t_attachmentName){
		if(m_Skin!=null){
			// For the same slot and name, the skin's attachment wins over the default skin's.
			c_SpineAttachment t_attachment=m_Skin.p_GetAttachment(t_slotIndex,t_attachmentName);
			if(t_attachment!=null){
				return t_attachment;
			}
		}
		if(m_Data.m_DefaultSkin!=null){
			return m_Data.m_DefaultSkin.p_GetAttachment(t_slotIndex,t_attachmentName);
		}
		return null;
	}
	/**
	 * Only changes the skin; the slots take its attachments at the next setup pose.
	 */
	public final void p_SetSkin(c_SpineSkin t_skin){
		m_Skin=t_skin;
	}
	public final void p_Update4(float t_delta){
		m_Time+=t_delta;
	}
	/**
	 * Updates the listed bones in the order given, which must put each parent before its children.
	 */
	public final void p_UpdateWorldTransform(int[] t_bones){
		for(int t_i=0;t_i<bb_std_lang.length(t_bones);t_i=t_i+1){
			// Each entry must be a valid bone index; only the listed bones are updated.
			m_Bones[t_bones[t_i]].p_UpdateWorldTransform2();
		}
	}
	public final void p_SetBonesToSetupPose2(int[] t_bones){
		for(int t_i=0;t_i<bb_std_lang.length(t_bones);t_i=t_i+1){
			// Resets only the listed bones; slots and draw order are left alone.
			m_Bones[t_bones[t_i]].p_SetToSetupPose();
		}
	}
	/**
	 * Every bone to its setup transform, every slot to its setup colour and attachment.
	 */
	public final void p_SetToSetupPose(){
		for(int t_i=0;t_i<bb_std_lang.length(m_Bones);t_i=t_i+1){
			m_Bones[t_i].p_SetToSetupPose();
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_Slots);t_i2=t_i2+1){
			// Each slot is given its own index.
			m_Slots[t_i2].p_SetToSetupPose2(t_i2);
		}
	}
	/**
	 * The setup pose, with the draw order also put back to the slots' order.
	 */
	public final void p_SetToSetupPoseFull(){
		// p_SetToSetupPose alone keeps any reordered draw order; this loop restores the slot
		// order.
		p_SetToSetupPose();
		for(int t_i=0;t_i<bb_std_lang.length(m_Slots);t_i=t_i+1){
			m_DrawOrder[t_i]=m_Slots[t_i];
		}
	}
}
