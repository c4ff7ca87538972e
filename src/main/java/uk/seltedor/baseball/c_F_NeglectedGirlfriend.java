/*
 * Constructing this flow pushes the partner's message screen with a localized long-time-girlfriend
 * text, sliding in from the right, then adjusts the player's partner relationship by -10.
 */
package uk.seltedor.baseball;

class c_F_NeglectedGirlfriend extends c_F_GameMenuSimpleMessage{
	public final c_F_NeglectedGirlfriend m_F_NeglectedGirlfriend_new(){
		super.m_F_GameMenuSimpleMessage_new();
		c_TScreen_Message.m_PushScreen(bb_globalvalues.g_player.p_GetPartnerMsgScrnName(),bb_locale.g_GetLocaleText("CMESSAGE_LONGTIMEGIRLFRIEND"),false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"P");
		// Each construction applies this -10 once, after the screen is pushed.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,-10.0f,false);
		return this;
	}
	public final String p___GetClassName(){
		return "F_NeglectedGirlfriend";
	}
}
