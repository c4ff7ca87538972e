/*
 * Iterates the c_Gel items of a c_List8 from the node after the head sentinel around to the head.
 * p_HasNext skips nodes that were unlinked, and p_NextObject trusts that it was called first.
 */
package uk.seltedor.baseball;

class c_Enumerator3{
	c_List8 m__list=null;
	c_Node24 m__curr=null;
	public final c_Enumerator3 m_Enumerator_new(c_List8 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final c_Enumerator3 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_Gel p_NextObject(){
		c_Gel t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
