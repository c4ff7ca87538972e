/*
 * Array-backed stack of string maps supporting only push and pop, with the freed slot cleared on
 * pop.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_StringMap2. It grows to 2n+10 when full.
 */
class c_Stack14{
	c_StringMap2[] m_data=new c_StringMap2[0];
	int m_length=0;
	public final void p_Push41(c_StringMap2 t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_StringMap2[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_StringMap2.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_StringMap2 p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		c_StringMap2 t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
}
