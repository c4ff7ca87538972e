package uk.seltedor.baseball;

/**
 * Shows the details overlay for one card on top of the flow it came from, and returns to that flow
 * once the overlay is gone. The constructor records the card being examined and sets the carousel
 * flags, and back clears the flag and the overlay. Each pump resumes the caller only when the
 * viewing flag is 0 and the overlay stack is empty.
 */
class c_F_ExplainCard extends c_Flow{
	c_Flow m_returnTo = null;
	public final c_F_ExplainCard m_F_ExplainCard_new(c_Flow t_from, c_CardData t_cd) {
		super.m_Flow_new();
		this.m_returnTo = t_from;
		bb_generated.g_tCards_Examining.p_Set9(t_cd);
		bb_generated.g_tCardsCarousel_IsCardSold.m_value = 0;
		bb_generated.g_tCardsCarousel_ViewingSelectedCard.m_value = 1;
		c_GShell.m_SetActive("Overlay", "cardscarousel_carddetails", false, true);
		return this;
	}
	public final c_F_ExplainCard m_F_ExplainCard_new2() {
		super.m_Flow_new();
		return this;
	}
	public c_F_ExplainCard() {
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		String t_name = t_mess.m_name;
		if (t_name.compareTo("back-pressed") == 0) {
			bb_generated.g_tCardsCarousel_ViewingSelectedCard.m_value = 0;
			c_GShell.m_ClearShell("Overlay");
		}
		return this;
	}
	public final c_Flow p_Pump() {
		if (bb_generated.g_tCardsCarousel_ViewingSelectedCard.m_value == 0 && c_GShell.m_Get("Overlay").m_stack.p_Length2() == 0) {
			return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return (c_Flow)this;
	}
	public final String p___GetClassName() {
		return "F_ExplainCard";
	}
}
