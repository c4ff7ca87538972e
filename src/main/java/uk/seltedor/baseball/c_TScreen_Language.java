/*
 * The language settings screen: setting up asks the shell to push the "language" layout, and
 * confirming pops the settings overlay. m_SetLanguage sets up the locale for a language and
 * region, optionally loads a partner-gender extra, and records the language id in a global. It
 * saves that choice only when asked to be permanent. It then purges, reparses and rebuilds screens
 * so they show the new text.
 */
package uk.seltedor.baseball;

class c_TScreen_Language extends c_TScreen{
	static c_TScreen_Language m__inst_pool;	
	static public void m_ButtonConfirm(){
		c_GShell.m_Pop("SettingsOverlayScreen");
	}
	static public int m_ResetScreens(boolean reinitTickers){
		c_GShell.m_Purge(new String[]{"startransition", "chooseclub"});
		if(reinitTickers)bb_baseball_tickers.g_InitialiseTickers();
		c_GShell.m_Reparse(new String[]{"GameScreen", "SettingsOverlay","FTUE","Borders"});
		return 0;
	}
	static public int m_SetLanguage(int languageId,int regionId,int partnerGender,boolean permanent){
		c_TLocale.m_SetUp(languageId,regionId);
		// A gender of 1 loads the boyfriend extra and 2 loads the girlfriend extra; any other
		// value loads neither.
		if(partnerGender==1)	c_TLocale.m_LoadExtra("boyfriend");
		if(partnerGender==2)	c_TLocale.m_LoadExtra("girlfriend");
		c_F_ChooseTeamRole.m_RefreshLocale();
		bb_generated.g_tGlobals_Language.m_value=languageId;
		if(permanent)	c_TPlayer.m_SaveGlobalData();
		c_TScreen_Language.m_ResetScreens(true);	// reinitTickers
		// Constant screens are set up after the reparse, so they pick up the newly loaded locale.
		bb_guiinterfaces.g_SetUpConstantScreens();
		return 0;
	}
	static public void m_SetUpScreen(){
		c_GShell.m_Push2("SettingsOverlayScreen", "language", false, true);
	}
	static public c_TScreen_Language m__Inst_CreatePool(){
		return new c_TScreen_Language().m_TScreen_Language_new();
	}
	public final c_TScreen_Language m_TScreen_Language_new(){
		super.m_TScreen_new();
		return this;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TScreen_Language().m_TScreen_Language_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
