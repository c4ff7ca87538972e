/*
 * One animation frame: root offset, locator matrices, bounds, and its place in a clip's vertex
 * buffer.
 */
package uk.seltedor.baseball;

class c_AnimFrame{
	c_Vec3 m_root=null;
	c_Mat4[] m_locators=new c_Mat4[0];
	float[] m_bounds=new float[3];
	int m_symmetryOffset=0;
	c_BufferHandle m_vbo=null;
	int m_vbo_offset=0;
	public final c_AnimFrame m_AnimFrame_new(){
		return this;
	}
}
