/*
 * Wraps a c_StringMap3 by reference; each enumerator starts at the map's first node at the time
 * p_ObjectEnumerator is called.
 */
package uk.seltedor.baseball;

/**
 * View of the keys of a c_StringMap3, enumerated in ascending order.
 */
class c_MapKeys{
	c_StringMap3 m_map=null;
	public final c_MapKeys m_MapKeys_new(c_StringMap3 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return new c_KeyEnumerator().m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
