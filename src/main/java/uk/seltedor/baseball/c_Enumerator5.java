/*
 * Iterates the c_TQuickMessage entries of a c_List18 from the node after the head sentinel until
 * it returns to the head. p_HasNext passes over nodes unlinked mid-walk and must come before each
 * p_NextObject.
 */
package uk.seltedor.baseball;

class c_Enumerator5{
	c_List18 m__list=null;
	c_Node33 m__curr=null;
	public final c_Enumerator5 m_Enumerator_new(c_List18 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final c_Enumerator5 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_TQuickMessage p_NextObject(){
		c_TQuickMessage t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
