/*
 * Holds four floats and uploads them in x, y, z, w order with glUniform4f, whatever order the
 * fields are declared in.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_Uniform_4F extends c_Uniform{
	
	static	c_Uniform_4F	m_pool;
	float m_z=.0f;
	@Override
	public final int p_Apply6(int t_location){
		bb_ogles2rend.g_CheckGL();
		GLES20.glUniform4f(t_location,this.m_x,this.m_y,this.m_z,this.m_w);
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	public final c_Uniform_4F m_Uniform_4F_new(){
		super.m_Uniform_new();
		return this;
	}
	float m_w=.0f;
	float m_x=.0f;
	float m_y=.0f;
	
}
