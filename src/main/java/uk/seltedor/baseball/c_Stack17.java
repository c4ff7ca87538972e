/*
 * Array-backed stack of screens: pushed and popped at the top, read or replaced by index and
 * inserted at any position. The live items are m_data[0..m_length-1], with the top at m_length-1.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_GScreen. It grows to 2n+10 when full.
 */
class c_Stack17{
	c_GScreen[] m_data=new c_GScreen[0];
	int m_length=0;
	public final c_Stack17 m_Stack_new(){
		return this;
	}
	public final void p_Push51(c_GScreen t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GScreen[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GScreen.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_GScreen p_Pop(){
		// Must not be called when empty; check with p_IsEmpty first.
		this.m_length-=1;
		c_GScreen t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
	public final c_GScreen p_Top(){
		// Reads without removing; on empty, the index is -1 and the read throws.
		return this.m_data[this.m_length-1];
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final boolean p_IsEmpty(){
		return this.m_length==0;
	}
	public final c_GScreen p_Get4(int t_index){
		return this.m_data[t_index];
	}
	public final void p_Set22(int t_index,c_GScreen t_value){
		// Replaces in place without a bounds check against m_length.
		this.m_data[t_index]=t_value;
	}
	/**
	 * Shifts the items from the index up one slot; an index equal to the length appends.
	 */
	public final void p_Insert4(int t_index,c_GScreen t_value){
		// Grows before shifting so that m_data[m_length] exists for the last item to move into.
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GScreen[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GScreen.class);
		}
		// Shifts from the end downward so nothing is overwritten. For example, inserting x at 1
		// into [a,b,c] gives [a,x,b,c].
		for(int t_i=this.m_length;t_i>t_index;t_i=t_i-1){
			this.m_data[t_i]=this.m_data[t_i-1];
		}
		this.m_data[t_index]=t_value;
		this.m_length+=1;
	}
}
