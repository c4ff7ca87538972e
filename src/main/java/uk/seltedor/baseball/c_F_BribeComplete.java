/*
 * Pays out a pending bribe. It clears the bribed flag, reports the amount to the analytics hub as
 * received bux, adds the same amount to the bank and shows the completion message. Ok or back
 * moves on to the reward choice flow, and the options button opens options with this flow as the
 * return point.
 */
package uk.seltedor.baseball;

class c_F_BribeComplete extends c_Flow{
	public final c_F_BribeComplete m_F_BribeComplete_new(){
		super.m_Flow_new();
		bb_generated.g_tPlayer_Bribed.m_value=0;
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_globalvalues.g_player.m_bribeamount,"Shady",true);
		bb_globalvalues.g_player.p_UpdateBank(bb_globalvalues.g_player.m_bribeamount);
		// The $amount placeholder in the locale text is replaced with the formatted cash string of
		// the same amount that was just banked.
		c_TScreen_Message.m_PushScreen("messageshady",bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBECOMPLETE"),"$amount",bb_various.g_GetStringCash(bb_globalvalues.g_player.m_bribeamount)),false,true,"",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),"");
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("message.btn_Ok")==0 || name.compareTo("back-pressed")==0){
			return new c_F_RewardChoice().m_F_RewardChoice_new(false);
		}
		if(name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_BribeComplete";
	}
}
