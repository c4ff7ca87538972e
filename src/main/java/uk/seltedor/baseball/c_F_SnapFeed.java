/*
 * Drives the snap feed screen and routes its buttons to the game menu, the casino, the shops and
 * the options. Leaving with teammates goes through a team relationship penalty flow in two cases:
 * when nothing was bought or repaired, and when the player heads for the casino. The purchase flag
 * is reset on entry, so only actions taken during this visit count.
 */
package uk.seltedor.baseball;

/**
 * The snap feed of lifestyle items. The item type to focus goes to the screen through
 * Snapfeed.FocusItem (-1 for none); the screen reports a buy or a repair in
 * Snapfeed.PurchaseOrRepairOccurred, which a shopping trip with teammates needs on leaving.
 */
class c_F_SnapFeed extends c_Flow{
	/**
	 * Set when the feed is entered as a shopping trip with teammates.
	 */
	boolean m_withTeammates=false;
	public final c_F_SnapFeed m_F_SnapFeed_new(c_Transition_Base t_transition,boolean t_withTeammates,int t_focusItem){
		super.m_Flow_new();
		m_withTeammates=t_withTeammates;
		bb_generated.g_tSnapfeed_FocusItem.m_value=t_focusItem;
		// Reset on entry so a purchase from an earlier visit does not count.
		bb_generated.g_tSnapfeed_PurchaseOrRepairOccurred.m_value=0;
		c_TScreen_SnapFeed.m_SetUpScreen(t_transition);
		return this;
	}
	public final c_Flow p_ButtonBack(){
		// Leaving a trip with teammates without buying or repairing anything costs team
		// relationship.
		if(m_withTeammates && bb_generated.g_tSnapfeed_PurchaseOrRepairOccurred.m_value==0){
			return new c_F_DingTeamRelationshipNoPurchase().m_F_DingTeamRelationshipNoPurchase_new();
		}
		// Otherwise back slides to the game menu.
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("snapfeed.btn_Back")==0 || t_name.compareTo("back-pressed")==0){
			return p_ButtonBack();
		}
		// The casino leaves back into the snap feed. Leaving a shopping trip with teammates for it
		// costs team relationship first.
		if(t_name.compareTo("snapfeed.btn_Casino")==0){
			if(m_withTeammates){
				return new c_F_DingTeamRelationshipWentCasino().m_F_DingTeamRelationshipWentCasino_new();
			}
			return new c_F_Casino().m_F_Casino_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		if(t_name.compareTo("header.buxshop")==0){
			// The shops and the options menu are given this flow so that they return to it.
			return new c_F_BuxShop().m_F_BuxShop_new(this);
		}
		if(t_name.compareTo("header.nrgshop")==0){
			return new c_F_NRGShop().m_F_NRGShop_new(this);
		}
		if(t_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
		}
		// Unknown messages leave the flow unchanged.
		return this;
	}
	public final String p___GetClassName(){
		return "F_SnapFeed";
	}
}
