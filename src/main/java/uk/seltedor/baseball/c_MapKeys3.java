/*
 * Keeps a reference to a c_Map3; p_ObjectEnumerator begins a c_KeyEnumerator3 at the map's current
 * first node.
 */
package uk.seltedor.baseball;

/**
 * View of the keys of a c_Map3, enumerated in ascending order.
 */
class c_MapKeys3{
	c_Map3 m_map=null;
	public final c_MapKeys3 m_MapKeys_new(c_Map3 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator3 p_ObjectEnumerator(){
		return new c_KeyEnumerator3().m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
