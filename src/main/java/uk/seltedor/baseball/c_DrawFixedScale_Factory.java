package uk.seltedor.baseball;

/**
 * Builds a fixed-scale image gel through the shared p_Configure path with no rotation field. The
 * m_fmt value given to the constructor decides whether the width and height fields are sizes or
 * far-edge coordinates.
 */
class c_DrawFixedScale_Factory extends c_Draw_Factory
{
	public final c_DrawFixedScale_Factory m_DrawFixedScale_Factory_new(final int t_f)
	{
		super.m_Draw_Factory_new2();
		this.m_fmt = t_f;
		return this;
	}
	public final c_DrawFixedScale_Factory m_DrawFixedScale_Factory_new2()
	{
		super.m_Draw_Factory_new2();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelDrawFixedScale t_simp = c_GelDrawFixedScale.m__Inst_Allocate();
		// Rotation is not allowed here, so p_Configure returns 0 and the result is dropped.
		p_Configure(t_simp, false);
		return 0;
	}
}
