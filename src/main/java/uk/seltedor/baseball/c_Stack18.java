/*
 * Array-backed stack of languages supporting only push and pop; a popped slot is cleared.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_Language. It grows to 2n+10 when full.
 */
class c_Stack18{
	c_Language[] m_data=new c_Language[0];
	int m_length=0;
	public final void p_Push54(c_Language t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_Language[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Language.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_Language p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		c_Language t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
}
