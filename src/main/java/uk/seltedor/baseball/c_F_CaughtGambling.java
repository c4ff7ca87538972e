/*
 * Shows the too-young-to-gamble message and applies its penalties as soon as the flow is
 * constructed. The flow then waits for OK or back to move on to the follow-up news flow.
 */
package uk.seltedor.baseball;

class c_F_CaughtGambling extends c_Flow
{
	public final c_F_CaughtGambling m_F_CaughtGambling_new(){
		super.m_Flow_new();
		c_TScreen_Message.m_PushScreen("message",bb_locale.g_GetLocaleText("CMESSAGE_GAMBLINGTOOYOUNG"),false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		// The gambling value is halved in float and then truncated, so 7 becomes 3 and 1 becomes
		// 0.
		bb_generated.g_tPlayer_Gambling.m_value=(int)((float)(bb_generated.g_tPlayer_Gambling.m_value)*0.5f);
		// Each relationship is multiplied by its own settings fraction, so the size of each
		// penalty comes from the settings.
		bb_generated.g_tPlayer_RelationBoss.m_value*=bb_generated.g_tSettings_YoungGamblerBossFrac.m_value;
		bb_generated.g_tPlayer_RelationFans.m_value*=bb_generated.g_tSettings_YoungGamblerFansFrac.m_value;
		bb_generated.g_tPlayer_RelationSponsors.m_value*=bb_generated.g_tSettings_YoungGamblerSponsorsFrac.m_value;
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		// OK and the system back event both lead to the same news flow.
		if(t_name.compareTo("message.btn_Ok")==0 || t_name.compareTo("back-pressed")==0){
			return (new c_F_CaughtGamblingNews().m_F_CaughtGamblingNews_new());
		}else{
			if(t_name.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu((c_Flow)this,false);
			}
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_CaughtGambling";
	}
}
