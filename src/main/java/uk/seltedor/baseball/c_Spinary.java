/*
 * Reads a skeleton from a binary file into a c_SpineSkeletonData. m_Imprt opens the reader, reads
 * the name and size, then bones, slots, skins, events and animations in that fixed order, because
 * the data is a flat run of values with no tags. The reader and the data being built sit in static
 * fields. These fields are shared with the helper methods and with each timeline's p_Imprt, so the
 * helpers only work while m_Imprt is running.
 */
package uk.seltedor.baseball;

class c_Spinary {
	static c_SpineSkeletonData m_data;
	static c_PeePok m_pp;
	
	/**
	 * Returns null when the reader has no data. Otherwise it returns the finished data, after
	 * clearing both static fields so they don't outlive the import.
	 */
	public static c_SpineSkeletonData m_Imprt(String t_filename){
		m_pp=(new c_PeePok().m_PeePok_new(t_filename));
		if(m_pp.m_db==null){
			m_pp=null;
			return null;
		}
		m_data=(new c_SpineSkeletonData().m_SpineSkeletonData_new());
		m_data.m_Name=m_pp.p_PeekString3();
		m_data.m_Width=m_pp.p_PeekFloat();
		m_data.m_Height=m_pp.p_PeekFloat();
		m_ImprtBones();
		// Slots refer to bones by index, and skin attachments look up slot names, so this order
		// must match the file.
		m_ImprtSlots();
		m_ImprtSkins();
		m_ImprtEvents();
		m_ImprtAnimations();
		m_pp.p_Discard2();
		c_SpineSkeletonData t_data=m_data;
		m_data=null;
		m_pp=null;
		return t_data;
	}
	/**
	 * All bones are created before any is read, because a bone's parent index may point at any
	 * bone, including a later one.
	 */
	public static int m_ImprtBones(){
		m_data.m_bonesCount=m_pp.p_PeekInt();
		m_data.m_Bones=new c_SpineBoneData[m_data.m_bonesCount];
		for(int t_i=0;t_i<m_data.m_bonesCount;t_i=t_i+1){
			m_data.m_Bones[t_i]=(new c_SpineBoneData().m_SpineBoneData_new2());
		}
		for(int t_i2=0;t_i2<m_data.m_bonesCount;t_i2=t_i2+1){
			m_ImprtBone(m_data.m_Bones[t_i2]);
		}
		return 0;
	}
	public static int m_ImprtBone(c_SpineBoneData t_bone){
		int t_q=m_pp.p_PeekShort();
		// A negative parent index marks a root bone.
		if(t_q>=0){
			t_bone.m_Parent=m_data.m_Bones[t_q];
		}else{
			t_bone.m_Parent=null;
		}
		t_q=m_pp.p_PeekShort();
		// Bit 1 enables rotation inheritance and bit 2 enables scale inheritance; flags 3 set
		// both, and 2 sets only scale.
		t_bone.m_InheritRotation=(t_q&1)!=0;
		t_bone.m_InheritScale=(t_q&2)!=0;
		t_bone.m_Length=m_pp.p_PeekFloat();
		t_bone.m_X=m_pp.p_PeekFloat();
		t_bone.m_Y=m_pp.p_PeekFloat();
		t_bone.m_Rotation=m_pp.p_PeekFloat();
		t_bone.m_ScaleX=m_pp.p_PeekFloat();
		t_bone.m_ScaleY=m_pp.p_PeekFloat();
		t_bone.m_Name=m_pp.p_PeekString3();
		return 0;
	}
	public static int m_ImprtSlots(){
		m_data.m_slotsCount=m_pp.p_PeekInt();
		m_data.m_Slots=new c_SpineSlotData[m_data.m_slotsCount];
		for(int t_i=0;t_i<m_data.m_slotsCount;t_i=t_i+1){
			m_data.m_Slots[t_i]=m_ImprtSlot();
		}
		return 0;
	}
	public static c_SpineSlotData m_ImprtSlot(){
		c_SpineSlotData t_slotData=(new c_SpineSlotData().m_SpineSlotData_new2());
		t_slotData.m_Name=m_pp.p_PeekString3();
		int t_i=m_pp.p_PeekInt();
		// A negative bone index leaves the slot without a bone.
		if(t_i>=0){
			t_slotData.m_BoneData=m_data.m_Bones[t_i];
		}else{
			t_slotData.m_BoneData=null;
		}
		t_slotData.m_R=m_pp.p_PeekFloat();
		t_slotData.m_G=m_pp.p_PeekFloat();
		t_slotData.m_B=m_pp.p_PeekFloat();
		t_slotData.m_A=m_pp.p_PeekFloat();
		t_slotData.m_AttachmentName=m_pp.p_PeekString3();
		// Only a stored 1 enables additive blending; any other value disables it.
		t_slotData.m_AdditiveBlending=(m_pp.p_PeekInt()==1);
		return t_slotData;
	}
	public static int m_ImprtSkins(){
		m_data.m_skinsCount=m_pp.p_PeekInt();
		m_data.m_Skins=new c_SpineSkin[m_data.m_skinsCount];
		for(int t_i=0;t_i<m_data.m_skinsCount;t_i=t_i+1){
			m_data.m_Skins[t_i]=m_ImprtSkin();
		}
		// After the skins comes the index of the default skin; a negative index means none.
		int t_q=m_pp.p_PeekInt();
		if(t_q>=0){
			m_data.m_DefaultSkin=m_data.m_Skins[t_q];
		}else{
			m_data.m_DefaultSkin=null;
		}
		return 0;
	}
	public static c_SpineSkin m_ImprtSkin(){
		c_SpineSkin t_skin=(new c_SpineSkin().m_SpineSkin_new2());
		t_skin.m_Name=m_pp.p_PeekString3();
		// There is one attachment map per slot, and entry i holds the attachments of slot i, so
		// this count must not exceed the number of slots read earlier.
		int t_dictSize=m_pp.p_PeekInt();
		t_skin.m_attachments=new c_StringMap3[t_dictSize];
		for(int t_i=0;t_i<bb_std_lang.length(t_skin.m_attachments);t_i=t_i+1){
			c_Node5 t_node=m_ImprtAttachmentNode(t_i);
			// A slot whose tree is empty gets no map, and its entry stays null.
			if(t_node!=null){
				t_skin.m_attachments[t_i]=(new c_StringMap3().m_StringMap_new());
				t_skin.m_attachments[t_i].m_root=t_node;
			}
		}
		return t_skin;
	}
	// attachments are stored as a serialised tree; a zero marks an empty branch
	public static c_Node5 m_ImprtAttachmentNode(int t_slotIndex){
		int t_nullnode=m_pp.p_PeekInt();
		if(t_nullnode==0){return null;}
		// Nodes come in preorder: a presence flag, the key, an image name and eleven floats, then
		// the whole left subtree, then the whole right subtree.
		c_Node5 t_node=new c_Node5().m_Node_new2();
		t_node.m_key=m_pp.p_PeekString3();
		String t_fname=m_pp.p_PeekString3();
		String t_slot=m_data.m_Slots[t_slotIndex].m_Name;
		c_SpineRegionAttachment t_regionAttachment=c_SpineSkeletonJson.m_attachmentLoader.p_NewRegionAttachment(t_slot,null,bb_empty.g_emptyString,t_fname);
		t_node.m_value=t_regionAttachment;
		t_regionAttachment.m_X=m_pp.p_PeekFloat();
		t_regionAttachment.m_Y=m_pp.p_PeekFloat();
		t_regionAttachment.m_ScaleX=m_pp.p_PeekFloat();
		t_regionAttachment.m_ScaleY=m_pp.p_PeekFloat();
		t_regionAttachment.m_Rotation=m_pp.p_PeekFloat();
		t_regionAttachment.m_Width=m_pp.p_PeekFloat();
		t_regionAttachment.m_Height=m_pp.p_PeekFloat();
		t_regionAttachment.m_R=m_pp.p_PeekFloat();
		t_regionAttachment.m_G=m_pp.p_PeekFloat();
		t_regionAttachment.m_B=m_pp.p_PeekFloat();
		t_regionAttachment.m_A=m_pp.p_PeekFloat();
		c_GMatrix t_matrix=t_regionAttachment.m_matrix;
		t_matrix.m_x=t_regionAttachment.m_X;
		// The y position and the rotation are both negated, so the matrix uses a y axis opposite
		// in sign to the stored values; it starts as scale plus translation and is rotated
		// afterwards.
		t_matrix.m_y=-t_regionAttachment.m_Y;
		t_matrix.m_ix=t_regionAttachment.m_ScaleX;
		t_matrix.m_iy=0;
		t_matrix.m_jx=0;
		t_matrix.m_jy=t_regionAttachment.m_ScaleY;
		t_matrix.p_Rotate(-t_regionAttachment.m_Rotation);
		t_node.m_left=m_ImprtAttachmentNode(t_slotIndex);
		t_node.m_right=m_ImprtAttachmentNode(t_slotIndex);
		return t_node;
	}
	public static int m_ImprtEvents(){
		m_data.m_eventsCount=m_pp.p_PeekInt();
		m_data.m_Events=new c_SpineEventData[m_data.m_eventsCount];
		for(int t_i=0;t_i<m_data.m_eventsCount;t_i=t_i+1){
			m_data.m_Events[t_i]=m_ImprtEvent();
		}
		return 0;
	}
	public static c_SpineEventData m_ImprtEvent(){
		c_SpineEventData t_event=new c_SpineEventData().m_SpineEventData_new2();
		t_event.m_Name=m_pp.p_PeekString3();
		t_event.m_IntValue=m_pp.p_PeekInt();
		t_event.m_FloatValue=m_pp.p_PeekFloat();
		t_event.m_StringValue=m_pp.p_PeekString3();
		return t_event;
	}
	public static int m_ImprtAnimations(){
		m_data.m_animationsCount=m_pp.p_PeekInt();
		m_data.m_Animations=new c_SpineAnimation[m_data.m_animationsCount];
		for(int t_i=0;t_i<m_data.m_animationsCount;t_i=t_i+1){
			m_data.m_Animations[t_i]=m_ImprtAnimation();
		}
		return 0;
	}
	public static c_SpineAnimation m_ImprtAnimation(){
		c_SpineAnimation t_animation=(new c_SpineAnimation().m_SpineAnimation_new2());
		// Duration comes before the name here, unlike the other records, where the name is read
		// first.
		t_animation.m_Duration=m_pp.p_PeekFloat();
		t_animation.m_Name=m_pp.p_PeekString3();
		t_animation.m_Timelines=new c_SpineTimeline[m_pp.p_PeekInt()];
		for(int t_i=0;t_i<bb_std_lang.length(t_animation.m_Timelines);t_i=t_i+1){
			t_animation.m_Timelines[t_i]=m_ImprtTimeline();
			// each timeline is followed by a marker value
			int t_v=m_pp.p_PeekInt();
			// A different marker value calls debugStop, and reading then carries on.
			if(t_v!=1611526157){
				bb_std_lang.debugStop();
			}
		}
		t_animation.m_usedBones=m_pp.p_PeekIntArray(0);
		t_animation.m_usedSlots=m_pp.p_PeekIntArray(0);
		return t_animation;
	}
	/**
	 * The type code picks the timeline class, and that timeline then reads its own fields from the
	 * shared reader. Codes 6 to 9 give the simple rotate, translate, scale and colour variants; 0
	 * to 5 give rotate, translate, scale, colour, attachment and event.
	 */
	public static c_SpineTimeline m_ImprtTimeline(){
		c_SpineTimeline t_timeline=null;
		int t_type=m_pp.p_PeekInt();
		if(t_type==6){
			t_timeline=(new c_SpineRotateTimeline_Simple().m_SpineRotateTimeline_Simple_new());
		}else if(t_type==7){
			t_timeline=(new c_SpineTranslateTimeline_Simple().m_SpineTranslateTimeline_Simple_new());
		}else if(t_type==8){
			t_timeline=(new c_SpineScaleTimeline_Simple().m_SpineScaleTimeline_Simple_new());
		}else if(t_type==9){
			t_timeline=(new c_SpineColourTimeline_Simple().m_SpineColourTimeline_Simple_new());			
		}else if(t_type==4){
			t_timeline=(new c_SpineAttachmentTimeline().m_SpineAttachmentTimeline_new());
		}else if(t_type==3){
			t_timeline=(new c_SpineColorTimeline().m_SpineColorTimeline_new());
		}else if(t_type==5){
			t_timeline=(new c_SpineEventTimeline().m_SpineEventTimeline_new());
		}else if(t_type==0){
			t_timeline=(new c_SpineRotateTimeline().m_SpineRotateTimeline_new());
		}else if(t_type==2){
			t_timeline=(new c_SpineScaleTimeline().m_SpineScaleTimeline_new());
		}else if(t_type==1){
			t_timeline=(new c_SpineTranslateTimeline().m_SpineTranslateTimeline_new());
		}else{
			bb_disclog.g_DiscLog("Unknown timeline type in spinary.");
			bb_std_lang.error("Check Log for details");
		}
		t_timeline.p_Imprt();
		return t_timeline;
	}
}
