/*
 * Turns escape-key hits, polled on each pump, into back-button handling. p_Pump calls
 * p_OnBackPressed, which drops presses too close together, then either routes to
 * p_AndroidFTUEOutMsg or resets a menu counter or broadcasts a "back-pressed" packet. The last
 * accepted press time is the only state kept.
 */
package uk.seltedor.baseball;

class c_F_BackButtonListener extends c_Flow{
	int m_lastPressMs=0;
	public final c_F_BackButtonListener m_F_BackButtonListener_new(){
		super.m_Flow_new();
		return this;
	}
	public final int p_AndroidFTUEOutMsg(){
		// Each early return leaves the press unhandled while a match, trial, shop popup, card
		// view, carousel or plain message is active.
		if((bb_generated.g_tMatchStatsMatchInProgress.m_value)!=0){
			return 0;
		}
		if((bb_generated.g_tTrial_Enabled.m_value)!=0){
			return 0;
		}
		if(c_GShell.m_IsActiveScreen("ShopPopup","cards_packopen")){
			return 0;
		}
		if(c_GShell.m_IsActiveScreen("Overlay","cardscarousel_carddetails")){
			return 0;
		}
		if(c_GShell.m_IsActiveScreen("GameScreen","message")){
			return 0;
		}
		if(c_GShell.m_GetCurrent("ShopPopup")!=null){
			return 0;
		}
		if(bb_generated.g_tCardsCarousel_IsVisible.m_value==1){
			return 0;
		}
		if(c_GShell.m_IsActiveScreen("GameScreen","messageandroidback")){
			// A second back press while the prompt is shown cancels it, which closes its pipe too.
			c_PumpStation.m_main.p_Send("AndroidBackMessage",(new c_FlowPacket()).m_FlowPacket_new("messageandback.btn_Cancel"));
		}else{
			// Otherwise the back prompt is shown.
			bb_messageflow.g_ShowAsyncAndroidBackMsg();
		}
		return 0;
	}
	public final int p_OnBackPressed(){
		bb_std_lang.print("OnBackPressed");
		// Ignore presses within 500ms of the previous one
		if(bb_app.g_Millisecs()-m_lastPressMs<500){
			return 0;
		}
		// Only accepted presses reset the stamp, so presses every 300ms from 1000 give 1000
		// accepted, 1300 ignored, 1600 accepted.
		m_lastPressMs=bb_app.g_Millisecs();
		if(bb_generated.g_tSession_CareerLoaded.m_value==1 && bb_generated.g_tFtue_Enabled.m_value!=0){
			p_AndroidFTUEOutMsg();
			return 0;
		}
		// One action per press, in order: clear the help increment, else clear SeeLeagues, else
		// broadcast.
		if(bb_generated.g_tMenu_GameMenuHelpIncrement.m_value>0){
			bb_generated.g_tMenu_GameMenuHelpIncrement.m_value=0;
		}else{
			if(bb_generated.g_tCombo_SeeLeagues.m_value>0){
				bb_generated.g_tCombo_SeeLeagues.m_value=0;
			}else{
				c_PumpStation.m_main.p_Broadcast((new c_FlowPacket()).m_FlowPacket_new("back-pressed"));
			}
		}
		return 0;
	}
	@Override
	public final c_Flow p_Pump(){
		// Key code 27 (escape) is what the back button reports
		if((bb_input.g_KeyHit(27))!=0){
			p_OnBackPressed();
		}
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_BackButtonListener";
	}
}
