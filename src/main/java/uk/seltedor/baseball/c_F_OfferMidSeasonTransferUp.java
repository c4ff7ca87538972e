/*
 * Offers a mid-season move up to the next team. The message is built from the team found one step
 * up and the name of the level below the current one. Ok records acceptance in analytics and calls
 * p_EffectTransfer from the base class. Cancel and back both record refusal and return to the
 * career hub. The chosen team id and its row in the team tables are kept in base-class fields for
 * the transfer.
 */
package uk.seltedor.baseball;

class c_F_OfferMidSeasonTransferUp extends c_F_MidSeasonTransfer
{
	public c_F_OfferMidSeasonTransferUp() {
	}
	public final c_F_OfferMidSeasonTransferUp m_F_OfferMidSeasonTransferUp_new(){
		super.m_F_MidSeasonTransfer_new();
		m_newTeamId=c_BaseballComps.m_FindNextTeamUp(bb_generated.g_tPlayer_ClubId.m_value);
		// When no team is found above (-1), the current club id is used instead, so the lookup and
		// name read below still get a real id.
		if(m_newTeamId==-1){
			m_newTeamId=bb_generated.g_tPlayer_ClubId.m_value;
		}
		// Row of that team in the sorted team id table, used to read its name.
		m_newTeamIndex=bb_generated.g_tTeams_ID.p_FindSorted2(m_newTeamId);
		int t_oldlevel=bb_math2.g_Max(c_BaseballComps.m_leagueLevel-1,0);
		String t_str=bb_locale.g_GetLocaleText("CMESSAGE_MS_OFFER_TRANSFER_UP");
		t_str=bb_std_lang.replace(t_str,"$uplevelname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[t_oldlevel]));
		t_str=bb_std_lang.replace(t_str,"$newteamname",bb_generated.g_tTeams_Name.m_values[m_newTeamIndex]);
		c_TScreen_Message.m_PushScreen("messagemidseason",t_str,true,true,bb_locale.g_GetLocaleText("CMESSAGE_MS_EVALUATION_TITLE"),false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	/**
	 * Acceptance sets offer-up and accept-up to 1 and same-level to 0, then sends the event;
	 * always returns 0.
	 */
	public final int p_AnalyticsAccept(){
		bb_generated.g_tAnalytics_MSTransferStaySameLevel.m_value=0;
		bb_generated.g_tAnalytics_MSTransferOfferUp.m_value=1;
		bb_generated.g_tAnalytics_MSTransferAcceptUp.m_value=1;
		c_SocialHub.m_Instance2().m_Flurry.p_MidSeasonTransfer();
		return 0;
	}
	/**
	 * Refusal keeps offer-up at 1 but marks staying at the same level and clears accept-up.
	 */
	public final int p_AnalyticsRefuse(){
		bb_generated.g_tAnalytics_MSTransferStaySameLevel.m_value=1;
		bb_generated.g_tAnalytics_MSTransferOfferUp.m_value=1;
		bb_generated.g_tAnalytics_MSTransferAcceptUp.m_value=0;
		c_SocialHub.m_Instance2().m_Flurry.p_MidSeasonTransfer();
		return 0;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			p_AnalyticsAccept();
			return p_EffectTransfer(-1);
		}else{
			if(t_name.compareTo("message.btn_Cancel")==0){
				p_AnalyticsRefuse();
				return (new c_F_Career_Core().m_F_Career_Core_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
			}else{
				// Back counts as refusal, with the same analytics and destination as Cancel.
				if(t_name.compareTo("back-pressed")==0){
					p_AnalyticsRefuse();
					return (new c_F_Career_Core().m_F_Career_Core_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
				}else{
					if(t_name.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
					}
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_OfferMidSeasonTransferUp";
	}
}
