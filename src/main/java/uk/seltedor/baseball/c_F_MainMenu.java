/*
 * Main menu flow: the constructor sets up the menu screen with the given transition and enables
 * language selection. OnMessage maps button names to next flows, returning this flow for anything
 * it does not route elsewhere.
 */
package uk.seltedor.baseball;

class c_F_MainMenu extends c_Flow{
	public final c_F_MainMenu m_F_MainMenu_new(c_Transition_Base t_transition){
		super.m_Flow_new();
		bb_std_lang.print("Entering Main Menu Flow");
		c_TScreen_MainMenu.m_SetUpScreen(t_transition);
		bb_generated.g_tLanguage_SelectEnabled.m_value = 1;
		return this;
	}
	public final c_F_MainMenu m_F_MainMenu_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonCareer(){
		return new c_F_SaveSlot().m_F_SaveSlot_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),true);
	}
	/**
	 * Builds a test career in slot 2 with debug turned off. It resets career data from
	 * "fakecareer.ser", creates the player, sets up leagues and saves. The menu stays current
	 * afterwards and the returned 0 is ignored.
	 */
	public final int p_ButtonFakeCareer(){
		bb_generated.g_tDebug_Enabled.m_value = 0;
		c_GameSave.m_saveslot = 2;
		bb_serialhelper.g_Serial_ResetCareer("fakecareer.ser");
		c_TPlayer.m_Create();
		// The save carries the competitions of the career's club, which loading the slot reads.
		c_BaseballComps.m_SetUpLeagues(bb_generated.g_tPlayer_ClubId.m_value);
		bb_globalvalues.g_player.p_SaveCareer();
		return 0;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_1 = t_mess.m_name;
		// Exit and the back button both quit the app; control still falls through to return this.
		if(t_1.compareTo("mainmenu.btn_Exit")==0 || t_1.compareTo("back-pressed")==0){
			bb_functions.g_ExitApp();
		}else{
			if(t_1.compareTo("mainmenu.btn_Career")==0){
				return p_ButtonCareer();
			}else{
				if(t_1.compareTo("mainmenu.btn_FakeCareer")==0){
					p_ButtonFakeCareer();
				}else{
					// Arcade, Game Center, App Store and Android Market buttons are matched but do
					// nothing, so the menu stays current.
					if(t_1.compareTo("mainmenu.btn_Arcade")==0){
					}else{
						if(t_1.compareTo("mainmenu.btn_GameCenter")==0){
						}else{
							if(t_1.compareTo("mainmenu.btn_AppStore")==0){
							}else{
								if(t_1.compareTo("mainmenu.btn_AndroidMarket")==0){
								}else{
									if(t_1.compareTo("mainmenu.langSelect")==0){
										return bb_languagemenuflow.g_EnterFlow_LanguageMenu(this);
									}
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_MainMenu";
	}
}
