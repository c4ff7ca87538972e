/*
 * Uploads m_count 4x4 matrices from m_vals without transposing; GL reads 16 floats per matrix, so
 * m_vals needs at least m_count*16 entries.
 */
package uk.seltedor.baseball;

class c_Uniform_Mat4v extends c_Uniform{
	static	c_Uniform_Mat4v	m_pool;
	public final c_Uniform_Mat4v m_Uniform_Mat4v_new(){
		super.m_Uniform_new();
		return this;
	}
	int m_count=0;
	@Override
	public final int p_Apply6(int t_location) {
		bb_ogles2rend.g_CheckGL();
		bb_opengl_gles20._glUniformMatrix4fv(t_location,this.m_count,false,this.m_vals);
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	
	float[] m_vals=bb_std_lang.emptyFloatArray;
}
