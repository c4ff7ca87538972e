/*
 * Stub flow for when the player lacks bux: it clears any quick messages and shows a short
 * not-enough-cash splash, then moves to the bux shop.
 */
package uk.seltedor.baseball;

class c_F_NotEnoughBux extends c_F_Stub
{
	public c_F_NotEnoughBux() {
	}
	public final c_F_NotEnoughBux m_F_NotEnoughBux_new(c_Flow t_from,int t_buxNeeded){
		super.m_F_Stub_new2();
		m_returnTo=t_from;
		c_TQuickMessage.m_ClearAll(true);
		c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("CMESSAGE_NOTENOUGHCASHSHORT"),1500);
		return this;
	}
	public final c_F_NotEnoughBux m_F_NotEnoughBux_new2(){
		super.m_F_Stub_new2();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		return this;
	}
	/**
	 * Leaves for the bux shop on the first pump, passing on the flow to return to; messages are
	 * ignored meanwhile.
	 */
	@Override
	public final c_Flow p_Pump(){
		return (new c_F_BuxShop().m_F_BuxShop_new(m_returnTo));
	}
	@Override
	public final String p___GetClassName(){
		return "F_NotEnoughBux";
	}
}
