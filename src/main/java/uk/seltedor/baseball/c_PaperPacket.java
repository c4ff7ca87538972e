/*
 * Renders an image as a quad with four stored texture coordinates, placed by basis vectors
 * (ix,iy), (jx,jy) and a handle offset. p_Draw sends the quad to the device at once. p_Preprocess
 * instead pushes it into a batch, and takes a new bookmark only when its blend, transform or
 * shader state differs from the state that the previous preprocessed packet recorded in static
 * c_RenderPacket fields.
 */
package uk.seltedor.baseball;

class c_PaperPacket extends c_ImagePacket
{
	static c_PaperPacket m_pool;
	float m_u0=0.0f;
	float m_v0=0.0f;
	float m_u1=0.0f;
	float m_v1=0.0f;
	float m_u2=0.0f;
	float m_v2=0.0f;
	float m_u3=0.0f;
	float m_v3=0.0f;
	public final c_PaperPacket m_PaperPacket_new()
	{
		super.m_ImagePacket_new();
		return this;
	}
	public final int p_Draw()
	{
		p_ScissorAndSheet();
		// The origin is the position minus the handle mapped through the basis; with x=10, hx=2,
		// ix=1 and hy=0, the origin x is 8.
		bb_ogles2rend.g_rend_tx=m_x-(m_hx*m_ix+m_hy*m_jx);
		bb_ogles2rend.g_rend_ty=m_y-(m_hx*m_iy+m_hy*m_jy);
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend,m_destblend);
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		// t_x1 and t_x2 form the width edge (w*ix, w*iy), and t_y1 and t_y2 form the height edge,
		// so c0, c1 and c2 are the origin plus width, plus both, and plus height.
		float t_x1=m_w*m_ix;
		float t_y1=m_h*m_jx;
		float t_x2=m_w*m_iy;
		float t_y2=m_h*m_jy;
		float t_c0x=t_x1+bb_ogles2rend.g_rend_tx;
		float t_c0y=t_x2+bb_ogles2rend.g_rend_ty;
		float t_c1x=t_x1+t_y1+bb_ogles2rend.g_rend_tx;
		float t_c1y=t_x2+t_y2+bb_ogles2rend.g_rend_ty;
		float t_c2x=t_y1+bb_ogles2rend.g_rend_tx;
		float t_c2y=t_y2+bb_ogles2rend.g_rend_ty;
		bb_graphics.g_device.DrawQuad(m_source.m_image.p_GetSurface(),bb_ogles2rend.g_rend_tx,bb_ogles2rend.g_rend_ty,t_c0x,t_c0y,t_c1x,t_c1y,t_c2x,t_c2y,m_u0,m_v0,m_u1,m_v1,m_u2,m_v2,m_u3,m_v3,bb_ogles2rend.g_Rend_ColourAsInt2(m_col));
		return 0;
	}
	public final int p_Preprocess()
	{
		int t_s=0;
		// A result of -2 means the state matches the last packet, so no bookmark is taken and the
		// quad joins the current batch.
		if(m_trans_state == c_RenderPacket.m_pp_trans_State && m_shader_state == c_RenderPacket.m_pp_shader_State && m_srcblend == c_RenderPacket.m_pp_source_blend && m_destblend == c_RenderPacket.m_pp_dest_blend)
		{
			t_s=-2;
		}else
		{
			t_s=bb_graphics.g_device.Bookmark();
			c_RenderPacket.m_pp_dest_blend=m_destblend;
			c_RenderPacket.m_pp_source_blend=m_srcblend;
			c_RenderPacket.m_pp_trans_State=m_trans_state;
			c_RenderPacket.m_pp_shader_State=m_shader_state;
		}
		bb_ogles2rend.g_rend_tx=m_x-(m_hx*m_ix+m_hy*m_jx);
		bb_ogles2rend.g_rend_ty=m_y-(m_hx*m_iy+m_hy*m_jy);
		float t_x1=m_w*m_ix;
		float t_y1=m_h*m_jx;
		float t_x2=m_w*m_iy;
		float t_y2=m_h*m_jy;
		float t_c0x=t_x1+bb_ogles2rend.g_rend_tx;
		float t_c0y=t_x2+bb_ogles2rend.g_rend_ty;
		float t_c1x=t_x1+t_y1+bb_ogles2rend.g_rend_tx;
		float t_c1y=t_x2+t_y2+bb_ogles2rend.g_rend_ty;
		float t_c2x=t_y1+bb_ogles2rend.g_rend_tx;
		float t_c2y=t_y2+bb_ogles2rend.g_rend_ty;
		c_RenderPacket.m_pp_ropcount=bb_graphics.g_device.PushQuad(m_source.m_image.p_GetSurface(),bb_ogles2rend.g_rend_tx,bb_ogles2rend.g_rend_ty,t_c0x,t_c0y,t_c1x,t_c1y,t_c2x,t_c2y,m_u0,m_v0,m_u1,m_v1,m_u2,m_v2,m_u3,m_v3,bb_ogles2rend.g_Rend_ColourAsInt2(m_col));
		return t_s;
	}
}
