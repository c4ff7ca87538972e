/*
 * Poses one bone's scale from keyed x,y factors, blending the bone's current scale toward the
 * keyed scale by alpha. p_Imprt must run first, since m_Frames starts empty. p_Apply9 skips before
 * the first key and holds the last key from then on. Between keys it binary-searches for the next
 * key and eases each axis linearly with that segment's curve. Every target is the setup scale
 * times the factor, so a factor of 1 means the setup scale.
 */
package uk.seltedor.baseball;

/**
 * Frames are packed as triples of time, x, y, so m_Frames holds frameCount*3 floats. The x and y
 * are factors on the bone's setup scale.
 */
class c_SpineScaleTimeline extends c_SpineCurveTimeline{
	float[] m_Frames=bb_std_lang.emptyFloatArray;
	int m_BoneIndex=0;
	public final c_SpineScaleTimeline m_SpineScaleTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		// Before the first key time the bone is left untouched.
		if(t_time<m_Frames[0]){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		// From the last key onward the final scale is held, blended toward by alpha.
		if(t_time>=m_Frames[bb_std_lang.length(m_Frames)-3]){
			// For example, with a setup X of 2 and a last factor of 1.5, the target is 3; at an
			// alpha of 0.5 a current X of 2 becomes 2.5.
			t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX*m_Frames[bb_std_lang.length(m_Frames)-2]-t_bone.m_ScaleX)*t_alpha;
			t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY*m_Frames[bb_std_lang.length(m_Frames)-1]-t_bone.m_ScaleY)*t_alpha;
			return;
		}
		// The search returns the index of the next frame's time; the previous frame is the triple
		// before it.
		int t_frameIndex=c_SpineAnimation.m_BinarySearch(m_Frames,t_time,3);
		float t_prevX=m_Frames[t_frameIndex-2];
		float t_prevY=m_Frames[t_frameIndex-1];
		float t_nextFrameTime=m_Frames[t_frameIndex];
		// Fraction between the previous and next key times, worked as in the rotate timeline: keys
		// at 1 and 2 with a time of 1.25 give 0.25.
		float t_percent=1.0f-(t_time-t_nextFrameTime)/(m_Frames[t_frameIndex-3]-t_nextFrameTime);
		// The segment number is the triple index of the previous frame: a next time at index 6
		// gives segment 6/3-1 = 1.
		float t_curvePercent=p_GetCurvePercent(t_frameIndex/3-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
		// Plain linear interpolation of the factor, with no wrapping, since scales are not angles.
		// The result is multiplied by the setup scale and then blended by alpha.
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX*(t_prevX+(m_Frames[t_frameIndex+1]-t_prevX)*t_curvePercent)-t_bone.m_ScaleX)*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY*(t_prevY+(m_Frames[t_frameIndex+2]-t_prevY)*t_curvePercent)-t_bone.m_ScaleY)*t_alpha;
	}
	public int p_Imprt(){
		// The read order of bone index, frames and then curves must match the spinary stream.
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
