/*
 * Runs the energy drink flows. One entry checks the queued can and either resumes, reports full
 * energy, opens a confirm prompt or drinks at once. Drinking spends the can, adds its energy, logs
 * it, saves and resumes the caller with a "DrankNRG" packet. When energy is short, the player goes
 * to the shop or a drink prompt, depending on whether any can is available.
 */
package uk.seltedor.baseball;

class bb_drinknrgflow {
	//drinks the queued NRG can, going through a prompt first when energy is above 75
	
	public static c_Flow g_EnterFlow_DrinkNextNRGCan(c_Flow t_from) {
		c_CardData cardNRG;
		//check id NRG to drink 
		cardNRG =  bb_std_lang.as(c_CardData.class, bb_generated.g_tToDrink.p_PointingAt());
		if (cardNRG == bb_generated.g_tCardsEmpty) {
			return t_from.p_Resume(c_FlowPacket.m_blank);
		}
		// At 100 or more the queue is cleared too, so the same can is not offered again.
		if (bb_generated.g_tPlayer_Energy.m_value >= 100) {
			bb_generated.g_tToDrink.p_Set9(bb_generated.g_tCardsEmpty);
			c_TQuickMessage.m_ClearAll(true);
			c_TQuickMessage.m_Create("splashmessageNRG", bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"), 1500);
			return t_from.p_Resume(c_FlowPacket.m_blank);
		}		
		//enter the prompt:
		if (bb_generated.g_tPlayer_Energy.m_value > 75) {
			return new c_F_DrinkNRG_High().m_F_DrinkNRG_High_new(t_from);
		} else {
			return g_DrinkNRG(t_from);
		}
	}
		
	
	/**
	 * Resumes the caller with a blank packet when nothing is queued. This guard matters because
	 * the high-energy prompt can lead here later.
	 */
	public static c_Flow g_DrinkNRG(c_Flow t_from) {
		
		float bef = bb_generated.g_tPlayer_Energy.m_value;
		
		c_CardData cardNRG;
		//check id NRG to drink 
		cardNRG =  bb_std_lang.as(c_CardData.class, bb_generated.g_tToDrink.p_PointingAt());
		if (cardNRG == bb_generated.g_tCardsEmpty) {
			return t_from.p_Resume(c_FlowPacket.m_blank);
		}
		
				
		// The queue is cleared before the count drops, and the preview button is updated after, so
		// it sees the new owned count.
		bb_generated.g_tToDrink.p_Set9(bb_generated.g_tCardsEmpty);
		cardNRG.p_Owned2(cardNRG.p_Owned() -1);
		bb_drinknrgflow.g_UpdateNRGPreviewButton();
		bb_globalvalues.g_player.p_UpdateEnergy(cardNRG.p_EnergyCost());
		c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan(cardNRG.m_ref);
		bb_globalvalues.g_player.p_QuickSave();
		c_F_Commentary com = bb_std_lang.as(c_F_Commentary.class, t_from);			
		float aft = bb_generated.g_tPlayer_Energy.m_value;
		
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		return t_from.p_Resume(new c_FlowPacket().m_FlowPacket_new("DrankNRG"));
		
	}			
	
	
	
	
	
	/**
	 * Shows the first owned can, scanning from entry 1 so entry 0 is never chosen. If none is
	 * owned, it falls back to g_tCards_NRG_1.
	 */
	public static int g_UpdateNRGPreviewButton() {
		int i = 1;
		c_CardData c;
		while (i < bb_std_lang.length(bb_generated.g_tCards_NRG.m_entries)) {
			c = bb_generated.g_tCards_NRG.p_GetCardData(i);
			if (c.p_Owned() > 0) {
				bb_generated.g_tPlayer_OwnedNRG.p_Set9(c);
				return 0;
			}
			i = i + 1;
		}
		bb_generated.g_tPlayer_OwnedNRG.p_Set9(bb_generated.g_tCards_NRG_1);
		return 0;		
	}
	
	
	public static c_Flow g_EnterFlow_NotEnoughEnergy(c_Flow t_from, String t_activity, float t_totalEnergyRequired, boolean t_warningBeep, c_RewardData t_rewardplacement) {
		// A result of -1 means no can is available, so the player goes to the NRG shop. Otherwise
		// the prompt offers the next available can along with the reward placement and required
		// energy.
		if (bb_globalvalues.g_player.p_GetNextAvailableNRG() == -1) {
			return new c_F_NRGShop().m_F_NRGShop_new(t_from);			
		}
		return new c_F_NRG_DrinkPrompt().m_F_NRG_DrinkPrompt_new(t_from, bb_globalvalues.g_player.p_GetNextAvailableNRG(), t_rewardplacement, t_totalEnergyRequired);				
	}
	
	
	
}
