/*
 * Steps through the c_GScreen slots of a c_Stack17 by index from zero. p_HasNext rereads the
 * length every call and must precede p_NextObject, which reads the slot without checking bounds.
 */
package uk.seltedor.baseball;

class c_Enumerator7{
	c_Stack17 m_stack=null;
	int m_index=0;
	public final c_Enumerator7 m_Enumerator_new(c_Stack17 t_s){
		m_stack=t_s;
		return this;
	}
	public final c_Enumerator7 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_GScreen p_NextObject(){
		int t_i=m_index;
		m_index=m_index+1;
		return m_stack.m_data[t_i];
	}
}
