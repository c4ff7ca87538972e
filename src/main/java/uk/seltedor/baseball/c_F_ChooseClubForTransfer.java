/*
 * Lets the player choose a club to transfer to from the season-end list of clubs. If the screen
 * cannot be set up from that list, a no-clubs message is pushed instead and the shared list is set
 * to null. OK on that message starts a new season. Back returns to the query about staying with
 * the same club.
 */
package uk.seltedor.baseball;

class c_F_ChooseClubForTransfer extends c_Flow
{
	public final c_F_ChooseClubForTransfer m_F_ChooseClubForTransfer_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		if(!c_TScreen_DesiredTransfer.m_SetUpScreen(bb_seasonendflow.g_allClubsForTransfer,null)){
			c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_NOCLUBSINTERESTEDATALL"),false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
			// Nulling the shared list means later readers of it see no candidate clubs after this
			// failure.
			bb_seasonendflow.g_allClubsForTransfer=null;
		}
		return this;
	}
	public final c_F_ChooseClubForTransfer m_F_ChooseClubForTransfer_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("desiredtransfer.btn_Back")==0){
			return (new c_F_QueryNewSeasonWithSameClub().m_F_QueryNewSeasonWithSameClub_new(true));
		}else{
			if(t_name.compareTo("desiredtransfer.btn_Ok")==0){
				// OK proceeds only when the selected id resolves to a team; otherwise the press is
				// ignored and this flow stays.
				if(c_BaseballComps.m_GetTeam(bb_generated.g_tMenu_DesiredTransferSelected.m_value)!=null){
					return (new c_F_ApproachClub().m_F_ApproachClub_new());
				}
			}else{
				if(t_name.compareTo("message.btn_Ok")==0){
					return bb_seasonendflow.g_EnterFlow_NewSeason(0);
				}else{
					if(t_name.compareTo("header.btn_Options")==0){
						return bb_optionsmenuflow.g_EnterFlow_OptionsMenu((c_Flow)this,false);
					}
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_ChooseClubForTransfer";
	}
}
