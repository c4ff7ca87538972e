/*
 * A render packet that, when drawn, applies its scissor and sheet state and then clears the
 * buffers with its stored colour.
 */
package uk.seltedor.baseball;

class c_ClsPacket extends c_RenderPacket{
	static c_ClsPacket m_pool;
	boolean m_clearscreen = false;
	c_GColour m_col = new c_GColour().m_GColour_new7();
	/**
	 * Passed to Rend_Cls along with clearscreen; both start as false.
	 */
	boolean m_cleardepth = false;
	public final c_ClsPacket m_ClsPacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw() {
		// Scissor and sheet state must be set before the clear so it hits the right region.
		p_ScissorAndSheet();
		bb_ogles2rend.g_Rend_Cls(m_col, m_cleardepth, m_clearscreen);
		return 0;
	}
	@Override
	public final int p_Preprocess() {
		// Returns a fixed -3 regardless of the clear settings.
		return -3;
	}
}
