/*
 * Proposes an end-of-season transfer and stores the proposed club in the season-end flow's shared
 * next-season club field. The level change chooses that club: -1 gives the next team up, 0 the
 * current club and 1 the next team down. Ok enters the pursue-transfer flow, and Cancel asks about
 * a new season with the same club.
 */
package uk.seltedor.baseball;

class c_F_OfferSeasonEndTransfer extends c_Flow
{
	int m_newTeamIndex;
	public c_F_OfferSeasonEndTransfer() {
		m_newTeamIndex=0;
	}
	public final c_F_OfferSeasonEndTransfer m_F_OfferSeasonEndTransfer_new(int t_levelChange,int t_discussLevel,String t_reason){
		super.m_Flow_new();
		// Any other level change leaves the shared next-season club as it was.
		if(t_levelChange==-1){
			bb_seasonendflow.g_nextSeasonAutoClub=c_BaseballComps.m_FindNextTeamUp(bb_generated.g_tPlayer_ClubId.m_value);
		}else{
			if(t_levelChange==0){
				bb_seasonendflow.g_nextSeasonAutoClub=bb_generated.g_tPlayer_ClubId.m_value;
			}else{
				if(t_levelChange==1){
					bb_seasonendflow.g_nextSeasonAutoClub=c_BaseballComps.m_FindNextTeamDown(bb_generated.g_tPlayer_ClubId.m_value);
				}
			}
		}
		// A real move resets team and fan relations to random values between 60 and 70.
		if(t_levelChange!=0){
			bb_generated.g_tPlayer_RelationTeam.m_value=bb_functions.g_Rand(60,70);
			bb_generated.g_tPlayer_RelationTeam.m_value=bb_functions.g_Rand(60,70);
			bb_generated.g_tPlayer_RelationFans.m_value=bb_functions.g_Rand(60,70);
		}
		m_newTeamIndex=bb_generated.g_tTeams_ID.p_FindSorted2(bb_seasonendflow.g_nextSeasonAutoClub);
		// The level name shown is the current league level offset by t_discussLevel; level 2 with
		// t_discussLevel -1 uses name index 1.
		int t_levelToOfferIndex=t_discussLevel+c_BaseballComps.m_leagueLevel;
		c_TScreen_Message.m_PushScreen("message",bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText(t_reason),"$newlevelname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[t_levelToOfferIndex])),"$teamname",bb_generated.g_tTeams_Name.m_values[m_newTeamIndex]),true,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		// Clears the shared list of clubs for transfer once the offer is on screen.
		bb_seasonendflow.g_allClubsForTransfer=null;
		return this;
	}
	public final c_F_OfferSeasonEndTransfer m_F_OfferSeasonEndTransfer_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0){
			return bb_seasonendflow.g_EnterFlow_PursueTransfer();
		}else{
			if(t_name.compareTo("message.btn_Cancel")==0){
				return (new c_F_QueryNewSeasonWithSameClub().m_F_QueryNewSeasonWithSameClub_new(false));
			}else{
				if(t_name.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_OfferSeasonEndTransfer";
	}
}
