/*
 * Render packet that, when drawn, applies scissor and sheet state, sets its blend factors, then
 * flushes device vertices m_first to m_last.
 */
package uk.seltedor.baseball;

class c_FlushRangeRenderPacket extends c_RenderPacket
{
	int m_first; // first vertex
	int m_srcblend;
	int m_destblend;
	int m_last; // last vertex
	static c_FlushRangeRenderPacket m_pool;

	@Override
	public final int p_Preprocess()
	{
		return -1;
	}

	@Override
	public final int p_Draw()
	{
		// State is set before FlushRange so the flushed vertices draw with it.
		p_ScissorAndSheet();
		// blend
		bb_ogles2rend.g_Rend_SetBlend(m_srcblend, m_destblend);
		// all done. draw!
		bb_graphics.g_device.FlushRange(m_first, m_last);
		return 0;
	}

	public c_FlushRangeRenderPacket()
	{
		m_first=0;
		m_srcblend=0;
		m_destblend=0;
		m_last=0;
	}
	public final c_FlushRangeRenderPacket m_FlushRangeRenderPacket_new()
	{
		// Returns this so construction can be chained.
		super.m_RenderPacket_new();
		return this;
	}
}
