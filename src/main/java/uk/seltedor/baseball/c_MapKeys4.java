/*
 * References a c_Map10 without copying it; every enumeration starts afresh from the map's first
 * node when requested.
 */
package uk.seltedor.baseball;

/**
 * View of the keys of a c_Map10, enumerated in ascending order.
 */
class c_MapKeys4{
	c_Map10 m_map=null;
	public final c_MapKeys4 m_MapKeys_new(c_Map10 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator4 p_ObjectEnumerator(){
		return new c_KeyEnumerator4().m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
