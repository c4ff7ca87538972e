/*
 * Flow behind the "inventory" screen in the ShopPopup shell. On creation it totals the owned cards
 * into five category tweaks: equipment, skill, buff, staff and relationship. Back and close unwind
 * one layer per press: first an open card-details overlay, then the chosen line, then the popup
 * itself, resuming the caller. The options button enters the options menu with this flow as its
 * return point. Because p_Resume simply returns this, the inventory comes back unchanged and its
 * counts are not recomputed.
 */
package uk.seltedor.baseball;

class c_F_Inventory extends c_Flow
{
	/**
	 * Flow resumed once back is pressed with no inventory line chosen.
	 */
	c_Flow m_returnTo=null;
	public final c_F_Inventory m_F_Inventory_new(c_Flow p_from) {
		super.m_Flow_new();
		m_returnTo = p_from;
		// Counts are written only here, before the screen is pushed, so a resumed inventory keeps
		// the totals from its creation.
		p_UpdateCardCounts();
		c_GShell.m_Push2("ShopPopup","inventory",false,true);
		return this;
	}
	public final c_F_Inventory m_F_Inventory_new2() {
		super.m_Flow_new();
		return this;
	}
	/**
	 * Sums p_Owned over every entry index of the category, skipping null entries and those owning
	 * zero or less. For entries owning 2, 0 and 3 the total is 5; an empty category gives 0.
	 */
	public static int m_CountOwnedCards(c_CardCat p_cardCat) {
		int t_total = 0;
		for (int t_i = 0; t_i < bb_std_lang.length(p_cardCat.m_entries); t_i = t_i + 1) {
			c_CardData t_cardData = p_cardCat.p_GetCardData(t_i);
			if (t_cardData!=null && t_cardData.p_Owned() > 0) {
				t_total += t_cardData.p_Owned();
			}
		}
		return t_total;
	}
	/**
	 * In each group the first category assigns the total, resetting old values, and the rest add
	 * to it. For example, boots 1, bat 2 and mitt 0 give equipment 3. Always returns 0.
	 */
	public final int p_UpdateCardCounts() {
		bb_generated.g_tInventory_Amount_EQUIPMENT.m_value = m_CountOwnedCards(bb_generated.g_tCards_Boots);
		bb_generated.g_tInventory_Amount_EQUIPMENT.m_value += m_CountOwnedCards(bb_generated.g_tCards_Bat);
		bb_generated.g_tInventory_Amount_EQUIPMENT.m_value += m_CountOwnedCards(bb_generated.g_tCards_Mitt);
		bb_generated.g_tInventory_Amount_SKILL.m_value = m_CountOwnedCards(bb_generated.g_tCards_Batting);
		bb_generated.g_tInventory_Amount_SKILL.m_value += m_CountOwnedCards(bb_generated.g_tCards_Pitching);
		bb_generated.g_tInventory_Amount_SKILL.m_value += m_CountOwnedCards(bb_generated.g_tCards_Running);
		bb_generated.g_tInventory_Amount_SKILL.m_value += m_CountOwnedCards(bb_generated.g_tCards_Catching);
		bb_generated.g_tInventory_Amount_SKILL.m_value += m_CountOwnedCards(bb_generated.g_tCards_Throwing);
		bb_generated.g_tInventory_Amount_BUFF.m_value = m_CountOwnedCards(bb_generated.g_tCards_Buff);
		bb_generated.g_tInventory_Amount_STAFF.m_value = m_CountOwnedCards(bb_generated.g_tCards_Agent);
		bb_generated.g_tInventory_Amount_STAFF.m_value += m_CountOwnedCards(bb_generated.g_tCards_Trainer);
		bb_generated.g_tInventory_Amount_RELATIONSHIP.m_value = m_CountOwnedCards(bb_generated.g_tCards_Coach);
		bb_generated.g_tInventory_Amount_RELATIONSHIP.m_value += m_CountOwnedCards(bb_generated.g_tCards_Team);
		bb_generated.g_tInventory_Amount_RELATIONSHIP.m_value += m_CountOwnedCards(bb_generated.g_tCards_Fans);
		bb_generated.g_tInventory_Amount_RELATIONSHIP.m_value += m_CountOwnedCards(bb_generated.g_tCards_Sponsor);
		bb_generated.g_tInventory_Amount_RELATIONSHIP.m_value += m_CountOwnedCards(bb_generated.g_tCards_Relationship);
		return 0;
	}
	public final c_Flow p_BackPressed() {
		// Zero means no line is chosen, so back leaves the popup entirely.
		if (bb_generated.g_tMenu_InventoryLineChosen.m_value==0) {
			c_GShell.m_Pop("ShopPopup");
			return m_returnTo.p_Resume(c_FlowPacket.m_blank);
		} else {
			// With a line chosen, an open details overlay is closed first and the line stays
			// chosen. A second back press then clears the line.
			if (c_GShell.m_IsActiveScreen("Overlay","cardscarousel_carddetails")) {
				c_GShell.m_ClearShell("Overlay");
			} else {
				bb_generated.g_tMenu_InventoryLineChosen.m_value=0;
			}
		}
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		// The close button and the hardware back button share one path.
		if (t_name.compareTo("inventory.close")==0 || t_name.compareTo("back-pressed")==0) {
			return p_BackPressed();
		} else {
			if (t_name.compareTo("header.btn_Options")==0) {
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket p_pack) {
		return this;
	}
	public final String p___GetClassName(){return "F_Inventory";}
}
