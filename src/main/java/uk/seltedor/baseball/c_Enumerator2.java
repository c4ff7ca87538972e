/*
 * Walks the c_GScreen entries of a c_List7 from the node after the head sentinel until it comes
 * back to the head. p_HasNext steps over nodes unlinked during the walk and must precede every
 * p_NextObject.
 */
package uk.seltedor.baseball;

class c_Enumerator2{
	c_List7 m__list=null;
	c_Node16 m__curr=null;
	public final c_Enumerator2 m_Enumerator_new(c_List7 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_GScreen p_NextObject(){
		c_GScreen t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
