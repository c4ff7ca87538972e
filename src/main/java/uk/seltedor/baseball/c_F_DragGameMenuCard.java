/*
 * Handles dragging a card onto a game-menu slot. The constructor shows the big card with its
 * current owned count on the drag hook. It refreshes the carousel leaving out both the given
 * expression and the dragged card, and owned counts are not changed while dragging. On a drop over
 * a slot it notifies the GUI, may zero the replaced card's count, points the slot at the dragged
 * card and resumes the caller.
 */
package uk.seltedor.baseball;

class c_F_DragGameMenuCard extends c_Flow{// name=F_DragGameMenuCard
	c_Flow m_returnTo=null;
	c_CardData m_dragging=null;

	public final c_F_DragGameMenuCard m_F_DragGameMenuCard_new(c_Flow t_from,c_Expression t_omit) {
		super.m_Flow_new();
		m_returnTo=t_from;
		m_dragging=bb_std_lang.as(c_CardData.class,bb_generated.g_tCards_Selected.m_children[0]);
		c_GGadget t_big=c_GGadget.m_ManufactureDisposable(c_TScreen_CardsCarousel.m_gScreen,"Define:(?CARDCOUNT?="+String.valueOf(m_dragging.p_Owned())+")\n"+m_dragging.p_BigCardMacro(),bb_empty.g_emptyString);// name=big
		c_GGadget t_hook=c_TScreen_CardDrag.m_gHook;
		t_hook.m_root.p_ShelveChildren();
		t_hook.p_AddLocalChild2(t_big);
		bb_generated.g_tCardsCarousel_Dragging.m_value=1;
		c_TScreen_CardsCarousel.m_Refresh(new c_Expression[]{t_omit,m_dragging});
		return this;
	}

	public final c_F_DragGameMenuCard m_F_DragGameMenuCard_new2() {
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		if(t_mess.m_name.compareTo("cardscarousel.dropped")==0) {
			bb_generated.g_tCardsCarousel_Dragging.m_value=0;
			c_Serial_Pointer t_spx=bb_std_lang.as(c_Serial_Pointer.class,bb_generated.g_tMenuOverSlot.p_PointingAt());// name=spx
			// Dropping away from every slot changes nothing before the caller resumes.
			if(t_spx!=bb_generated.g_tNullSlot) {
				c_GUIInterface.m_Get().p_SendMessage("cardscarousel.gamemenuSlotCard",bb_empty.g_emptyString);
				c_CardData t_replacing=bb_std_lang.as(c_CardData.class,t_spx.p_PointingAt());// name=replacing
				// With destructive equipment on, a replaced card loses all its copies, so owned 3
				// drops to 0; with the setting off its count is kept.
				if(bb_generated.g_tSettings_EquipmentDestructive.m_value!=0 && t_replacing.p_Owned()>0) {
					t_replacing.p_Owned2(0);
				}
				t_spx.p_Set9(m_dragging);
			}
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DragGameMenuCard";
	}
}
