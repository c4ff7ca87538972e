/*
 * Builds an image billboard gel through p_Configure, which fills and appends it, and stores the
 * returned rotation field in the gel's m_z.
 */
package uk.seltedor.baseball;

class c_DrawBillboard_Factory extends c_Draw_Factory
{
	public final c_DrawBillboard_Factory m_DrawBillboard_Factory_new()
	{
		super.m_Draw_Factory_new2();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelBillboard t_bill = c_GelBillboard.m__Inst_Allocate();
		t_bill.m_z = p_Configure(t_bill, true);
		return 0;
	}
}
