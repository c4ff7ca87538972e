/*
 * Animates one slot's RGBA colour from keys loaded by p_Imprt. It eases between keys with the
 * per-gap curves of c_SpineCurveTimeline and blends the result into the slot by alpha.
 */
package uk.seltedor.baseball;

class c_SpineColorTimeline extends c_SpineCurveTimeline{
	float[] m_Frames;
	int m_SlotIndex;
	c_SpineColorTimeline(){
		m_Frames=bb_std_lang.emptyFloatArray;
		m_SlotIndex=0;
	}
	public final c_SpineColorTimeline m_SpineColorTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public final c_SpineColorTimeline m_SpineColorTimeline_new2(int t_frameCount){
		super.m_SpineCurveTimeline_new(t_frameCount);
		// Each frame takes five floats: time, red, green, blue and alpha.
		m_Frames=new float[t_frameCount*5];
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_firedEvents,float t_alpha){
		float t_r=0.0f;
		float t_g=0.0f;
		float t_b=0.0f;
		float t_a=0.0f;
		// Before the first key nothing changes; at or after the last key its colour is held.
		if(t_time<m_Frames[0]){
			return;
		}
		if(t_time>=m_Frames[bb_std_lang.length(m_Frames)-5]){
			t_r=m_Frames[bb_std_lang.length(m_Frames)-4];
			t_g=m_Frames[bb_std_lang.length(m_Frames)-3];
			t_b=m_Frames[bb_std_lang.length(m_Frames)-2];
			t_a=m_Frames[bb_std_lang.length(m_Frames)-1];
		}else{
			// The result is used as the time entry of the first key after t_time, with the
			// previous key five floats earlier.
			int t_i=c_SpineAnimation.m_BinarySearch(m_Frames,t_time,5);
			float t_r2=m_Frames[t_i-4];
			float t_g2=m_Frames[t_i-3];
			float t_b2=m_Frames[t_i-2];
			float t_a2=m_Frames[t_i-1];
			float t_time2=m_Frames[t_i];
			float t_prevFrameTime=m_Frames[t_i-5];
			// Fraction between keys: previous 0, next 1, time 0.25 gives 1-(-0.75/-1)=0.25. It is
			// then clamped to 0..1 and eased by the previous key's curve.
			float t_percent=(1.0f-(t_time-t_time2)/(t_prevFrameTime-t_time2));
			t_percent=p_GetCurvePercent(t_i/5-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,t_percent)));
			t_r=t_r2+(m_Frames[t_i+1]-t_r2)*t_percent;
			t_g=t_g2+(m_Frames[t_i+2]-t_g2)*t_percent;
			t_b=t_b2+(m_Frames[t_i+3]-t_b2)*t_percent;
			t_a=t_a2+(m_Frames[t_i+4]-t_a2)*t_percent;
		}
		c_SpineSlot t_slot1=t_skeleton.m_Slots[m_SlotIndex];
		// Below full alpha the slot moves that fraction toward the key colour, e.g. R 0, key 1,
		// alpha 0.25 gives 0.25.
		if(t_alpha<1.0f){
			t_slot1.m_R+=(t_r-t_slot1.m_R)*t_alpha;
			t_slot1.m_G+=(t_g-t_slot1.m_G)*t_alpha;
			t_slot1.m_B+=(t_b-t_slot1.m_B)*t_alpha;
			t_slot1.m_A+=(t_a-t_slot1.m_A)*t_alpha;
		}else{
			t_slot1.m_R=t_r;
			t_slot1.m_G=t_g;
			t_slot1.m_B=t_b;
			t_slot1.m_A=t_a;
		}
	}
	public final int p_Imprt(){
		// Reads slot index, frames, then curves from the shared stream, in that order.
		m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
