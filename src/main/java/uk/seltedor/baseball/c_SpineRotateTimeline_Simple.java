/*
 * Applies pre-sampled bone angles without curves or a search: the step index comes straight from
 * the time, and each step lasts 2/60 of a second. p_Imprt reads the bone index, the first step and
 * the angles, then works out the last step m_e. p_Apply9 clamps to m_e, optionally blends half-way
 * toward the next angle, and moves the bone toward setup plus angle by alpha, wrapping every
 * difference through c_SpineRotateTimeline.m_Wrap.
 */
package uk.seltedor.baseball;

/**
 * Rotation sampled at fixed steps like c_SpineTranslateTimeline_Simple: time*60 is split into an
 * index (/2) and a half-step flag, with one angle per step from step m_s to m_e.
 */
class c_SpineRotateTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts=bb_std_lang.emptyFloatArray;
	public final c_SpineRotateTimeline_Simple m_SpineRotateTimeline_Simple_new(){
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		float t_r=.0f;
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		// The cast truncates toward zero. For example, a time of 0.5 gives 30 and step 15 with no
		// half-step, while 0.52 gives 31 and step 15 with the half-step flag set.
		int t_quantisedTime=(int)(t_time*60.0f);
		int t_i=t_quantisedTime>>1;
		if(t_i<m_s){
			return;
		}
		boolean t_lerpIntermediate=(t_quantisedTime&1)!=0;
		// Past the end the last angle is held without blending.
		if(t_i>=m_e){
			t_i=m_e;
			t_lerpIntermediate=false;
		}
		// Converts to an array index: step m_s is m_amounts[0]. After the clamp, the index is at
		// most length-1.
		t_i-=m_s;
		t_r=m_amounts[t_i];
		// A value above 32768 is stored offset by 65536, and the next step is blended toward only
		// when it carries no such mark; the blend takes the shorter way round.
		if(t_r>32768.0f){
			t_r-=65536.0f;
		}
		// t_i+1 is read only while blending, and blending stays on only when t_i was below m_e, so
		// the read stays in bounds.
		if(t_lerpIntermediate && m_amounts[t_i+1]<32768.0f){
			// The half-step moves half the wrapped gap. For example, 170 toward -170 gives 180,
			// not 0.
			t_r+=c_SpineRotateTimeline.m_Wrap(m_amounts[t_i+1]-t_r)*0.5f;
		}
		t_bone.m_Rotation+=c_SpineRotateTimeline.m_Wrap(t_bone.m_Data.m_Rotation+t_r-t_bone.m_Rotation)*t_alpha;
	}
	public final int p_Imprt(){
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekInt();
		m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		// The last step index: for example, 5 angles give m_e = m_s+4.
		m_e=m_s+bb_std_lang.length(m_amounts)-1;
		return 0;
	}
}
