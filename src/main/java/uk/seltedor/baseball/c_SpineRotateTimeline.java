/*
 * Poses one bone's rotation from keyed angles, moving the bone's current rotation toward the keyed
 * pose by alpha. p_Imprt must fill the frames and curves before p_Apply9 runs, because m_Frames
 * starts empty and reading m_Frames[0] would fail. p_Apply9 takes one of three paths: before the
 * first key it does nothing, from the last key on it holds the final angle, and otherwise it finds
 * the surrounding keys by binary search and eases between them with that segment's curve. Every
 * angle difference passes through m_Wrap, so a blend never turns the long way round.
 */
package uk.seltedor.baseball;

/**
 * Frames are packed as pairs of time, angle in degrees, so m_Frames holds frameCount*2 floats. The
 * angle is an offset from the bone's setup rotation.
 */
class c_SpineRotateTimeline extends c_SpineCurveTimeline{
	float[] m_Frames=bb_std_lang.emptyFloatArray;
	int m_BoneIndex=0;
	/**
	 * Passes 0 as the curve count to the base constructor; p_Imprt later supplies the curves read
	 * from the stream.
	 */
	public final c_SpineRotateTimeline m_SpineRotateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	/**
	 * The same angle in the range -180..180, so a turn always goes the shorter way round; for
	 * example 270 gives -90.
	 */
	public static float m_Wrap(float t_amount){
		while(t_amount>180.0f){
			t_amount-=360.0f;
		}
		while(t_amount<-180.0f){
			t_amount+=360.0f;
		}
		return t_amount;
	}
	public void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		// Before the first key time the bone is left untouched.
		if(t_time<m_Frames[0]){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		float t_amount=.0f;
		// From the last key onward the final angle is held.
		if(t_time>=m_Frames[bb_std_lang.length(m_Frames)-2]){
			t_amount=m_Wrap(t_bone.m_Data.m_Rotation+m_Frames[bb_std_lang.length(m_Frames)-1]-t_bone.m_Rotation);
			// An alpha of 1 lands exactly on the target and 0.5 lands halfway. The bone's earlier
			// rotation is kept in the sum, so timelines applied one after another blend together.
			t_bone.m_Rotation+=t_amount*t_alpha;
			return;
		}
		// The search returns the index of the next frame's time; the previous frame is the pair
		// before it.
		int t_frameIndex=c_SpineAnimation.m_BinarySearch(m_Frames,t_time,2);
		float t_prevAngle=m_Frames[t_frameIndex-1];
		float t_nextFrameTime=m_Frames[t_frameIndex];
		// Fraction of the way from the previous key to the next one. For example, with keys at 1.0
		// and 2.0 and a time of 1.25, t_frameIndex points at 2.0, and 1 - (1.25-2)/(1-2) = 1 -
		// 0.75 = 0.25.
		float t_percent=1.0f-(t_time-t_nextFrameTime)/(m_Frames[t_frameIndex-2]-t_nextFrameTime);
		// The segment number is the pair index of the previous frame: when the next time sits at
		// index 2, the segment is 2/2-1 = 0. The percent is clamped to 0..1 before the curve is
		// applied.
		float t_curvePercent=p_GetCurvePercent(t_frameIndex/2-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
		// The key-to-key change is wrapped first, so going from 170 to -170 moves +20 rather than
		// -340.
		t_amount=m_Wrap(m_Frames[t_frameIndex+1]-t_prevAngle);
		// The target is the setup angle plus the eased key angle. Its difference from the current
		// rotation is wrapped again so the alpha blend also takes the short way.
		t_amount=m_Wrap(t_bone.m_Data.m_Rotation+t_prevAngle+t_amount*t_curvePercent-t_bone.m_Rotation);
		t_bone.m_Rotation+=t_amount*t_alpha;
	}
	public int p_Imprt(){
		// The read order of bone index, frames and then curves must match the order in the spinary
		// stream. The method always returns 0.
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
