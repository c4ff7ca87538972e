package uk.seltedor.baseball;

/**
 * Builds a tiled image gel through p_Configure, then resets its tiling so it starts at the origin
 * with no shear.
 */
class c_DrawTiled_Factory extends c_Draw_Factory
{
	public final c_DrawTiled_Factory m_DrawTiled_Factory_new()
	{
		super.m_Draw_Factory_new2();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_GelDrawTiled t_tiled = c_GelDrawTiled.m__Inst_Allocate();
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure(t_tiled, false);
		t_tiled.m_tx = 0;
		t_tiled.m_ty = 0;
		// The tile span is set to the configured drawn size, with a tile offset of 0 and no shear.
		t_tiled.m_sx = t_tiled.m_w;
		t_tiled.m_sy = t_tiled.m_h;
		t_tiled.m_shearX = 0.0f;
		t_tiled.m_shearY = 0.0f;
		return 0;
	}
}
