/*
 * Base for feel-good prompts that resume a parent flow when done. The constructor counts each
 * prompt shown, and the message handler maps the yes, no and cancel buttons to their handlers. Yes
 * is left to each subclass, and no and cancel end in close.
 */
package uk.seltedor.baseball;

abstract class c_F_FeelGoodMessage extends c_Flow{
	c_Flow m_parent = null;
	public final c_F_FeelGoodMessage m_F_FeelGoodMessage_new(c_Flow t_parent) {
		super.m_Flow_new();
		bb_generated.g_tAnalyticsGlobal_ReviewLinkSeenCount.m_value = bb_generated.g_tAnalyticsGlobal_ReviewLinkSeenCount.m_value + 1;
		this.m_parent = t_parent;
		return this;
	}
	public final c_F_FeelGoodMessage m_F_FeelGoodMessage_new2() {
		super.m_Flow_new();
		return this;
	}
	public c_F_FeelGoodMessage() {
	}
	public final c_Flow p_OnButtonCancel() {
		return this.p_close();
	}
	public final c_Flow p_OnButtonNo() {
		c_SocialHub.m_Instance2().m_Flurry.p_ReviewLinkClicked("N");
		return this.p_close();
	}
	public abstract c_Flow p_OnButtonYes();
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("rateapp.yes") == 0) {
			return this.p_OnButtonYes();
		} else if (t_name.compareTo("rateapp.no") == 0) {
			return this.p_OnButtonNo();
		} else if (t_name.compareTo("rateapp.cancel") == 0) {
			return this.p_OnButtonCancel();
		} else if (t_name.compareTo("header.btn_Options") == 0) {
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
		}
		return this;
	}
	/**
	 * Saves the player and closes the rate screen before handing control back; with no parent it
	 * returns null instead of a flow.
	 */
	public final c_Flow p_close() {
		bb_globalvalues.g_player.p_QuickSave();
		c_TScreen_Rate.m_closeScreen();
		if (this.m_parent != null) {
			return this.m_parent.p_Resume(c_FlowPacket.m_blank);
		}
		return null;
	}
}
