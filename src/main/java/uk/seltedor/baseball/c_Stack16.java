/*
 * Array-backed stack of booleans supporting push and pop, where a popped slot is reset to false.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of bool. It grows to 2n+10 when full.
 */
class c_Stack16{
	boolean[] m_data=new boolean[0];
	int m_length=0;
	public final c_Stack16 m_Stack_new(){
		return this;
	}
	public final void p_Push48(boolean t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(boolean[])bb_std_lang.resize(this.m_data,this.m_length*2+10,boolean.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final boolean p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		boolean t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=false;
		return t_v;
	}
}
