/*
 * Shows the confirmation for a contract renewed at the same club, then leads into the news
 * headline flow. The constructor starts a 1.5 second timer. The first p_Pump after the timer
 * completes saves, sets the boss relation, and pushes the message over the game menu. OK or back
 * then creates the renewal news item and switches to the news screen.
 */
package uk.seltedor.baseball;

class c_F_RenegotiateContract_ShowMessage extends c_Flow{
	c_TContractOffer m_offer=null;
	c_DelayTimer m_delayTimer=null;
	public final c_F_RenegotiateContract_ShowMessage m_F_RenegotiateContract_ShowMessage_new(c_TContractOffer t_offer){
		super.m_Flow_new();
		m_offer=t_offer;
		m_delayTimer=(new c_DelayTimer().m_DelayTimer_new(1.5f,true));
		return this;
	}
	public final c_F_RenegotiateContract_ShowMessage m_F_RenegotiateContract_ShowMessage_new2(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1=t_mess.m_name;
		// Back acts the same as OK here, so either way continues to the news step.
		if(t_1.compareTo("message.btn_Ok")==0 || t_1.compareTo("back-pressed")==0){
			return p_ShowNews();
		}else{
			if(t_1.compareTo("header.btn_Options")==0){
				return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump(){
		if(m_delayTimer!=null && m_delayTimer.p_isComplete()){
			// Nulling the timer makes this block run only once.
			m_delayTimer=null;
			bb_tweakinterface.g_ResetProgressTweaks();
			bb_globalvalues.g_player.p_QuickSave();
			// Replaces "$clubname" in the locale text with the club's short name.
			String t_msg=c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERSAMECLUB"),m_offer.m_club.p_getShortName());
			if(bb_globalvalues.g_player.p_GotAgent()!=0){
				t_msg=t_msg+(" "+bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST"));
			}
			bb_generated.g_tPlayer_RelationBoss.m_value=m_offer.m_club.m_negotiateBossRel;
			// The game menu is set up first so that it sits beneath the message screen pushed
			// below.
			c_TScreen_GameMenu.m_SetUpScreen(3,true,(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
			bb_generated.g_tSplashMessage_SplashOutcome.m_value=1;
			c_TScreen_Message.m_PushScreen("message",t_msg,false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		}
		return this;
	}
	public final c_Flow p_ShowNews(){
		// The feel-good settings are copied from the new-club values before the news item is
		// created.
		bb_newsflow.g_feel_good_show=3;
		bb_globalvalues.g_player.m_tempShowFreq=(int)bb_generated.g_tFeelGood_NewClubFrequency.m_value;
		bb_globalvalues.g_player.m_tempShowCumulative=(int)bb_generated.g_tFeelGood_NewClubCumulative.m_value;
		c_News.m_DoNews("CNEWS_RENEWCONTRACTMOBILE",null,bb_globalvalues.g_player.m_myclub,null,0,0,0,bb_various.g_TwitterTag("CNEWS_RENEWCONTRACTMOBILE"));
		c_TScreen_WebPage.m_SetUpScreen_News((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return (new c_F_News_Headline_To_GameMenu().m_F_News_Headline_To_GameMenu_new());
	}
	@Override
	public final String p___GetClassName(){
		return "F_RenegotiateContract_ShowMessage";
	}
}
