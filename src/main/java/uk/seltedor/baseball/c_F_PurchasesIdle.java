/*
 * Idle purchase state that stays put until a career is loaded and the first-time tutorial flag is
 * off. It then switches to the wait state whenever the social hub reports a purchase in progress.
 * Otherwise it checks for pending products at most once per m_delay milliseconds and switches to
 * the consume state if any can be consumed.
 */
package uk.seltedor.baseball;

// ----------------------------------------------------------------
// ----------------------------------------------------------------
//
//                           Purchase Idle
//
// ----------------------------------------------------------------
// ----------------------------------------------------------------

class c_F_PurchasesIdle extends c_Flow
{
	/**
	 * Static, so the time of the last check survives the new idle instances created by
	 * p_BackToIdle.
	 */
	static int m_iapConsumeTimer;
	static int m_delay;
	public final c_F_PurchasesIdle m_F_PurchasesIdle_new(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		if(bb_generated.g_tSession_CareerLoaded.m_value==0){
			return this;
		}
		if(bb_generated.g_tFtue_Enabled.m_value==1){
			return this;
		}
		if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
			c_F_PurchaseInProgress t_pip=new c_F_PurchaseInProgress().m_F_PurchaseInProgress_new();
			return t_pip;
		}
		// Example: with the timer at 1000 and m_delay at 500, the next check runs only once
		// Millisecs exceeds 1500; the timer resets even when nothing is consumable.
		if(bb_app.g_Millisecs()>m_iapConsumeTimer+m_delay){
			m_iapConsumeTimer=bb_app.g_Millisecs();
			if(c_F_CardShop.m_CanConsumeAnyPendingProducts()){
				c_F_PurchasedConsume t_pcf=new c_F_PurchasedConsume().m_F_PurchasedConsume_new();
				return t_pcf;
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PurchasesIdle";
	}
}
