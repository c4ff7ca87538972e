/*
 * Shows a message asking the player to open the page at g_urlFacebook, and returns to the game
 * menu whichever way they answer. The constructor marks the request as made in
 * g_tGlobals_FBLikeRequests.
 */
package uk.seltedor.baseball;

class c_F_RequestFacebookLike extends c_Flow{
	public final c_F_RequestFacebookLike m_F_RequestFacebookLike_new(){
		super.m_Flow_new();
		bb_generated.g_tGlobals_FBLikeRequests.m_value=1;
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE_NO_BUX"),true,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_Flow p_Agree(){
		bb_generated.g_tFeelGood.m_value=2;
		// The feel-good value is saved before the browser is launched.
		bb_globalvalues.g_player.p_QuickSave();
		bb_functions.g_LaunchBrowser(bb_globalvalues.g_urlFacebook,true);
		return bb_gamemenuflow.g_EnterFlow_GameMenu(false,(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		if(t_1.compareTo("message.btn_Ok")==0){
			return p_Agree();
		}else{
			// Cancel and back share one exit, which passes true to g_EnterFlow_GameMenu, whereas
			// agreeing passes false.
			if(t_1.compareTo("message.btn_Cancel")==0 || t_1.compareTo("back-pressed")==0){
				return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
			}else{
				if(t_1.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
				}
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_RequestFacebookLike";
	}
}
