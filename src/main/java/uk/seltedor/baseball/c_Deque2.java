/*
 * The same ring buffer as the string deque, holding c_CatalogueRequest objects, with p_First to
 * read the head without removing it. Indices wrap at m__capacity, and a push grows the array while
 * one slot stays free, so an empty queue has first equal to last.
 */
package uk.seltedor.baseball;

class c_Deque2 {
	public final c_Deque2 m_Deque_new2(c_CatalogueRequest[] t_arr) {
		this.m__data = (c_CatalogueRequest[])bb_std_lang.sliceArray(t_arr,0);
		this.m__capacity = bb_std_lang.length(this.m__data);
		this.m__last = this.m__capacity;
		return this;
	}
	c_CatalogueRequest[] m__data = new c_CatalogueRequest[4];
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
		// Capacity grows to double plus ten, so 10 becomes 30. Unrolling a wrapped queue with
		// capacity 10, first 7 and last 3 copies slots 7 to 9 and then 0 to 2, leaving first 0 and
		// last 6.
		int t_capacity2=this.m__capacity*2+10;
		c_CatalogueRequest[] t_data2 = new c_CatalogueRequest[t_capacity2];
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
	public final void p_PushLast2(c_CatalogueRequest t_value) {
		if(p_Length2()+1>=this.m__capacity) {
			p_Grow();
		}
		this.m__data[this.m__last]=t_value;
		this.m__last+=1;
		if(this.m__last==this.m__capacity) {
			this.m__last=0;
		}
	}
	public final c_CatalogueRequest p_First() {
		return this.m__data[this.m__first];
	}
	public final c_CatalogueRequest p_PopFirst() {
		c_CatalogueRequest t_v=this.m__data[this.m__first];
		this.m__data[this.m__first]=m_NIL;
		this.m__first+=1;
		if(this.m__first==this.m__capacity) {
			this.m__first=0;
		}
		return t_v;
	}
	public final c_Deque2 m_Deque_new() {
		return this;
	}
	static c_CatalogueRequest m_NIL;
}
