package uk.seltedor.baseball;

class ClsPacket extends RenderPacket{
	static ClsPacket m_pool;
	boolean m_clearscreen = false;
	GColour m_col = new GColour().m_GColour_new7();
	boolean m_cleardepth = false;
	public final ClsPacket m_ClsPacket_new() {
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
