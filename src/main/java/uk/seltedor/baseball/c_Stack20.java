/*
 * Array-backed stack of categories supporting only push and pop; a popped slot is cleared.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_Category. It grows to 2n+10 when full.
 */
class c_Stack20{
	c_Category[] m_data=new c_Category[0];
	int m_length=0;
	public final c_Stack20 m_Stack_new(){
		return this;
	}
	public final void p_Push60(c_Category t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_Category[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Category.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_Category p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		c_Category t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
}
