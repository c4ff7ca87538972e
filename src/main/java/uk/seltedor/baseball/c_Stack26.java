/*
 * Array-backed stack of data buffers that is filled by push and walked through an enumerator built
 * on this stack.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_DataBuffer. It grows to 2n+10 when full.
 */
class c_Stack26{
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	public final c_Stack26 m_Stack_new(){
		return this;
	}
	public final void p_Push78(c_DataBuffer t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_DataBuffer[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DataBuffer.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		// Each call makes a new enumerator, so separate loops do not share a position.
		return new c_Enumerator4().m_Enumerator_new(this);
	}
}
