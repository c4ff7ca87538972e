/*
 * Builds a cached billboard gel from the parsed tuple through the shared cached-draw
 * configuration, which fills the gel and appends it to the screen. Billboards accept an extra
 * rotation field.
 */
package uk.seltedor.baseball;

class c_DrawBillboardCached_Factory extends c_Draw_CachedFactory
{
	public final c_DrawBillboardCached_Factory m_DrawBillboardCached_Factory_new(final int t_f)
	{
		super.m_Draw_CachedFactory_new2();
		this.m_fmt = t_f;
		return this;
	}
	public final c_DrawBillboardCached_Factory m_DrawBillboardCached_Factory_new2()
	{
		super.m_Draw_CachedFactory_new2();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelBillboardCached t_bill = c_GelBillboardCached.m__Inst_Allocate();
		// With rotation allowed, p_ConfigureCached pops one more value after x and y and returns
		// it, and that value becomes the billboard's m_z.
		t_bill.m_z = p_ConfigureCached(t_bill, true);
		return 0;
	}
}
