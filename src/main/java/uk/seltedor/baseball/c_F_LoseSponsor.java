/*
 * Cancels one active sponsor and tells the player. Slots are scanned from 9 down to 0, and only
 * the first slot above zero is cleared and named in a message. The sponsor relationship is then
 * zeroed or adjusted, depending on whether any sponsors remain.
 */
package uk.seltedor.baseball;

class c_F_LoseSponsor extends c_F_GameMenuSimpleMessage{
	public c_F_LoseSponsor(){
	}
	public final c_F_LoseSponsor m_F_LoseSponsor_new(){
		super.m_F_GameMenuSimpleMessage_new();
		for(int t_id=9;t_id>=0;t_id=t_id+-1){
			if(bb_generated.g_tSponsors.m_values[t_id]>0){
				String t_text=c_TLocale.m_InjectText("$sponsor",bb_locale.g_GetLocaleText("CMESSAGE_SPONSORCANCEL"),bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_id)));
				bb_globalvalues.g_player.p_GetSponsorAmount();
				bb_generated.g_tSponsors.m_values[t_id]=0;
				c_TScreen_Message.m_PushScreen("messagesponsor",t_text,false,true,"",false,(new c_Transition_SlideFromRight()).m_Transition_SlideFromRight_new(-1,true),"");
				float t_prevValue=bb_generated.g_tPlayer_RelationSponsors.m_value;
				// Counted after the slot was cleared, so zero means the removed sponsor was the
				// last one.
				if(c_TPlayer.m_CountSponsors()==0){
					bb_generated.g_tPlayer_RelationSponsors.m_value=0.0f;
				}else{
					bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationSponsors,30.0f,false);
				}
				break;
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_LoseSponsor";
	}
}
