/*
 * Shows the match-fixing message and cuts the player's relationships when the flow is constructed.
 * Only OK moves on, to the career core; the options button opens options, and all other names keep
 * this flow.
 */
package uk.seltedor.baseball;

class c_F_CaughtMatchfixing_Message extends c_Flow
{
	public final c_F_CaughtMatchfixing_Message m_F_CaughtMatchfixing_Message_new(){
		super.m_Flow_new();
		// Tags of the relationships shown on the message: partner and sponsors only when present
		String t_tags="BTF";
		if(bb_generated.g_tPlayer_RelationPartner.m_value>0.0f){
			t_tags=t_tags+"P";
		}
		if(c_TPlayer.m_CountSponsors()>0){
			t_tags=t_tags+"S";
		}
		c_TScreen_Message.m_PushScreen("messagematchfix",bb_locale.g_GetLocaleText("CMESSAGE_MATCHFIX_TEXT"),false,true,"",false,null,t_tags);
		// Each call passes minus three quarters of the current value, so a relationship at 80 is
		// sent a change of -60.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,-bb_generated.g_tPlayer_RelationBoss.m_value*0.75f,false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-bb_generated.g_tPlayer_RelationTeam.m_value*0.75f,false);
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationFans,-bb_generated.g_tPlayer_RelationFans.m_value*0.75f,false);
		// Partner is penalised only when above zero, the same test that adds the P tag, so the
		// message and the penalties stay in step.
		if(bb_generated.g_tPlayer_RelationPartner.m_value>0.0f){
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,-bb_generated.g_tPlayer_RelationPartner.m_value*0.75f,false);
		}
		if(c_TPlayer.m_CountSponsors()>0){
			// Sponsors get a fixed change of -100 instead of a fraction, and only when at least
			// one sponsor exists.
			bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationSponsors,-100.0f,false);
		}
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		// Back-pressed is not handled here, so the message can only be left through OK.
		if(t_name.compareTo("message.btn_Ok")==0){
			return (new c_F_Career_Core().m_F_Career_Core_new((c_Transition_Base)(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}else{
			if(t_name.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu((c_Flow)this,false);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_CaughtMatchfixing_Message";
	}
}
