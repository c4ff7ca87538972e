/*
 * Holds a c_Map6 by reference and hands out a c_KeyEnumerator2 starting from that map's first node
 * on each call.
 */
package uk.seltedor.baseball;

/**
 * View of the keys of a c_Map6, enumerated in ascending order.
 */
class c_MapKeys2{
	c_Map6 m_map=null;
	public final c_MapKeys2 m_MapKeys_new(c_Map6 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator2 p_ObjectEnumerator(){
		return new c_KeyEnumerator2().m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
