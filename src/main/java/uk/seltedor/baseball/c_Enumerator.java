/*
 * Iterates the c_IconData of a c_List2, starting at the node after the head sentinel and stopping
 * when it reaches the head again. p_HasNext skips nodes whose successor no longer points back to
 * them, and it must be called before each p_NextObject.
 */
package uk.seltedor.baseball;

class c_Enumerator{
	c_List2 m__list=null;
	c_Node4 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List2 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_IconData p_NextObject(){
		c_IconData t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
	public final c_Enumerator m_Enumerator_new2(){
		return this;
	}
}
