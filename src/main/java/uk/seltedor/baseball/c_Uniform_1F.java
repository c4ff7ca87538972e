/*
 * Holds one float and uploads it with glUniform1f, running the GL check before and after.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_Uniform_1F extends c_Uniform{
	static	c_Uniform_1F					m_pool;
	
	@Override
	public final int p_Apply6(int t_location){
		bb_ogles2rend.g_CheckGL();
		GLES20.glUniform1f(t_location,this.m_value);
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	public final c_Uniform_1F m_Uniform_1F_new(){
		super.m_Uniform_new();
		return this;
	}
	float m_value=.0f;
	
}
