/*
 * A ray with a start position and a direction vector; both stay null until the two-argument
 * initialiser sets them.
 */
package uk.seltedor.baseball;

class c_Ray{
	c_Vec3 m_position;
	c_Vec3 m_direction;
	public c_Ray(){
		m_position=null;
		m_direction=null;
	}
	public final c_Ray m_Ray_new(c_Vec3 t_pos,c_Vec3 t_dir){
		this.m_position=t_pos;
		this.m_direction=t_dir;
		return this;
	}
	public final c_Ray m_Ray_new2(){
		return this;
	}
}
