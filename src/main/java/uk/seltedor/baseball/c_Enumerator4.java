/*
 * Walks the c_DataBuffer slots of a c_Stack26 by index from zero. p_HasNext rereads the length on
 * each call and must precede p_NextObject, which does no bounds check of its own.
 */
package uk.seltedor.baseball;

class c_Enumerator4{
	c_Stack26 m_stack=null;
	int m_index=0;
	public final c_Enumerator4 m_Enumerator_new(c_Stack26 t_s){
		m_stack=t_s;
		return this;
	}
	public final c_Enumerator4 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_DataBuffer p_NextObject(){
		int t_i=m_index;
		m_index=m_index+1;
		return m_stack.m_data[t_i];
	}
}
