/*
 * A shader sampler uniform that binds its image's surface to texture unit m_channel. When the
 * current shader has a UV-transform slot for that unit, it also uploads renderData[2] and [3] plus
 * the spans [6]-[2] and [7]-[3] as a vec4, then checks for GL errors.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class c_Sampler2D_Uniform extends c_Uniform{
	static c_Sampler2D_Uniform m_pool;
	int m_channel = 0;
	c_GImage m_img = null;
	public final c_Sampler2D_Uniform m_Sampler2D_Uniform_new() {
		super.m_Uniform_new();
		return this;
	}
	@Override public final int p_Apply6(int t_site) {
		m_img.m_image.p_GetSurface().BindDirect(m_channel);
		// A negative location means the current shader declares no such uniform, so the upload is
		// skipped.
		if (c_RenderState_Out.m_current_shader.m_uvtrans_loc[m_channel] >= 0) {
			GLES20.glUniform4f(c_RenderState_Out.m_current_shader.m_uvtrans_loc[m_channel], m_img.m_renderData[2], m_img.m_renderData[3], m_img.m_renderData[6] - m_img.m_renderData[2], m_img.m_renderData[7] - m_img.m_renderData[3]);
		}
		bb_ogles2rend.g_CheckGL();
		return 0;
	}
}
