/*
 * Array-backed stack of source files supporting push, pop, length and indexed reads of the pushed
 * items m_data[0..m_length-1].
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_SourceFile. It grows to 2n+10 when full.
 */
class c_Stack12{
	c_SourceFile[] m_data=new c_SourceFile[0];
	int m_length=0;
	public final void p_Push35(c_SourceFile t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70 as pushes fill the array.
			this.m_data=(c_SourceFile[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_SourceFile.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes and returns the top item; the freed slot is cleared.
	 */
	public final c_SourceFile p_Pop(){
		// The stack must not be empty: on empty, the length would become -1 and the read would
		// throw.
		this.m_length-=1;
		c_SourceFile t_v=this.m_data[this.m_length];
		// Clearing the slot drops the stack's reference to the popped file.
		this.m_data[this.m_length]=null;
		return t_v;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_SourceFile p_Get4(int t_index){
		return this.m_data[t_index];
	}
}
