/*
 * Array-backed stack of viewports supporting push, pop, a look at the top, and clear. Popped and
 * cleared slots are set to null, and the capacity is kept.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_GelViewport. It grows to 2n+10 when full.
 */
class c_Stack19{
	c_GelViewport[] m_data=new c_GelViewport[0];
	int m_length=0;
	public final void p_Push57(c_GelViewport t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GelViewport[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GelViewport.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_GelViewport p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		c_GelViewport t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
	public final c_GelViewport p_Top(){
		// The current viewport, without removal; throws if the stack is empty.
		return this.m_data[this.m_length-1];
	}
	public final void p_Clear(){
		// Nulls only the used slots; the array keeps its size for later pushes.
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=null;
		}
		this.m_length=0;
	}
}
