/*
 * Animates one bone's translation from x, y pairs sampled at 30 steps per second, starting at step
 * m_s. An odd sixtieth of a second averages two neighbouring samples, and the result blends into
 * the bone by alpha.
 */
package uk.seltedor.baseball;

class c_SpineTranslateTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts=bb_std_lang.emptyFloatArray;
	public final c_SpineTranslateTimeline_Simple m_SpineTranslateTimeline_Simple_new(){
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha){
		float t_x=.0f;
		float t_y=.0f;
		c_SpineBone t_bone=t_skeleton.m_Bones[m_BoneIndex];
		// At time 0.52 this gives 31 sixtieths, so step 15 with the odd flag set; with m_s at 10,
		// the pair starts at index (15-10)*2=10.
		int t_quantisedTime=(int)(t_time*60.0f);
		int t_i=t_quantisedTime>>1;
		if(t_i<m_s){
			return;
		}
		boolean t_lerpIntermediate=(t_quantisedTime&1)!=0;
		// At or past the last step the last pair is used without averaging, because no next pair
		// exists.
		if(t_i>=m_e){
			t_i=m_e;
			t_lerpIntermediate=false;
		}
		t_i-=m_s;
		t_i+=t_i;
		if(t_lerpIntermediate){
			// X values above 32768 are shifted down by 65536, and averaging happens only when the
			// next x is below 32768.
			if(m_amounts[t_i+2]<32768.0f){
				float t_a=m_amounts[t_i];
				if(t_a>32768.0f){
					t_a-=65536.0f;
				}
				t_x=(t_a+m_amounts[t_i+2])*0.5f;
				t_y=(m_amounts[t_i+1]+m_amounts[t_i+3])*0.5f;
				t_bone.m_X+=(t_bone.m_Data.m_X+t_x-t_bone.m_X)*t_alpha;
				t_bone.m_Y+=(t_bone.m_Data.m_Y+t_y-t_bone.m_Y)*t_alpha;
				return;
			}
		}
		t_x=m_amounts[t_i];
		t_y=m_amounts[t_i+1];
		if(t_x>32768.0f){
			t_x-=65536.0f;
		}
		t_bone.m_X+=(t_bone.m_Data.m_X+t_x-t_bone.m_X)*t_alpha;
		t_bone.m_Y+=(t_bone.m_Data.m_Y+t_y-t_bone.m_Y)*t_alpha;
	}
	public final int p_Imprt(){
		m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekInt();
		m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_e=m_s+(bb_std_lang.length(m_amounts)/2)-1;
		return 0;
	}
}
