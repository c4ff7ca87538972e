/*
 * Draws a sliced image as quads, one per 12-float record in its source's render data. draw renders
 * at once after setting scissor, sheet, blend and colour. preprocess pushes the same quads in a
 * batch and returns a bookmark when render state differs from the last packet. Both first load the
 * shared rend globals with the packet transform, then let setSlice place each corner.
 */
package uk.seltedor.baseball;

/**
 * Image packet for a c_GSlicedImage: one quad per slice of its render data. Each slice corner is a
 * 0/1 anchor times the stretched size (the packet size less the fixed border, header floats 0 and
 * 1), plus its fixed pixel offset, less the handle.
 */
class c_SlicedImagePacket extends c_ImagePacket{
	static c_SlicedImagePacket m_pool;
	public final c_SlicedImagePacket m_SlicedImagePacket_new(){
		super.m_ImagePacket_new();
		return this;
	}
	public final void p_SetSlice(float[] t_rd,int t_i){
		// Example: a packet width of 100 with a fixed border of 20 gives sw 80. A corner with
		// anchor 1, offset 10 and handle 50 then lands at 1*80+10-50 = 40.
		float t_sw=m_w-t_rd[0];
		float t_sh=m_h-t_rd[1];
		bb_ogles2rend.g_rend_x1=t_rd[t_i]*t_sw+t_rd[t_i+2]-m_hx;
		bb_ogles2rend.g_rend_y1=t_rd[t_i+1]*t_sh+t_rd[t_i+3]-m_hy;
		bb_ogles2rend.g_rend_u1=t_rd[t_i+4];
		bb_ogles2rend.g_rend_v1=t_rd[t_i+5];
		bb_ogles2rend.g_rend_x2=t_rd[t_i+6]*t_sw+t_rd[t_i+8]-m_hx;
		bb_ogles2rend.g_rend_y2=t_rd[t_i+7]*t_sh+t_rd[t_i+9]-m_hy;
		bb_ogles2rend.g_rend_u2=t_rd[t_i+10];
		bb_ogles2rend.g_rend_v2=t_rd[t_i+11];
	}
	@Override
	public final int p_Draw(){
		p_ScissorAndSheet();
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		bb_ogles2rend.g_rend_tx=m_x;
		bb_ogles2rend.g_rend_ty=m_y;
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend,m_destblend);
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
		float[] t_rd=m_source.m_renderData;
		// Records start after the two header floats, and only whole records are drawn. A length of
		// 26 gives slices at 2 and 14; a length of 25 gives only the one at 2.
		for(int t_i=2;t_i+12<=m_source.m_renderDataLength;t_i=t_i+12){
			p_SetSlice(t_rd,t_i);
			bb_ogles2rend.g_Rend_Quad();
		}
		return 0;
	}
	@Override
	public final int p_Preprocess(){
		// -2 when the state matches the last packet, so no bookmark was taken.
		int t_bk=-2;
		// Updating the pp statics makes the next packet compare against this one, so a run of
		// packets that share state takes a single bookmark.
		if(m_trans_state!=c_RenderPacket.m_pp_trans_State || m_shader_state!=c_RenderPacket.m_pp_shader_State || m_srcblend!=c_RenderPacket.m_pp_source_blend || m_destblend!=c_RenderPacket.m_pp_dest_blend){
			t_bk=bb_graphics.g_device.Bookmark();
			c_RenderPacket.m_pp_dest_blend=m_destblend;
			c_RenderPacket.m_pp_source_blend=m_srcblend;
			c_RenderPacket.m_pp_trans_State=m_trans_state;
			c_RenderPacket.m_pp_shader_State=m_shader_state;
		}
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		bb_ogles2rend.g_rend_tx=m_x;
		bb_ogles2rend.g_rend_ty=m_y;
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
		float[] t_rd=m_source.m_renderData;
		for(int t_i=2;t_i+12<=m_source.m_renderDataLength;t_i=t_i+12){
			p_SetSlice(t_rd,t_i);
			// ropcount keeps the value returned for the last quad pushed.
			c_RenderPacket.m_pp_ropcount=bb_ogles2rend.g_Push_Quad();
		}
		return t_bk;
	}
}
