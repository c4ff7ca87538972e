/*
 * Walks the c_TCard entries of a c_List22 from the node after the head sentinel back round to the
 * head. p_HasNext skips any node whose successor no longer points back to it, and it must be
 * called before each p_NextObject.
 */
package uk.seltedor.baseball;

class c_Enumerator6{
	c_List22 m__list=null;
	c_Node39 m__curr=null;
	public final c_Enumerator6 m_Enumerator_new(c_List22 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final c_Enumerator6 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_TCard p_NextObject(){
		c_TCard t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
