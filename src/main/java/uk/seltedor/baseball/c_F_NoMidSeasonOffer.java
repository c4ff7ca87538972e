/*
 * Tells the player that no mid-season transfer is offered, shows the localized reason in a message
 * screen and returns to the career hub on Ok or back.
 */
package uk.seltedor.baseball;

class c_F_NoMidSeasonOffer extends c_Flow
{
	public c_F_NoMidSeasonOffer() {
	}
	public final c_F_NoMidSeasonOffer m_F_NoMidSeasonOffer_new(String t_reason){
		super.m_Flow_new();
		// Clears the mid-season transfer status before the message is built.
		bb_generated.g_tPlayer_MidSeasonTransferStatus.m_value=0;
		// Level names are read one below the current league level, floored at 0; level 3 uses name
		// index 2, and levels 0 and 1 both use index 0.
		int t_oldlevel=bb_math2.g_Max(c_BaseballComps.m_leagueLevel-1,0);
		String t_str=bb_locale.g_GetLocaleText(t_reason);
		// The reason key is localized first, then the level name and the club's full name are
		// substituted in.
		t_str=bb_std_lang.replace(t_str,"$uplevelname",bb_locale.g_GetLocaleText(c_BaseballComps.m_levelNames[t_oldlevel]));
		t_str=bb_std_lang.replace(t_str,"$teamname",bb_globalvalues.g_player.m_myclub.p_getFullName());
		// The analytics flags record staying at the same level with no offer up, and then the
		// event is sent.
		bb_generated.g_tAnalytics_MSTransferStaySameLevel.m_value=1;
		bb_generated.g_tAnalytics_MSTransferOfferUp.m_value=0;
		c_SocialHub.m_Instance2().m_Flurry.p_MidSeasonTransfer();
		c_TScreen_Message.m_PushScreen("messagemidseason",t_str,false,true,bb_locale.g_GetLocaleText("CMESSAGE_MS_EVALUATION_TITLE"),false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_NoMidSeasonOffer m_F_NoMidSeasonOffer_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("message.btn_Ok")==0 || t_name.compareTo("back-pressed")==0){
			return (new c_F_Career_Core().m_F_Career_Core_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}else{
			if(t_name.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_NoMidSeasonOffer";
	}
}
