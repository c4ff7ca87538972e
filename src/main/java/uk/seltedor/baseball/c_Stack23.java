/*
 * Array-backed stack of spine gels supporting only push and pop; a popped slot is cleared.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_GelSpine. It grows to 2n+10 when full.
 */
class c_Stack23{
	c_GelSpine[] m_data=new c_GelSpine[0];
	int m_length=0;
	public final void p_Push69(c_GelSpine t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_GelSpine[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GelSpine.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_GelSpine p_Pop(){
		// The stack must not be empty, or the read at index -1 throws.
		this.m_length-=1;
		c_GelSpine t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=null;
		return t_v;
	}
}
