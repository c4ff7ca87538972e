/*
 * Render packet that writes cached glyph vertices for text using the shared font renderer. Before
 * writing, it loads its transform (ix, iy, jx, jy, x, y) into the renderer globals. Preprocess
 * takes a device bookmark only when the transform state, shader state or blend differs from what
 * was last preprocessed. Draw scissors, sets the blend, then writes. Each style element in the
 * m_nxt chain is written at its own offset, either in one colour or with per-glyph colours. Both
 * passes then replace the glyph and vertex arrays with empty ones.
 */
package uk.seltedor.baseball;

class c_CachedTextPacketFR extends c_RenderPacket
{
	int m_srcblend;
	int m_destblend;
	float m_minX;
	float m_maxX;
	float m_x;
	float m_y;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	int[] m_cs;
	float[] m_vs;
	int[] m_colArray;
	c_GColour m_baseCol;
	/**
	 * Shared scratch colour for all packets. It is overwritten for every element that has its own
	 * colour.
	 */
	static c_GColour m_workCol;
	c_StyleElement m_style;
	public final c_CachedTextPacketFR m_CachedTextPacketFR_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Preprocess()
	{
		// -2 means no bookmark was taken. Otherwise the new state is recorded so that the next
		// packet with matching state skips the bookmark.
		int mark=-2;
		if(m_trans_state!=m_pp_trans_State || m_shader_state!=m_pp_shader_State || m_srcblend!=m_pp_source_blend || m_destblend!=m_pp_dest_blend){
			mark=bb_graphics.g_device.Bookmark();
			m_pp_dest_blend=m_destblend;
			m_pp_source_blend=m_srcblend;
			m_pp_trans_State=m_trans_state;
			m_pp_shader_State=m_shader_state;
		}
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		bb_ogles2rend.g_rend_tx=m_x;
		bb_ogles2rend.g_rend_ty=m_y;
		int ropcount=0;
		c_FontRenderer fr=c_FontManagerFR.m_GetFR();
		c_StyleElement element=m_style;
		while(element!=null){
			if(element.m_col!=null){
				m_workCol.p_Clone(element.m_col);
				// Element colour mixed against the packet's base colour, then written as a single
				// colour for the whole run.
				m_workCol.p_InvMix(m_baseCol);
				ropcount=fr.p_WriteFromCache2(m_vs,m_workCol,(int)(element.m_offX),(int)(element.m_offY),m_minX,m_maxX);
			}else{
				ropcount=fr.p_WriteFromCache(m_vs,m_cs,m_colArray,(int)(element.m_offX),(int)(element.m_offY),m_minX,m_maxX);
			}
			// Overwritten for each element, so it ends up holding the count from the last element
			// in the chain.
			m_pp_ropcount=ropcount;
			element=element.m_nxt;
		}
		m_cs=bb_empty.g_emptyIntArray;
		m_vs=bb_empty.g_emptyFloatArray;
		return mark;
	}
	@Override
	public final int p_Draw()
	{
		p_ScissorAndSheet();
		bb_ogles2rend.g_rend_ix=m_ix;
		bb_ogles2rend.g_rend_iy=m_iy;
		bb_ogles2rend.g_rend_jx=m_jx;
		bb_ogles2rend.g_rend_jy=m_jy;
		bb_ogles2rend.g_rend_tx=m_x;
		bb_ogles2rend.g_rend_ty=m_y;
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend,m_destblend);
		c_FontRenderer fr=c_FontManagerFR.m_GetFR();
		c_StyleElement element=m_style;
		while(element!=null){
			if(element.m_col!=null){
				m_workCol.p_Clone(element.m_col);
				m_workCol.p_InvMix(m_baseCol);
				fr.p_WriteFromCache2(m_vs,m_workCol,(int)(element.m_offX),(int)(element.m_offY),m_minX,m_maxX);
			}else{
				fr.p_WriteFromCache(m_vs,m_cs,m_colArray,(int)(element.m_offX),(int)(element.m_offY),m_minX,m_maxX);
			}
			element=element.m_nxt;
		}
		m_cs=bb_empty.g_emptyIntArray;
		m_vs=bb_empty.g_emptyFloatArray;
		return 0;
	}
	public c_CachedTextPacketFR()
	{
		m_srcblend=0;
		m_destblend=0;
		m_minX=0.0f;
		m_maxX=0.0f;
		m_x=0.0f;
		m_y=0.0f;
		m_ix=0.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=0.0f;
		m_cs=bb_std_lang.emptyIntArray;
		m_vs=bb_std_lang.emptyFloatArray;
		m_colArray=new int[2];
		m_baseCol=(new c_GColour()).m_GColour_new7();
		m_style=null;
	}
	static c_CachedTextPacketFR m_pool;
}
