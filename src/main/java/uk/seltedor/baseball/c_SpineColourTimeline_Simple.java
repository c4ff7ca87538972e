/*
 * Sets one slot's colour from a table of packed colours indexed from start time m_s, with no
 * interpolation between entries. It blends the colour into the slot by alpha in the same way as
 * the keyed colour timeline.
 */
package uk.seltedor.baseball;

class c_SpineColourTimeline_Simple implements c_SpineTimeline{
	int m_SlotIndex;
	float m_s;
	int m_e;
	int[] m_cols;
	c_SpineColourTimeline_Simple(){
		m_SlotIndex=0;
		m_s=0.0f;
		m_e=0;
		m_cols=bb_std_lang.emptyIntArray;
	}
	public final c_SpineColourTimeline_Simple m_SpineColourTimeline_Simple_new(){
		return this;
	}
	public final void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_firedEvents,float t_alpha){
		float t_r=0.0f;
		float t_g=0.0f;
		float t_b=0.0f;
		float t_a=0.0f;
		c_SpineSlot t_slot1=t_skeleton.m_Slots[m_SlotIndex];
		// one packed colour per frame at 60 frames per second
		int t_fr=(int)((t_time-m_s)*60.0f);
		// The cast truncates toward zero, so times up to one frame before m_s still pick entry 0;
		// m_s=1 and time 1.5 pick entry 30.
		if(t_fr<0){
			return;
		}
		// Past the end of the table the last entry is held.
		t_fr=t_fr<m_e?t_fr:m_e;
		int t_col1=m_cols[t_fr];
		// Red is the low byte and alpha the high byte; masking after each shift drops the sign
		// bits that alpha's shift brings in.
		t_r=(t_col1&255)/255.0f;
		t_g=(t_col1>>8&255)/255.0f;
		t_b=(t_col1>>16&255)/255.0f;
		t_a=(t_col1>>24&255)/255.0f;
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
		m_SlotIndex=c_Spinary.m_pp.p_PeekInt();
		m_s=c_Spinary.m_pp.p_PeekFloat();
		m_cols=c_Spinary.m_pp.p_PeekIntArray(0);
		// m_e is the last valid index into m_cols.
		m_e=bb_std_lang.length(m_cols)-1;
		return 0;
	}
}
