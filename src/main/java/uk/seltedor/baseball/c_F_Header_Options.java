/*
 * The options overlay flow. On entry and on each resume it sets the quit-increment tweak to 1.
 * Each button that leaves for another flow first sets that tweak to 0 and clears the settings
 * overlay shell, then enters that flow with the shared options context. The volume buttons act in
 * place and keep this flow active, while close and back go to p_CloseOptions from the base class.
 */
package uk.seltedor.baseball;

class c_F_Header_Options extends c_F_OptionsBase{
	public final c_F_Header_Options m_F_Header_Options_new(c_Options_Context packet){
		super.m_F_OptionsBase_new();
		m_contxt=packet;
		bb_generated.g_tMenu_QuitIncrement.m_value=1;
		return this;
	}

	public final c_F_Header_Options m_F_Header_Options_new2(){
		super.m_F_OptionsBase_new();
		return this;
	}
	
	public final c_Flow p_ButtonAbout(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		// About is the only exit that saves global player data before leaving.
		c_TPlayer.m_SaveGlobalData();
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		return bb_aboutmenuflow.g_EnterFlow_AboutMenu(m_contxt);
	}
	
	public final c_Flow p_ButtonFAQ(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		return bb_faqmenuflow.g_EnterFlow_FaqMenu(m_contxt);
	}
	
	public final c_Flow p_ButtonGamesWeLike(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		return bb_gameswelikemenuflow.g_EnterFlow_GamesWeLikeMenu(m_contxt);
	}
	
	public final c_Flow p_ButtonLanguage(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		return bb_languageflow.g_EnterFlow_Language(m_contxt);
	}

	
	public final void p_ButtonMusicVolume(){
		c_TScreen_Options.m_ButtonMusicVolume();
	}

	
	public final c_Flow p_ButtonPrivacy(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		return bb_privacymenuflow.g_EnterFlow_PrivacyMenu(m_contxt);
	}

	public final c_Flow p_ButtonQuitToMainMenu(){
        bb_generated.g_tMenu_QuitIncrement.m_value = 0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		
		// Quitting also clears the HUD and shop popup shells, which the other exits leave in
		// place.
		c_GShell.m_ClearShell("HUD");
		c_GShell.m_ClearShell("ShopPopup");
		
		// Whether progress is saved on quit comes from the context's m_saveOnQuit flag.
		return bb_optionsmenuflow.g_QuitToMainMenu(m_contxt.m_saveOnQuit);
	}

	
	public final c_Flow p_ButtonRestore(){
		bb_generated.g_tMenu_QuitIncrement.m_value=0;
		c_GShell.m_ClearShell("SettingsOverlayScreen");
		// Restore returns to the context's return flow, not to this options flow.
		return new c_F_RestorePurchases().m_F_RestorePurchases_new(m_contxt.m_returnTo);
	}

	
	public final void p_ButtonVolume(){
		c_TScreen_Options.m_ButtonVolume();
	}

	
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket message){
		String m=message.m_name;
		
		if (m.compareTo("options.btn_Close")==0 || m.compareTo("back-pressed")==0){
			return p_CloseOptions();
		}else if(m.compareTo("options.btn_Volume")==0){
			// The volume toggles fall through to return this, so the overlay stays open.
			p_ButtonVolume();
		}else if(m.compareTo("options.btn_MusicVolume")==0){
			p_ButtonMusicVolume();
		}else if(m.compareTo("options.btn_FAQ")==0){
			return p_ButtonFAQ();
		}else if(m.compareTo("options.btn_Privacy")==0){
			return p_ButtonPrivacy();
		}else if(m.compareTo("options.btn_About")==0){
			return p_ButtonAbout();
		}else if(m.compareTo("options.btn_Games")==0){
			return p_ButtonGamesWeLike();
		}else if(m.compareTo("options.btn_Quit")==0){
			return p_ButtonQuitToMainMenu();
		}else if(m.compareTo("options.btn_Language")==0){
			return p_ButtonLanguage();
		}else if(m.compareTo("options.btn_Restore")==0){
			return p_ButtonRestore();
		}

		return this;
	}
	
	
	@Override
	public final c_Flow p_Resume(c_FlowPacket pack){
		// Raised again on resume because the exits that led away set it to 0.
		bb_generated.g_tMenu_QuitIncrement.m_value=1;
		return super.p_Resume(pack);
	}
	
	@Override
	public final String p___GetClassName(){
		return "F_Header_Options";
	}
}
