/*
 * A render packet that draws one source image as an m_tx by m_ty grid of quads. Placement uses the
 * packet's axis vectors (ix,iy) and (jx,jy) and its handle-adjusted origin. Within a row, each
 * quad steps by m_sx along i plus m_shearY along j. Each new row steps by m_shearX along i plus
 * m_sy along j. p_Draw issues the quads at once through the renderer's global state. p_Preprocess
 * pushes the same quads into a batch and records state changes in the shared c_RenderPacket
 * statics.
 */
package uk.seltedor.baseball;

class c_TiledImagePacket extends c_ImagePacket{
	static c_TiledImagePacket m_pool;
	/**
	 * Tile counts across and down; zero in either draws nothing because the loops never run.
	 */
	int m_tx=0;
	int m_ty=0;
	/**
	 * Per-tile steps along the i and j axes; the shear fields add the cross-axis offset per column
	 * and per row.
	 */
	float m_sx=.0f;
	float m_sy=.0f;
	float m_shearX=.0f;
	float m_shearY=.0f;
	public final c_TiledImagePacket m_TiledImagePacket_new(){
		super.m_ImagePacket_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		p_ScissorAndSheet();
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		// The first tile starts at the position minus the handle mapped through the axes; e.g.
		// hx=10, hy=0, ix=1, iy=0 gives tx=x-10, ty=y.
		bb_ogles2rend.g_rend_tx=m_x-(m_hx*m_ix+m_hy*m_jx);
		bb_ogles2rend.g_rend_ty=m_y-(m_hx*m_iy+m_hy*m_jy);
		// Column step in screen space; with sx=32, shearY=0 and identity axes (ix=1, iy=0, jx=0,
		// jy=1) each tile moves 32 right and 0 down.
		float t_cx=m_sx*m_ix+m_shearY*m_jx;
		float t_cy=m_sx*m_iy+m_shearY*m_jy;
		// Row step; on identity axes, shearX=4 and sy=32 start each new row 4 right and 32 down
		// from the previous one.
		float t_cdx=m_shearX*m_ix+m_sy*m_jx;
		float t_cdy=m_shearX*m_iy+m_sy*m_jy;
		float[] t_renderData=m_source.m_renderData;
		// The source renderData holds two corners as x,y,u,v groups; positions are scaled by m_w
		// and m_h, and texture coordinates are used as they are.
		bb_ogles2rend.g_rend_x1=m_w*t_renderData[0];
		bb_ogles2rend.g_rend_y1=m_h*t_renderData[1];
		bb_ogles2rend.g_rend_u1=t_renderData[2];
		bb_ogles2rend.g_rend_v1=t_renderData[3];
		bb_ogles2rend.g_rend_x2=m_w*t_renderData[4];
		bb_ogles2rend.g_rend_y2=m_h*t_renderData[5];
		bb_ogles2rend.g_rend_u2=t_renderData[6];
		bb_ogles2rend.g_rend_v2=t_renderData[7];
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend,m_destblend);
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
		// The row start is kept apart because the inner loop moves g_rend_tx/ty along the row.
		float t_tx0=bb_ogles2rend.g_rend_tx;
		float t_ty0=bb_ogles2rend.g_rend_ty;
		for(int t_y=0;t_y<m_ty;t_y=t_y+1){
			bb_ogles2rend.g_rend_tx=t_tx0;
			bb_ogles2rend.g_rend_ty=t_ty0;
			for(int t_x=0;t_x<m_tx;t_x=t_x+1){
				bb_ogles2rend.g_Rend_Quad();
				bb_ogles2rend.g_rend_tx+=t_cx;
				bb_ogles2rend.g_rend_ty+=t_cy;
			}
			t_tx0+=t_cdx;
			t_ty0+=t_cdy;
		}
		return 0;
	}
	@Override
	public final int p_Preprocess(){
		int t_slot=-2;
		// The device is bookmarked and the new state recorded only when transform, shader or blend
		// differs from the last preprocessed packet; otherwise -2 is returned.
		if(!(m_trans_state==c_RenderPacket.m_pp_trans_State && m_shader_state==c_RenderPacket.m_pp_shader_State && m_srcblend==c_RenderPacket.m_pp_source_blend && m_destblend==c_RenderPacket.m_pp_dest_blend)){
			t_slot=bb_graphics.g_device.Bookmark();
			c_RenderPacket.m_pp_dest_blend=m_destblend;
			c_RenderPacket.m_pp_source_blend=m_srcblend;
			c_RenderPacket.m_pp_trans_State=m_trans_state;
			c_RenderPacket.m_pp_shader_State=m_shader_state;
		}
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		bb_ogles2rend.g_rend_tx=m_x-(m_hx*m_ix+m_hy*m_jx);
		bb_ogles2rend.g_rend_ty=m_y-(m_hx*m_iy+m_hy*m_jy);
		float t_cx=m_sx*m_ix+m_shearY*m_jx;
		float t_cy=m_sx*m_iy+m_shearY*m_jy;
		float t_cdx=m_shearX*m_ix+m_sy*m_jx;
		float t_cdy=m_shearX*m_iy+m_sy*m_jy;
		float[] t_renderData=m_source.m_renderData;
		bb_ogles2rend.g_rend_x1=m_w*t_renderData[0];
		bb_ogles2rend.g_rend_y1=m_h*t_renderData[1];
		bb_ogles2rend.g_rend_u1=t_renderData[2];
		bb_ogles2rend.g_rend_v1=t_renderData[3];
		bb_ogles2rend.g_rend_x2=m_w*t_renderData[4];
		bb_ogles2rend.g_rend_y2=m_h*t_renderData[5];
		bb_ogles2rend.g_rend_u2=t_renderData[6];
		bb_ogles2rend.g_rend_v2=t_renderData[7];
		// Unlike p_Draw, blend is not set on the renderer here; it is only recorded in the shared
		// state above.
		bb_ogles2rend.g_Rend_SetColour2(m_col);
		bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
		float t_tx0=bb_ogles2rend.g_rend_tx;
		float t_ty0=bb_ogles2rend.g_rend_ty;
		for(int t_y=0;t_y<m_ty;t_y=t_y+1){
			bb_ogles2rend.g_rend_tx=t_tx0;
			bb_ogles2rend.g_rend_ty=t_ty0;
			for(int t_x=0;t_x<m_tx;t_x=t_x+1){
				// Each pushed quad overwrites m_pp_ropcount, so the value from the last tile is
				// the one left.
				c_RenderPacket.m_pp_ropcount=bb_ogles2rend.g_Push_Quad();
				bb_ogles2rend.g_rend_tx+=t_cx;
				bb_ogles2rend.g_rend_ty+=t_cy;
			}
			t_tx0+=t_cdx;
			t_ty0+=t_cdy;
		}
		return t_slot;
	}
}
