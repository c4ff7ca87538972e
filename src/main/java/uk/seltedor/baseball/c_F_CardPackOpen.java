/*
 * Shows the pack-opening popup over the calling flow. On the close message it pops the popup and
 * resumes the caller with a Popped packet. Any other message, and any resume, leaves this flow in
 * place.
 */
package uk.seltedor.baseball;

class c_F_CardPackOpen extends c_Flow{
	c_Flow m_returnTo=null;
	public final c_F_CardPackOpen m_F_CardPackOpen_new(c_Flow from){
		super.m_Flow_new();
		this.m_returnTo=from;
		c_GShell.m_Push2("ShopPopup","cards_packopen",false,true);
		return this;
	}
	public final c_F_CardPackOpen m_F_CardPackOpen_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		if(m_package.m_name.compareTo("CardShop.Close")==0){
			c_GShell.m_Pop("ShopPopup");
			// m_returnTo is set only by the constructor that takes a caller, so the close message
			// is expected only on flows built that way.
			return this.m_returnTo.p_Resume(new c_FlowPacket().m_FlowPacket_new("Popped"));
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket m_package){
		return this;
	}
	public final String p___GetClassName(){
		return "F_CardPackOpen";
	}
}
