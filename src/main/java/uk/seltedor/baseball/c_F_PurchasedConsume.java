/*
 * Runs for a single pump after a purchase. It clears the PurchaseOverlay shell and has the card
 * shop parse its card packs. It then returns whatever m_ConsumeAnyPendingProducts yields, passing
 * a fresh idle state as the flow to use afterwards.
 */
package uk.seltedor.baseball;

// ----------------------------------------------------------------
// ----------------------------------------------------------------
//
//                           Purchased Consume
//
// ----------------------------------------------------------------
// ----------------------------------------------------------------

class c_F_PurchasedConsume extends c_Flow
{
	public final c_F_PurchasedConsume m_F_PurchasedConsume_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_BackToIdle(){
		return new c_F_PurchasesIdle().m_F_PurchasesIdle_new();
	}
	@Override
	public final c_Flow p_Pump(){
		// Clearing first removes the wait display set up by c_F_PurchaseInProgress.
		c_GShell.m_ClearShell("PurchaseOverlay");
		c_F_CardShop.m_ParseCardPacks();
		return c_F_CardShop.m_ConsumeAnyPendingProducts(p_BackToIdle());
	}
	@Override
	public final String p___GetClassName(){
		return "F_PurchasedConsume";
	}
}
