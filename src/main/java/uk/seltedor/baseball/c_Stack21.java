/*
 * Array-backed stack of images that is filled by push, copied out with p_ToArray and emptied with
 * p_Clear.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_GImage. It grows to 2n+10 when full.
 */
class c_Stack21{
	c_GImage[] m_data=new c_GImage[0];
	int m_length=0;
	public final void p_Push63(c_GImage t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_GImage[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GImage.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_GImage[] p_ToArray(){
		// The copy holds exactly m_length images; a later p_Clear does not empty it.
		c_GImage[] t_t=new c_GImage[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
	public final void p_Clear(){
		// Only used slots are nulled, and the capacity is kept.
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=null;
		}
		this.m_length=0;
	}
}
