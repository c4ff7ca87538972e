/*
 * Records one textured quad draw (source image, position, size, basis vectors, handle offset,
 * colour and blend modes) and replays it into the global renderer variables of bb_ogles2rend.
 * p_Draw applies scissor and sheet state, fills the globals and draws the quad at once.
 * p_Preprocess fills the same globals but pushes the quad into a batch instead, and it compares
 * its blend, transform and shader state with static fields on c_RenderPacket that are shared by
 * all packets.
 */
package uk.seltedor.baseball;

class c_ImagePacket extends c_RenderPacket {
	static c_ImagePacket m_pool;
	c_GImage m_source = null;
	float m_x = .0f;
	float m_y = .0f;
	float m_w = .0f;
	float m_h = .0f;
	float m_ix = .0f;
	float m_iy = .0f;
	float m_jx = .0f;
	float m_jy = .0f;
	float m_hx = .0f;
	float m_hy = .0f;
	c_GColour m_col = (new c_GColour().m_GColour_new7());
	int m_srcblend = 0;
	int m_destblend = 0;
	public final c_ImagePacket m_ImagePacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	public int p_Draw() {
		p_ScissorAndSheet();
		bb_ogles2rend.g_rend_ix = m_ix;
		bb_ogles2rend.g_rend_iy = m_iy;
		bb_ogles2rend.g_rend_jx = m_jx;
		bb_ogles2rend.g_rend_jy = m_jy;
		bb_ogles2rend.g_rend_tx = m_x;
		bb_ogles2rend.g_rend_ty = m_y;
		float[] t_rd = m_source.m_renderData;
		// renderData holds two corners as x, y, u, v fractions. Each x or y is scaled by the
		// packet size and shifted by the handle: with w=64, rd[0]=0, rd[4]=1 and hx=32, x1=-32 and
		// x2=32.
		bb_ogles2rend.g_rend_x1 = m_w * t_rd[0] - m_hx;
		bb_ogles2rend.g_rend_y1 = m_h * t_rd[1] - m_hy;
		bb_ogles2rend.g_rend_u1 = t_rd[2];
		bb_ogles2rend.g_rend_v1 = t_rd[3];
		bb_ogles2rend.g_rend_x2 = m_w * t_rd[4] - m_hx;
		bb_ogles2rend.g_rend_y2 = m_h * t_rd[5] - m_hy;
		bb_ogles2rend.g_rend_u2 = t_rd[6];
		bb_ogles2rend.g_rend_v2 = t_rd[7];
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend, m_destblend);
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture = m_source.m_image.p_GetSurface();
		bb_ogles2rend.g_Rend_Quad();
		return 0;
	}
	public int p_Preprocess() {
		int t_bk = 0;
		// A change from the previous preprocessed packet takes a device bookmark and saves this
		// packet's state for the next comparison. Otherwise -2 is returned, meaning no new
		// bookmark.
		if (m_trans_state != c_RenderPacket.m_pp_trans_State || m_shader_state != c_RenderPacket.m_pp_shader_State || m_srcblend != c_RenderPacket.m_pp_source_blend || m_destblend != c_RenderPacket.m_pp_dest_blend) {
			t_bk = bb_graphics.g_device.Bookmark();
			c_RenderPacket.m_pp_dest_blend = m_destblend;
			c_RenderPacket.m_pp_source_blend = m_srcblend;
			c_RenderPacket.m_pp_trans_State = m_trans_state;
			c_RenderPacket.m_pp_shader_State = m_shader_state;
		} else {
			t_bk = -2;
		}
		bb_ogles2rend.g_rend_ix = m_ix;
		bb_ogles2rend.g_rend_iy = m_iy;
		bb_ogles2rend.g_rend_jx = m_jx;
		bb_ogles2rend.g_rend_jy = m_jy;
		bb_ogles2rend.g_rend_tx = m_x;
		bb_ogles2rend.g_rend_ty = m_y;
		float[] t_rd = m_source.m_renderData;
		bb_ogles2rend.g_rend_x1 = m_w * t_rd[0] - m_hx;
		bb_ogles2rend.g_rend_y1 = m_h * t_rd[1] - m_hy;
		bb_ogles2rend.g_rend_u1 = t_rd[2];
		bb_ogles2rend.g_rend_v1 = t_rd[3];
		bb_ogles2rend.g_rend_x2 = m_w * t_rd[4] - m_hx;
		bb_ogles2rend.g_rend_y2 = m_h * t_rd[5] - m_hy;
		bb_ogles2rend.g_rend_u2 = t_rd[6];
		bb_ogles2rend.g_rend_v2 = t_rd[7];
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture = m_source.m_image.p_GetSurface();
		// Keeps the op count returned by the push in the shared statics.
		c_RenderPacket.m_pp_ropcount = bb_ogles2rend.g_Push_Quad();
		return t_bk;
	}
}
