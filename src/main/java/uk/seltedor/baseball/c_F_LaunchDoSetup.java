/*
 * Runs the app's one-time startup as a flow step and returns the flow that comes next. Pump
 * registers the SocialHub service components and loads global values. It then registers store
 * products, picks a language from the device when none is stored, and sets up the locale. After
 * that it builds tickers, teams, badges, shared screens and music. Finally it hands off to a
 * privacy-consent flow if one is returned, otherwise to the cloud flow. ProgressStartup is the
 * static routing step: it loads a career when an auto-load slot is set, otherwise it enters the
 * main menu.
 */
package uk.seltedor.baseball;

class c_F_LaunchDoSetup extends c_Flow{
	public final c_F_LaunchDoSetup m_F_LaunchDoSetup_new(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * Splits the device code on "_" or else "-" into a language part and a region part; a code
	 * with neither becomes a one-element array. Each remaining line of the codes file is
	 * tab-separated as id then code. For example, device "pt_BR" against row "7\tpt_BR" matches
	 * both parts and sets language 7, while a row coded just "pt" matches on the language part
	 * alone. The first matching row wins. Integer.parseInt throws if a matched id is not numeric.
	 */
	public final boolean p_GetLanguageFromDevice(){
		bb_std_lang.print("GetLanguageFromDevice: No language selected - picking from default device language");
		String s = CoreUtils.GetLanguageCode();
		String[] t_deviceLangBreakUp = bb_std_lang.emptyStringArray;
		if(s.indexOf("_")!=-1){
			t_deviceLangBreakUp = bb_std_lang.split(s,"_");
		}else{
			if(s.indexOf("-")!=-1){
				t_deviceLangBreakUp = bb_std_lang.split(s,"-");
			}else{
				t_deviceLangBreakUp = bb_std_lang.stringArray(1);
				t_deviceLangBreakUp[0] = s;
			}
		}
		String g_deviceLanguageLine = bb_app.g_LoadString("MyData/Languages/DeviceLanguageCodes.txt");
		String[] t_deviceLanguageCodes = bb_std_lang.split(g_deviceLanguageLine,"\n");
		// Drops the file's first line, so row matching starts at the second line.
		t_deviceLanguageCodes = (String[])bb_std_lang.sliceArray(t_deviceLanguageCodes,1);
		for(int i=0;i<=bb_std_lang.length(t_deviceLanguageCodes)-1;i=i+1){
			String[] t_LANG_BREAKUP = bb_std_lang.split(t_deviceLanguageCodes[i],"\t");
			// Lines without a tab, such as an empty trailing line after the last newline, fail the
			// length check and are skipped, as are rows whose id is "10".
			if(bb_std_lang.length(t_LANG_BREAKUP)>1 && t_LANG_BREAKUP[0].compareTo("10")!=0){
				String[] t_LANG_L_BREAKUP = bb_std_lang.split(t_LANG_BREAKUP[1],"_");
				if(bb_std_lang.length(t_LANG_L_BREAKUP)>1){
					// the device code may have no region part to compare against
					if(bb_std_lang.length(t_deviceLangBreakUp)>1 && t_LANG_L_BREAKUP[0].compareTo(t_deviceLangBreakUp[0])==0 && t_LANG_L_BREAKUP[1].compareTo(t_deviceLangBreakUp[1])==0){
						bb_generated.g_tGlobals_Language.m_value = Integer.parseInt(t_LANG_BREAKUP[0].trim());
						bb_std_lang.print("GetLanguageFromDevice: ... got language [" + String.valueOf(bb_generated.g_tGlobals_Language.m_value) + "] (from device lang[" + t_deviceLangBreakUp[0] + "])");
						break;
					}
				}else{
					if(bb_std_lang.length(t_LANG_L_BREAKUP)==1){
						if(t_LANG_L_BREAKUP[0].compareTo(t_deviceLangBreakUp[0])==0){
							bb_generated.g_tGlobals_Language.m_value = Integer.parseInt(t_LANG_BREAKUP[0].trim());
							bb_std_lang.print("GetLanguageFromDevice: ... got a language [" + String.valueOf(bb_generated.g_tGlobals_Language.m_value) + "] (from device lang[" + t_deviceLangBreakUp[0] + "])");
							break;
						}
					}
				}
			}
		}
		// This only detects a miss when the caller entered with -1, as Pump does. With no match
		// the value falls back to 0 and the method returns false.
		if(bb_generated.g_tGlobals_Language.m_value==-1){
			bb_generated.g_tGlobals_Language.m_value = 0;
			bb_std_lang.print("GetLanguageFromDevice: ... No language found. Defaulting to en[" + String.valueOf(bb_generated.g_tGlobals_Language.m_value) + "]");
			return false;
		}
		return true;
	}
	/**
	 * The ad waterfall config is applied before any component is added. Each component is built,
	 * activated with its own number and then added to the hub, in a fixed order.
	 */
	public static void m_InitialiseAPIs(){
		Firebase.GetInstance().StartSession();
		c_SocialHub.m_Instance2().m_adManager.p_ApplyConfig(bb_generated.g_tAdConfig_Waterfall.p_AsString());
		c_FlurryComponent t_flurryComp = new c_FlurryComponent().m_FlurryComponent_new();
		c_SocialHub.m_Instance2().p_Add10(t_flurryComp);
		c_AdMobComponent t_adComp = new c_AdMobComponent().m_AdMobComponent_new();
		t_adComp.p_Activate(1);
		c_SocialHub.m_Instance2().p_Add10(t_adComp);
		c_TwitterComponent t_twComp = new c_TwitterComponent().m_TwitterComponent_new();
		t_twComp.p_Activate(2);
		c_SocialHub.m_Instance2().p_Add10(t_twComp);
		c_LocalNotifyComponent t_localNotifyComp = new c_LocalNotifyComponent().m_LocalNotifyComponent_new();
		t_localNotifyComp.p_Activate(6);
		c_SocialHub.m_Instance2().p_Add10(t_localNotifyComp);
		c_CloudComponent t_cloudComp = new c_CloudComponent().m_CloudComponent_new();
		t_cloudComp.p_Activate(5);
		c_SocialHub.m_Instance2().p_Add10(t_cloudComp);
	}
	/**
	 * Device width and height are written after g_SetUpGlobals, so they hold the current screen
	 * size whatever that setup assigned. Always returns 0.
	 */
	public final int p_LoadGlobals(){
		bb_globalvalues.g_SetUpGlobals();
		bb_generated.g_tSettings_DeviceWidth.m_value = bb_app.g_DeviceWidth();
		bb_generated.g_tSettings_DeviceHeight.m_value = bb_app.g_DeviceHeight();
		return 0;
	}
	public static void m_CreateIAPs(){
		// Products are registered only when the store flag is 0; for any other value no IAP
		// component is added.
		if(bb_globalvalues.g_gAndroidStore==0){
			// Each of the 18 SKUs is the shared prefix plus a fixed product name; "removeads"
			// appears both here and in the consumables list.
			String t_iapProducts[] = bb_std_lang.stringArray(18);
			t_iapProducts[0] = bb_class_products.g_getSkuPrefix() + "currencypackone";
			t_iapProducts[1] = bb_class_products.g_getSkuPrefix() + "currencypacktwo";
			t_iapProducts[2] = bb_class_products.g_getSkuPrefix() + "currencypackthree";
			t_iapProducts[3] = bb_class_products.g_getSkuPrefix() + "currencypackfour";
			t_iapProducts[4] = bb_class_products.g_getSkuPrefix() + "currencypackfive";
			t_iapProducts[5] = bb_class_products.g_getSkuPrefix() + "probatpack";
			t_iapProducts[6] = bb_class_products.g_getSkuPrefix() + "proglovepack";
			t_iapProducts[7] = bb_class_products.g_getSkuPrefix() + "proshoepack";
			t_iapProducts[8] = bb_class_products.g_getSkuPrefix() + "progearbundle";
			t_iapProducts[9] = bb_class_products.g_getSkuPrefix() + "expertgearbundle";
			t_iapProducts[10] = bb_class_products.g_getSkuPrefix() + "proagentpack";
			t_iapProducts[11] = bb_class_products.g_getSkuPrefix() + "protrainerpack";
			t_iapProducts[12] = bb_class_products.g_getSkuPrefix() + "prostaffbundle";
			t_iapProducts[13] = bb_class_products.g_getSkuPrefix() + "expertagentpack";
			t_iapProducts[14] = bb_class_products.g_getSkuPrefix() + "experttrainerpack";
			t_iapProducts[15] = bb_class_products.g_getSkuPrefix() + "expertstaffbundle";
			t_iapProducts[16] = bb_class_products.g_getSkuPrefix() + "pronrgbundle";
			t_iapProducts[17] = bb_class_products.g_getSkuPrefix() + "removeads";
			String t_iapConsumables[] = new String[1];
			t_iapConsumables[0] = bb_class_products.g_getSkuPrefix() + "removeads";
			c_GoogleIAPComponent t_IAB = new c_GoogleIAPComponent().m_GoogleIAPComponent_new();
			t_IAB.p_Initialize("YOUR_GOOGLE_PLAY_LICENSE_KEY",true,t_iapProducts,t_iapConsumables);
			t_IAB.p_Activate(4);
			c_SocialHub.m_Instance2().p_Add10(t_IAB);
		}
	}
	public static int m_CreateScreens(){
		return 0;
	}
	/**
	 * An auto-load slot above -1 marks a career to resume. That slot is copied into the save slot,
	 * the menu sound is stopped, and a career-load flow is returned. Otherwise the main menu opens
	 * with no transition.
	 */
	public static c_Flow m_ProgressStartup(){
		bb_std_lang.print("F_LaunchDoSetup ProgressStartup");
		int t_boot = bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value;
		if(t_boot>-1){
			c_GameSave.m_saveslot = t_boot;
			c_TScreen_MainMenu.m_StopSound();
			return new c_F_LoadCareer().m_F_LoadCareer_new();
		}else{
			return bb_mainmenuflow.g_EnterFlow_MainMenu(null);
		}
	}
	/**
	 * Reapplies the ad waterfall, then reloads tweak values from "serial.ser", then refreshes
	 * card-pack variants, in that order.
	 */
	public static void m_RefreshOnlineGameConfigValues(){
		c_SocialHub.m_Instance2().m_adManager.p_ApplyConfig(bb_generated.g_tAdConfig_Waterfall.p_AsString());
		bb_serialhelper.g_Serial_LoadTweaks("serial.ser");
		bb_shopflow.g_VariantCardPack();
	}
	public final c_Flow p_Pump(){
		m_InitialiseAPIs();
		p_LoadGlobals();
		m_CreateIAPs();
		c_SocialHub.m_Instance2().p_OnStart();
		c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
		// The language must be resolved here because TLocale.m_SetUp on the next line reads it.
		if(bb_generated.g_tGlobals_Language.m_value==-1){
			p_GetLanguageFromDevice();
		}
		c_TLocale.m_SetUp(bb_generated.g_tGlobals_Language.m_value,0);
		m_CreateScreens();
		bb_baseball_tickers.g_InitialiseTickers();
		c_GShell.m_SetVisible("Ticker",true);
		c_SpecialProducts.m_Setup();
		int t_tempSlot = bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value;
		bb_std_lang.print("F_LaunchDoSetup Load - Slot: " + String.valueOf(t_tempSlot));
		// Global data is saved while the auto-load slot reads -1. The real slot is restored
		// afterwards so ProgressStartup can still act on it.
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value = -1;
		c_TPlayer.m_SaveGlobalData();
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value = t_tempSlot;
		c_BaseballComps.m_CreateTeams();
		c_BadgeGenerator.m_Init();
		bb_guiinterfaces.g_SetUpConstantScreens();
		c_F_Music.m_Setup();
		// The consent check receives a continuation that leads on to startup progress. A non-null
		// result means consent handling takes over; null falls through to the cloud flow.
		c_Flow t_privacy = bb_privacymenuflow.g_CheckStartupConsent(new c_R_ToProgressStartup().m_R_ToProgressStartup_new());
		if(t_privacy!=null){
			return t_privacy;
		}
		return bb_cloudflow.g_EnterFlow_Cloud(null);
	}
	public final String p___GetClassName(){
		return "F_LaunchDoSetup";
	}
}
