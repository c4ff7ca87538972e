/*
 * Applies pre-sampled scale pairs without curves: the time gives a step directly, p_Imprt sets the
 * first step m_s and derives the last step m_e, and p_Apply9 reads the pair for the step. It may
 * average the pair with the next one on a half-step. It then blends the bone's scale toward the
 * setup scale times the pair by alpha.
 */
package uk.seltedor.baseball;

/**
 * Scale sampled at fixed steps like c_SpineTranslateTimeline_Simple: time*60 is split into an
 * index (/2) and a half-step flag, with x,y factors on the setup scale from step m_s to m_e.
 */
class c_SpineScaleTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts=bb_std_lang.emptyFloatArray;
	public final c_SpineScaleTimeline_Simple m_SpineScaleTimeline_Simple_new(){
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		// The cast truncates. For example, a time of 0.52 gives 31, which is step 15 with the
		// half-step flag set.
		int t_quantisedTime=(int)(t_time*60.0f);
		int t_i=t_quantisedTime>>1;
		if(t_i<m_s){
			return;
		}
		boolean t_lerpIntermediate=(t_quantisedTime&1)!=0;
		// Past the end the last pair is held without blending.
		if(t_i>=m_e){
			t_i=m_e;
			t_lerpIntermediate=false;
		}
		t_i-=m_s;
		// Doubles the relative step because each step holds two floats: step 3 reads m_amounts[6]
		// and [7].
		t_i+=t_i;
		float t_x=m_amounts[t_i];
		float t_y=m_amounts[t_i+1];
		// An x above 32768 is stored offset by 65536, and the next pair is blended toward only
		// when its x carries no such mark.
		if(t_x>32768.0f){
			t_x-=65536.0f;
		}
		// Indices t_i+2 and t_i+3 are read only when blending, which is cleared at m_e, so they
		// stay in bounds.
		if(t_lerpIntermediate && m_amounts[t_i+2]<32768.0f){
			// A half-step is the plain average of the two pairs, since scale needs no wrapping.
			t_x=(t_x+m_amounts[t_i+2])*0.5f;
			t_y=(t_y+m_amounts[t_i+3])*0.5f;
		}
		// The factor times the setup scale gives the target, and alpha moves the current scale
		// part way toward it.
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX*t_x-t_bone.m_ScaleX)*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY*t_y-t_bone.m_ScaleY)*t_alpha;
	}
	public final int p_Imprt(){
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekInt();
		m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		// The last step index: for example, 10 floats are 5 pairs, so m_e = m_s+4.
		m_e=m_s+(bb_std_lang.length(m_amounts)/2)-1;
		return 0;
	}
}
