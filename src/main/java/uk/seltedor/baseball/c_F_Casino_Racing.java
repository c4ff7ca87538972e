/*
 * The horse racing betting flow. The transition constructor shows the screen. The second
 * constructor sets up a fresh race and is used when coming back from a result. Starting a race
 * needs a selected horse, a placed bet and the screen's acceptance. Failing those, the flow shows
 * a message, hands over to the bet flow, or goes to caught gambling.
 */
package uk.seltedor.baseball;

class c_F_Casino_Racing extends c_F_Casino_Base{
	public final c_F_Casino_Racing m_F_Casino_Racing_new(c_Transition_Base transition){
		super.m_F_Casino_Base_new();
		c_TScreen_Racing.m_SetUpScreen(transition);
		return this;
	}
	public final c_F_Casino_Racing m_F_Casino_Racing_new2(){
		super.m_F_Casino_Base_new();
		c_TScreen_Racing.m_SetUpRace();
		return this;
	}
	public final c_Flow p_BackPressed(){
		// Back quits only at stage 0. At any other stage it is ignored.
		if(bb_generated.g_tHorseRacing_GameStage.m_value==0){
			return this.p_ButtonQuit();
		}
		return this;
	}
	public final c_Flow p_ButtonQuit(){
		c_TScreen_Racing.m_ButtonQuit();
		return bb_globalvalues.g_CheckForAdvert("ShowAd_Casino",new c_R_BackToCasino().m_R_BackToCasino_new());
	}
	public final c_Flow p_ButtonRace(){
		int horse=bb_generated.g_tHorseRacing_SelectedHorse.m_value;
		// A selected horse of 0 means none is chosen, so the flow shows a message and stays where
		// it is.
		if(horse==0){
			bb_messageflow.g_ShowAsyncSimpleMessage("message",bb_locale.g_GetLocaleText("CMESSAGE_SELECTHORSE"),"",true);
			return this;
		}
		c_Flow flow=this.p_TryPlaceBet();
		if(flow!=null){
			return flow;
		}
		// The screen's race call receives the chosen horse. True starts the race flow for a horse
		// that is not owned; false means caught gambling.
		if(c_TScreen_Racing.m_ButtonRace(horse)){
			return new c_F_Casino_Racing_Race().m_F_Casino_Racing_Race_new(false);
		}
		return new c_F_CaughtGambling().m_F_CaughtGambling_new();
	}
	public final c_Flow p_OnMessage(c_FlowPacket m_package){
		String name=m_package.m_name;
		if(name.compareTo("casino.btn_StakeDown")==0){
			c_TScreen_Casino.m_ButtonStakeDown();
		}else{
			if(name.compareTo("casino.btn_StakeUp")==0){
				c_TScreen_Casino.m_ButtonStakeUp();
			}else{
				if(name.compareTo("racing.btn_Quit")==0){
					return this.p_ButtonQuit();
				}
				if(name.compareTo("racing.btn_Race")==0){
					return this.p_ButtonRace();
				}
				if(name.compareTo("header.buxshop")==0){
					return new c_F_BuxShop().m_F_BuxShop_new(this);
				}
				if(name.compareTo("header.nrgshop")==0){
					return new c_F_NRGShop().m_F_NRGShop_new(this);
				}
				if(name.compareTo("header.btn_Options")==0){
					return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
				}
				if(name.compareTo("casino.btn_Back")==0 || name.compareTo("back-pressed")==0){
					return this.p_BackPressed();
				}
				// Unmatched messages return here, so only the two stake buttons reach the table
				// rebuild below.
				return this;
			}
		}
		// Rebuilds the runners table after a stake change.
		c_TScreen_Racing.m_SetUpRunnersTable();
		return this;
	}
	public final String p___GetClassName(){
		return "F_Casino_Racing";
	}
}
