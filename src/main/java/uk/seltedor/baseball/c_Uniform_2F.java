/*
 * Holds two floats and uploads them as x then y with glUniform2f, with a GL check around the call.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_Uniform_2F  extends c_Uniform{
	
	static	c_Uniform_2F	m_pool;

	@Override
	public final int p_Apply6(int t_location){
		bb_ogles2rend.g_CheckGL();
		GLES20.glUniform2f(t_location,this.m_x,this.m_y);
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
	public final c_Uniform_2F m_Uniform_2F_new(){
		super.m_Uniform_new();
		return this;
	}
	float m_x=.0f;
	float m_y=.0f;
	
}
