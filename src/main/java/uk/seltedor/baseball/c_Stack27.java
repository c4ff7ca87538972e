/*
 * Array-backed list of transition components supporting push, a length and indexed reads of
 * m_data[0..m_length-1].
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_Transition_Component. It grows to 2n+10 when full.
 */
class c_Stack27{
	c_Transition_Component[] m_data=new c_Transition_Component[0];
	int m_length=0;
	public final c_Stack27 m_Stack_new(){
		return this;
	}
	public final void p_Push81(c_Transition_Component t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_Transition_Component[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Transition_Component.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Transition_Component p_Get4(int t_index){
		// No check against m_length; callers should keep the index below p_Length2.
		return this.m_data[t_index];
	}
}
