/*
 * Iterates the strings of a c_List6 from the node after the head sentinel until it is back at the
 * head. p_HasNext skips unlinked nodes and has to be called before each p_NextObject.
 */
package uk.seltedor.baseball;

class c_Enumerator8{
	c_List6 m__list=null;
	c_Node15 m__curr=null;
	public final c_Enumerator8 m_Enumerator_new(c_List6 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final c_Enumerator8 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final String p_NextObject(){
		String t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
