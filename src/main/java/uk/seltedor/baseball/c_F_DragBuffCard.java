/*
 * Handles dragging a buff card out of the carousel. The constructor takes the first selected card,
 * shows its small card with count 1 on the drag hook, marks dragging as active and removes one
 * copy from the owned count. On drop, the card goes into the slot under the pointer and any real
 * card it replaces goes back to stock. With no slot under the pointer, the dragged copy goes back
 * to stock instead. The caller is then resumed.
 */
package uk.seltedor.baseball;

class c_F_DragBuffCard extends c_Flow{// name=F_DragBuffCard
	c_Flow m_returnTo=null;
	c_CardData m_dragging=null;

	public final c_F_DragBuffCard m_F_DragBuffCard_new(c_Flow t_from) {
		super.m_Flow_new();
		m_returnTo=t_from;
		m_dragging=bb_std_lang.as(c_CardData.class,bb_generated.g_tCards_Selected.m_children[0]);
		c_GGadget t_big=c_GGadget.m_ManufactureDisposable(c_TScreen_CardsCarousel.m_gScreen,"Define:(?CARDCOUNT?=1)\n"+m_dragging.p_SmallCardMacro(),bb_empty.g_emptyString);// name=big
		c_GGadget t_hook=c_TScreen_CardDrag.m_gHook;
		// The hook's existing children are shelved so only the dragged card shows on it.
		t_hook.m_root.p_ShelveChildren();
		t_hook.p_AddLocalChild2(t_big);
		bb_generated.g_tCardsCarousel_Dragging.m_value=1;
		// One copy is reserved during the drag, so the refreshed carousel shows the reduced count.
		m_dragging.p_Owned2(m_dragging.p_Owned()-1);
		c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
		return this;
	}

	public final c_F_DragBuffCard m_F_DragBuffCard_new2() {
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		if(t_mess.m_name.compareTo("cardscarousel.dropped")==0) {
			bb_generated.g_tCardsCarousel_Dragging.m_value=0;
			c_Expression t_spx=bb_generated.g_tMenuOverSlot.p_PointingAt();// name=spx
			if(t_spx==bb_generated.g_tNullSlot) {
				m_dragging.p_Owned2(m_dragging.p_Owned()+1);
			}else{
				c_CardData t_swapping=bb_std_lang.as(c_CardData.class,bb_std_lang.as(c_Serial_Pointer.class,t_spx).p_PointingAt());// name=swapping
				// The empty-card placeholder is never counted back into stock.
				if(t_swapping!=bb_generated.g_tCardsEmpty) {
					t_swapping.p_Owned2(t_swapping.p_Owned()+1);
				}
				t_spx.p_Set9(m_dragging);
			}
			c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}

	public final String p___GetClassName() {
		return "F_DragBuffCard";
	}
}
