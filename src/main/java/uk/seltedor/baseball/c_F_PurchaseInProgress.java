/*
 * Waits for an in-app purchase to finish. Construction calls m_SetActive on the Wait element of
 * the PurchaseOverlay shell, and each pump stays in this state until the countdown ends and the
 * social hub stops reporting a purchase, then moves to c_F_PurchasedConsume.
 */
package uk.seltedor.baseball;

// ----------------------------------------------------------------
// ----------------------------------------------------------------
//
//                           Wait for purchase to finish
//
// ----------------------------------------------------------------
// ----------------------------------------------------------------

class c_F_PurchaseInProgress extends c_Flow
{
	int m_wait=30;
	public final c_F_PurchaseInProgress m_F_PurchaseInProgress_new(){
		super.m_Flow_new();
		c_GShell.m_SetActive("PurchaseOverlay","Wait",false,true);
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		// Counting down before polling means the hub is first checked on the 30th pump.
		this.m_wait-=1;
		if(this.m_wait>0){
			return this;
		}
		if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
			return this;
		}
		return new c_F_PurchasedConsume().m_F_PurchasedConsume_new();
	}
	@Override
	public final String p___GetClassName(){
		return "F_PurchaseInProgress";
	}
}
