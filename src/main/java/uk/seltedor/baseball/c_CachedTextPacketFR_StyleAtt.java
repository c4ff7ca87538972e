/*
 * Render packet like the single-style text packet, but it writes all style attributes in one
 * WriteFromCache3 call from a style array that starts with two slots. Preprocess takes a device
 * bookmark only when the transform state, shader state or blend differs from the last preprocessed
 * packet, and it stores the returned write count. Both Preprocess and Draw load the packet
 * transform into the renderer globals first. After writing, they replace the glyph and vertex
 * arrays with empty ones.
 */
package uk.seltedor.baseball;

class c_CachedTextPacketFR_StyleAtt extends c_RenderPacket
{
	int m_srcblend;
	int m_destblend;
	c_StyleElementAtt[] m_styleArray;
	float m_minX;
	float m_maxX;
	int[] m_cs;
	float[] m_vs;
	float m_x;
	float m_y;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	public final c_CachedTextPacketFR_StyleAtt m_CachedTextPacketFR_StyleAtt_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Preprocess()
	{
		// -2 means no bookmark was taken because the state matched the previous packet.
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
		m_pp_ropcount=c_FontManagerFR.m_GetFR().p_WriteFromCache3(m_vs,m_cs,m_styleArray,m_minX,m_maxX);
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
		c_FontManagerFR.m_GetFR().p_WriteFromCache3(m_vs,m_cs,m_styleArray,m_minX,m_maxX);
		m_cs=bb_empty.g_emptyIntArray;
		m_vs=bb_empty.g_emptyFloatArray;
		return 0;
	}
	public c_CachedTextPacketFR_StyleAtt()
	{
		m_srcblend=0;
		m_destblend=0;
		m_styleArray=new c_StyleElementAtt[2];
		m_minX=0.0f;
		m_maxX=0.0f;
		m_cs=bb_std_lang.emptyIntArray;
		m_vs=bb_std_lang.emptyFloatArray;
		m_x=0.0f;
		m_y=0.0f;
		m_ix=0.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=0.0f;
	}
	static c_CachedTextPacketFR_StyleAtt m_pool;
}
