/*
 * Starts empty, appends c_PathStack values, and offers a count plus indexed reads; there is no
 * removal.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_PathStack. It grows to 2n+10 when full.
 */
class c_Stack7{
	c_PathStack[] m_data=new c_PathStack[0];
	int m_length=0;
	public final c_Stack7 m_Stack_new(){
		return this;
	}
	public final void p_Push19(c_PathStack t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_PathStack[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_PathStack.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_PathStack p_Get4(int t_index){
		// Valid indices run from 0 to p_Length2()-1, so a stack of 3 uses indices 0, 1 and 2.
		return this.m_data[t_index];
	}
}
