/*
 * Handles dragging a relationship card onto a slot and, when allowed, starts a pairs minigame that
 * decides whether the card is placed. One copy is reserved when the drag starts. Every drop that
 * does not start the minigame returns that copy to stock and resumes the caller. p_Resume places
 * the card when the minigame result is 1, then charges energy and counts the improvement.
 */
package uk.seltedor.baseball;

class c_F_DragRelationshipCard extends c_Flow{// name=F_DragRelationshipCard
	c_Flow m_returnTo=null;
	c_CardData m_dragging=null;
	c_CardCat m_category=null;
	/**
	 * Holds the slot pointed at when the card was dropped, so p_Resume can still reach it after
	 * the minigame.
	 */
	c_Serial_Pointer m_slotPtr=new c_Serial_Pointer().m_Serial_Pointer_new();

	public final c_F_DragRelationshipCard m_F_DragRelationshipCard_new(c_Flow t_from,c_CardCat t_category) {
		super.m_Flow_new();
		m_returnTo=t_from;
		m_dragging=bb_std_lang.as(c_CardData.class,bb_generated.g_tCards_Selected.m_children[0]);
		m_dragging.p_Owned2(m_dragging.p_Owned()-1);
		c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
		m_category=t_category;
		c_GGadget t_big=c_GGadget.m_ManufactureDisposable(c_TScreen_CardsCarousel.m_gScreen,"Define:(?CARDCOUNT?=1)\n"+m_dragging.p_BigCardMacro(),bb_empty.g_emptyString);// name=big
		c_GGadget t_hook=c_TScreen_CardDrag.m_gHook;
		t_hook.m_root.p_ShelveChildren();
		t_hook.p_AddLocalChild2(t_big);
		bb_generated.g_tCardsCarousel_Dragging.m_value=1;
		return this;
	}

	public final c_F_DragRelationshipCard m_F_DragRelationshipCard_new2() {
		super.m_Flow_new();
		return this;
	}

	public final c_Flow p_OnMessage(c_FlowPacket t_mess) {
		if(t_mess.m_name.compareTo("cardscarousel.dropped")==0) {
			bb_generated.g_tCardsCarousel_Dragging.m_value=0;
			m_slotPtr.p_Set9(bb_generated.g_tMenuOverSlot.p_PointingAt());
			if(bb_generated.g_tMenuOverSlot.p_PointingAt()==bb_generated.g_tNullSlot) {
				m_dragging.p_Owned2(m_dragging.p_Owned()+1);
				c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
				return m_returnTo.p_Resume(c_FlowPacket.m_blank);
			}else{
				// The energy cost is added to current energy. With energy 5 and cost -10 the sum
				// is -5, so the drop is refused, the copy returns and the insufficient-energy flag
				// is set.
				if(bb_generated.g_tPlayer_Energy.m_value+m_dragging.p_EnergyCost()<0.0f) {
					m_dragging.p_Owned2(m_dragging.p_Owned()+1);
					c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
					bb_generated.g_tMenu_InsufficientEnergy.p_Set18(1);
				}else{
					bb_generated.g_tmgPairs_CardBonus.p_Set10(m_dragging.p_Bonus());
					// The per-game cap applies here: with a maximum of 2 and 2 already improved,
					// the copy is returned instead of starting the minigame.
					if(bb_generated.g_tPlayer_RelsImprovedThisGame.m_value<bb_generated.g_tSettings_MaxRelImprovementPerGame.p_AsInt()) {
						c_GUIInterface.m_Get().p_SendMessage("cardscarousel.relationshipSlotCard",bb_empty.g_emptyString);
						// The minigame receives this flow, and p_Resume below reads its outcome
						// from tmgPairs_Result.
						return new c_MGPairs().m_MGPairs_new(this,m_category);
					}else{
						m_dragging.p_Owned2(m_dragging.p_Owned()+1);
						c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
					}
				}
			}
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}

	public final c_Flow p_Resume(c_FlowPacket t_pack) {
		if(bb_generated.g_tmgPairs_Result.m_value==1) {
			// A result of 1 places the card in the remembered slot; any other result leaves the
			// slot as it was.
			m_slotPtr.p_PointingAt().p_Set9(m_dragging);
		}
		// The energy cost and the improvement count are applied whatever the minigame result was.
		bb_generated.g_tPlayer_Energy.m_value+=m_dragging.p_EnergyCost();
		bb_generated.g_tPlayer_RelsImprovedThisGame.m_value+=1;
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}

	public final String p___GetClassName() {
		return "F_DragRelationshipCard";
	}
}
