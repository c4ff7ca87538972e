/*
 * Constructing this event pushes the localized teammates-shopping no-purchase message screen,
 * which slides in from the right, and then passes a -5 change to the player's team relationship.
 */
package uk.seltedor.baseball;

class c_F_DingTeamRelationshipNoPurchase extends c_F_GameMenuSimpleMessage{
	public final c_F_DingTeamRelationshipNoPurchase m_F_DingTeamRelationshipNoPurchase_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen("messageteam",bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESSHOPPING_NOPURCHASE"),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"T");
		// The change runs inside the constructor, so every construction of this event requests it
		// again.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-5.0f,false);
		return this;
	}
	public final String p___GetClassName(){
		return "F_DingTeamRelationshipNoPurchase";
	}
}
