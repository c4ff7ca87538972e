/*
 * Array-backed stack of ints supporting push, pop, indexed reads and a snapshot array. It can
 * start from an existing array, whose entries all count as pushed.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of int. It grows to 2n+10 when full.
 */
class c_Stack13{
	int[] m_data=new int[0];
	int m_length=0;
	public final c_Stack13 m_Stack_new(){
		return this;
	}
	public final c_Stack13 m_Stack_new2(int[] t_data){
		this.m_data=(int[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push38(int t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(int[])bb_std_lang.resize(this.m_data,this.m_length*2+10,int.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final int p_Pop(){
		// Must not be called on an empty stack; the length would go negative and the read would
		// throw.
		this.m_length-=1;
		int t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=0;
		return t_v;
	}
	public final int p_Get4(int t_index){
		return this.m_data[t_index];
	}
	public final int[] p_ToArray(){
		// A new array of exactly m_length items; later pushes or pops do not change it.
		int[] t_t=new int[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
