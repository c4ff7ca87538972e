/*
 * Stores a c_Map7 reference and starts each c_KeyEnumerator5 at that map's first node, read when
 * the enumerator is made.
 */
package uk.seltedor.baseball;

/**
 * View of the keys of a c_Map7, enumerated in ascending order.
 */
class c_MapKeys5{
	c_Map7 m_map=null;
	public final c_MapKeys5 m_MapKeys_new(c_Map7 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator5 p_ObjectEnumerator(){
		return new c_KeyEnumerator5().m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
