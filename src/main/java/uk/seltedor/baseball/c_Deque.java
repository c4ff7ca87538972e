/*
 * A growable ring buffer of strings used as a first-in, first-out queue. p_PushLast writes at
 * m__last and p_PopFirst reads at m__first, and both indices wrap to 0 at m__capacity. p_Grow
 * moves the contents to the start of a larger array. One slot always stays free, so first equal to
 * last means empty.
 */
package uk.seltedor.baseball;

class c_Deque {
	/**
	 * Copies the given array and counts every slot as filled, so p_Length2 reports its full length
	 * and the first push grows the buffer.
	 */
	public final c_Deque m_Deque_new2(String[] t_arr) {
		this.m__data = (String[])bb_std_lang.sliceArray(t_arr,0);
		this.m__capacity = bb_std_lang.length(this.m__data);
		this.m__last = this.m__capacity;
		return this;
	}
	String[] m__data = bb_std_lang.stringArray(4);
	/**
	 * After the no-argument constructor this stays 0 although m__data has four slots, so the first
	 * push grows the buffer to 10.
	 */
	int m__capacity;
	int m__last;
	int m__first;
	public final int p_Length2() {
		if(this.m__last>=this.m__first) {
			return this.m__last-this.m__first;
		}
		return this.m__capacity-this.m__first+this.m__last;
	}
	public final void p_Grow() {
		String[] t_data2 = bb_std_lang.stringArray(this.m__capacity*2+10);
		if(this.m__first<=this.m__last) {
			for(int t_i=this.m__first;t_i<this.m__last;t_i=t_i+1){
				t_data2[t_i-this.m__first]=this.m__data[t_i];
			}
			this.m__last-=this.m__first;
			this.m__first=0;
		} else {
			int t_n=this.m__capacity-this.m__first;
			for(int t_i2=0;t_i2<t_n;t_i2=t_i2+1){
				t_data2[t_i2]=this.m__data[this.m__first+t_i2];
			}
			for(int t_i3=0;t_i3<this.m__last;t_i3=t_i3+1){
				t_data2[t_n+t_i3]=this.m__data[t_i3];
			}
			this.m__last+=t_n;
			this.m__first=0;
		}
		this.m__capacity=bb_std_lang.length(t_data2);
		this.m__data=t_data2;
	}
	public final void p_PushLast(String t_value) {
		if(p_Length2()+1>=this.m__capacity) {
			p_Grow();
		}
		this.m__data[this.m__last]=t_value;
		this.m__last+=1;
		if(this.m__last==this.m__capacity) {
			this.m__last=0;
		}
	}
	public final boolean p_IsEmpty() {
		return this.m__first==this.m__last;
	}
	/**
	 * There is no emptiness check here, so callers test p_IsEmpty first. The slot is set to m_NIL
	 * so the buffer no longer holds the popped string.
	 */
	public final String p_PopFirst() {
		String t_v=this.m__data[this.m__first];
		this.m__data[this.m__first]=m_NIL;
		this.m__first+=1;
		if(this.m__first==this.m__capacity) {
			this.m__first=0;
		}
		return t_v;
	}
	public final c_Deque m_Deque_new() {
		return this;
	}
	static String m_NIL;
}
