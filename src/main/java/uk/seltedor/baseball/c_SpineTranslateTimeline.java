/*
 * Animates one bone's translation from keyframes stored as time, x, y triples. It eases between
 * frames through the inherited curve table and blends the result into the bone by alpha.
 */
package uk.seltedor.baseball;

class c_SpineTranslateTimeline extends c_SpineCurveTimeline{
	float[] m_Frames=bb_std_lang.emptyFloatArray;
	int m_BoneIndex=0;
	public final c_SpineTranslateTimeline m_SpineTranslateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public final c_SpineTranslateTimeline m_SpineTranslateTimeline_new2(int t_frameCount){
		super.m_SpineCurveTimeline_new(t_frameCount);
		// Each frame takes three floats: time, x offset and y offset.
		m_Frames=new float[t_frameCount*3];
		return this;
	}
	public void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		if(t_time<m_Frames[0]){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		if(t_time>=m_Frames[bb_std_lang.length(m_Frames)-3]){
			// Offsets are added to the bone's setup position, and alpha moves the bone that
			// fraction of the way there; an alpha of 1 sets the position exactly.
			t_bone.m_X+=(t_bone.m_Data.m_X+m_Frames[bb_std_lang.length(m_Frames)-2]-t_bone.m_X)*t_alpha;
			t_bone.m_Y+=(t_bone.m_Data.m_Y+m_Frames[bb_std_lang.length(m_Frames)-1]-t_bone.m_Y)*t_alpha;
			return;
		}
		int t_frameIndex=c_SpineAnimation.m_BinarySearch(m_Frames,t_time,3);
		float t_prevX=m_Frames[t_frameIndex-2];
		float t_prevY=m_Frames[t_frameIndex-1];
		float t_prevFrameTime=m_Frames[t_frameIndex];
		// Gives the fraction of the way through the bracketed segment. With frames at times 0 and
		// 1 and a time of 0.25, this is 1-(0.25-1)/(0-1)=0.25; the value is clamped to 0..1 before
		// easing.
		float t_percent=1.0f-(t_time-t_prevFrameTime)/(m_Frames[t_frameIndex-3]-t_prevFrameTime);
		int t_curveIndex=t_frameIndex/3-1;
		float t_curvePercent=p_GetCurvePercent(t_curveIndex,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
		t_bone.m_X+=(t_bone.m_Data.m_X+t_prevX+(m_Frames[t_frameIndex+1]-t_prevX)*t_curvePercent-t_bone.m_X)*t_alpha;
		t_bone.m_Y+=(t_bone.m_Data.m_Y+t_prevY+(m_Frames[t_frameIndex+2]-t_prevY)*t_curvePercent-t_bone.m_Y)*t_alpha;
	}
	public int p_Imprt(){
		// Fields are read in stream order: bone index, then frames, then curves.
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
