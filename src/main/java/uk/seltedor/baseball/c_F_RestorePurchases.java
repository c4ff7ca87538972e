/*
 * Shows a wait overlay and asks the social hub to restore purchased products. It then removes the
 * overlay and resumes the calling flow with a blank packet.
 */
package uk.seltedor.baseball;

class c_F_RestorePurchases extends c_Flow{
	c_Flow m_returnTo=null;
	boolean m_restorePurchasesComplete=false;
	public final c_F_RestorePurchases m_F_RestorePurchases_new(c_Flow t_from){
		super.m_Flow_new();
		m_returnTo=t_from;
		m_restorePurchasesComplete=false;
		c_GShell.m_SetActive("PurchaseOverlay","Wait",false,true);
		c_SocialHub.m_Instance2().p_RestorePurchasedProducts();
		// Set as soon as the restore call returns, so the first p_Pump ends this flow.
		m_restorePurchasesComplete=true;
		return this;
	}
	public final c_F_RestorePurchases m_F_RestorePurchases_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		if(m_restorePurchasesComplete){
			c_GShell.m_ClearShell("PurchaseOverlay");
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_RestorePurchases";
	}
}
