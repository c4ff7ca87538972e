package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_NetRenderPacket extends c_RenderPacket {
	static c_NetRenderPacket m_pool;
	int m_tricount=0;
	c_GImage m_texture=null;
	int m_vbo=0;
	int m_ibo=0;
	
	public final c_NetRenderPacket m_NetRenderPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	
	@Override
	public final int p_Draw(){
		p_ScissorAndSheet();
		bb_ogles2rend.g_Rend_Flush();
		// Pending batched draws are flushed first, since this packet binds its own buffers.
		m_texture.m_image.p_GetSurface().BindDirect(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,m_vbo);
		// Each vertex is 20 bytes: three floats of position, then two of texture coordinates from
		// byte 12.
		bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_pos_loc,3,GLES20.GL_FLOAT,false,20,0);
		bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc_loc,2,GLES20.GL_FLOAT,false,20,12);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER,m_ibo);
		bb_ogles2rend.g_Rend_SetBlend(1,771);
		// Indices are 16 bit, so one net holds at most 65536 vertices.
		bb_opengl_gles20._glDrawElements(GLES20.GL_TRIANGLES,m_tricount,GLES20.GL_UNSIGNED_SHORT,0);
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
	
	@Override
	public final int p_Preprocess(){
		m_pp_dest_blend=771;
		m_pp_source_blend=1;
		m_pp_trans_State=m_trans_state;
		m_pp_shader_State=m_shader_state;
		return -3;
	}
}
