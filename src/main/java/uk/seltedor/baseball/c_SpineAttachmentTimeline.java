/*
 * Timeline that swaps a slot's attachment at key times. m_Frames holds the times and
 * m_AttachmentNames the name for each key, and both are filled by p_Imprt from the shared spinary
 * reader.
 */
package uk.seltedor.baseball;

class c_SpineAttachmentTimeline implements c_SpineTimeline{
	float[] m_Frames=bb_empty.g_emptyFloatArray;
	String[] m_AttachmentNames=bb_empty.g_emptyStringArray;
	int m_SlotIndex=0;
	
	public final c_SpineAttachmentTimeline m_SpineAttachmentTimeline_new(){
		return this;
	}
	public final c_SpineAttachmentTimeline m_SpineAttachmentTimeline_new2(int t_frameCount){
		m_Frames=new float[t_frameCount];
		m_AttachmentNames=bb_std_lang.stringArray(t_frameCount);
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		// Before the first key, the time jumps past the end, so the last key is chosen. A last
		// time above the current time, as after a loop wrap, becomes -1, so no key counts as
		// already applied.
		if(t_time<m_Frames[0]) {
			t_time=1.0E09f;
		} else if(t_lastTime>t_time) {
			t_lastTime=-1.0f;
		}
		int t_frameIndex=0;
		if(t_time>=m_Frames[bb_std_lang.length(m_Frames)-1]) {
			t_frameIndex=bb_std_lang.length(m_Frames);
		} else {
			t_frameIndex=c_SpineAnimation.m_BinarySearch2(m_Frames,t_time);
		}
		// Steps back to the last key at or before the time: keys 0,1,2 with time 1.5 give 2 from
		// the search, then 1.
		t_frameIndex-=1;
		// That key was already reached at the last time, so the slot is left alone.
		if(m_Frames[t_frameIndex]<=t_lastTime) {
			return;
		}
		String t_attachmentName=m_AttachmentNames[t_frameIndex];
		if(t_attachmentName.length()==0) {
			t_skeleton.m_Slots[m_SlotIndex].p_Attachment2(null);
		} else {
			t_skeleton.m_Slots[m_SlotIndex].p_Attachment2(t_skeleton.p_GetAttachment(m_SlotIndex,t_attachmentName));
		}
		
	}
	public final int p_Imprt(){
		m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_AttachmentNames=c_Spinary.m_pp.p_PeekStringArray();
		return 0;
	}
}
