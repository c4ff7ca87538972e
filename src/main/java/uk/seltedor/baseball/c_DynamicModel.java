/*
 * Uploads a model's index and vertex data to GPU buffers and draws it with one texture under
 * OpenGL ES 2.0. Buffers are created again on each render, so geometry changed on the CPU side
 * reaches the GPU on the next draw. Vertex attributes are bound from per-model byte offsets within
 * one interleaved stride, and a negative offset means the attribute is absent.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

// Internal class

class c_DynamicModel extends c_StaticModel
{
	public final c_DynamicModel m_DynamicModel_new()
	{
		super.m_StaticModel_new2();
		return this;
	}
	public final int p_CreateBuffers()
	{
		// The index buffer must be allocated and bound before glBufferData, because the upload
		// goes to whatever buffer is bound to that target.
		m_index_vbo.p_Allocate(0,"Dynamic Model IBO");
		m_index_vbo.p_Bind2(34963/*GL_ELEMENT_ARRAY_BUFFER*/);
		// Indices are 16-bit, so the byte size is m_triCount*2. Here m_triCount is the index
		// count, as glDrawElements below confirms.
		bb_opengl_gles20._glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER,m_triCount*2,m_index_db,GLES20.GL_STATIC_DRAW);
		m_geom_vbo.p_Allocate(0,"Dynamic Model VBO");
		m_geom_vbo.p_Bind2(34962/*GL_ARRAY_BUFFER*/);
		// The vertex data size is the vertex count times the interleaved stride in bytes.
		bb_opengl_gles20._glBufferData(GLES20.GL_ARRAY_BUFFER,m_vertCount*m_geom_stride,m_geom_db,GLES20.GL_STATIC_DRAW);
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}

	/**
	 * Rebuilds the buffers, binds the texture to unit 0, sets the UV transform and the attribute
	 * pointers, then draws every index as triangles. Missing texture, image or surface prints a
	 * message and skips drawing, but the buffers are still rebuilt.
	 */
	public final int p_Render2(final c_GImage t_tex)
	{
		// Old buffers are freed first only when m_gpudirty is set, and the flag is cleared after
		// the rebuild.
		if (m_gpudirty)
		{
			m_geom_vbo.p_Free();
			m_index_vbo.p_Free();
		}
		p_CreateBuffers();
		m_gpudirty = false;
		if (t_tex==null)
		{
			bb_std_lang.print("No Texture");
			return 0;
		}
		if (t_tex.m_image==null)
		{
			bb_std_lang.print((("No Image for ")+t_tex.m_refname));
			return 0;
		}
		if (t_tex.m_image.p_GetSurface()==null)
		{
			bb_std_lang.print((("No Surface for ")+t_tex.m_refname));
			return 0;
		}
		t_tex.m_image.p_GetSurface().BindDirect(0);
		c_RenderState_Out.m_current_shader.p_ValidateAttrs(m_path,m_attrmask);
		// A negative uniform location means the current shader has no UV transform. Otherwise the
		// uniform gets the offset from renderData entries 2 and 3 and the span up to entries 6 and
		// 7, scaled by m_uv_Scale. For example, 0.25 to 0.5 at scale 1 gives a span of 0.25.
		if (c_RenderState_Out.m_current_shader.m_uvtrans_loc[0]>=0)
		{
			final float[] t_q=t_tex.m_renderData;
			GLES20.glUniform4f(c_RenderState_Out.m_current_shader.m_uvtrans_loc[0],t_q[2],t_q[3],(t_q[6]-t_q[2])*m_uv_Scale,(t_q[7]-t_q[3])*m_uv_Scale);
		}
		m_geom_vbo.p_Bind2(34962/*GL_ARRAY_BUFFER*/);
		m_index_vbo.p_Bind2(34963/*GL_ELEMENT_ARRAY_BUFFER*/);
		// Position is always three floats at offset 0 of each vertex.
		bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_pos_loc,3,GLES20.GL_FLOAT,false,m_geom_stride,0);
		if (m_norm_offset>=0)
		{
			// Normals are signed bytes normalized to -1..1, and UVs are shorts normalized the same
			// way.
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_norm_loc,3,GLES20.GL_BYTE,true,m_geom_stride,m_norm_offset);
		}
		if (m_uv_offset>=0)
		{
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc_loc,2,GLES20.GL_SHORT,true,m_geom_stride,m_uv_offset);
		}
		if (m_uv2_offset>=0)
		{
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_texc2_loc,2,GLES20.GL_SHORT,true,m_geom_stride,m_uv2_offset);
		}
		if (m_col_offset>=0)
		{
			// Colours are four unsigned bytes normalized to 0..1, while bone weights stay
			// unnormalized, giving raw values 0..255.
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_col_loc,4,GLES20.GL_UNSIGNED_BYTE,true,m_geom_stride,m_col_offset);
		}
		if (m_boneweight_offset>=0)
		{
			bb_opengl_gles20._glVertexAttribPointer(c_Shader.m_boneweight_loc,4,GLES20.GL_UNSIGNED_BYTE,false,m_geom_stride,m_boneweight_offset);
		}
		bb_opengl_gles20._glDrawElements(GLES20.GL_TRIANGLES,m_triCount,GLES20.GL_UNSIGNED_SHORT,0);
		// Default attribute bindings are restored so that later draws are not affected by this
		// model's pointers.
		bb_ogles2rend.g_Rend_Bind_Default_Attrs();
		return 0;
	}
}
