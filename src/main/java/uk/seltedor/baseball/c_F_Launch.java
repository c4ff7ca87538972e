/*
 * One-time startup flow that does all its work in its constructor. It seeds the random generator,
 * creates the network object, applies Android settings, configures the catalogue and DLC paths,
 * starts the GUI frameworks and binds generated tweaks to gameplay globals. It then loads tweaks,
 * atlases, debug tools, sounds, locale characters and the save, and bumps the session count.
 * Finally it opens named pipes on the main pump station, each running its own long-lived flow,
 * with the "Logic" pipe starting the setup flow.
 */
package uk.seltedor.baseball;

class c_F_Launch extends c_Flow
{
	/**
	 * Points the atlas manager at the base key file and the listener at the high-resolution key
	 * suffix, then loads the key data.
	 */
	public final int p_InitAtlasAssets() {
		c_AtlasManager.m_baseKeyFileName = "Key.txt";
		c_AtlasListener.m_Get().m_keyFileSuffix = "HiRes.key";
		bb_std_lang.print(" USING HIGH RES ASSETS!");
		c_AtlasManager.m_LoadKeyData("Key.txt");
		return 0;
	}
	/**
	 * Sets the parse filter, the audio format string "mp3" and an update rate of 60 before the GUI
	 * is set up.
	 */
	public final int p_Launch_Android() {
		c_ParseBuffer.m_SetFilter("A");
		bb_globalvalues.g_fmt = "mp3";
		bb_app.g_SetUpdateRate(60);
		bb_guiinterfaces.g_SetupGUI();
		return 0;
	}
	public final c_F_Launch m_F_Launch_new() {
		super.m_Flow_new();
		bb_disclog.g_DiscLog("");
		bb_disclog.g_DiscLog("===========================================");
		bb_disclog.g_DiscLog("=               NSB Launched              =");
		bb_disclog.g_DiscLog("===========================================");
		// Seeding from the system clock gives each launch a different random sequence.
		bb_random.g_Seed = diddy.systemMillisecs();
		bb_class_network.g_network = new c_TNetwork().m_TNetwork_new();
		p_Launch_Android();
		// The catalogue is set up before the DLC paths are configured and the locale listener is
		// added.
		c_CatalogueManager.m_Get().p_Setup2();
		c_DLCService.m_SetDefaultURL("http://dlc.example/assets/");
		c_DLCService.m_SetLocalDLCPath("monkey://internal/assets_service/");
		c_DLCService.m_SetServerPath("../../../../DLC/");
		c_CatalogueManager.m_Get().p_AddListener(((new c_TLocaleListener().m_TLocaleListener_new())));
		bb_gui_frameworks.g_Init_Gui_Frameworks(false,false,"Define:(?VARIANT?=Normal)\n");
		bb_guiscriptextensions.g_Init_GuiExtensions_Frameworks(false);
		// The card and relationship bindings below read bb_generated fields, and they run after
		// this accessor initialisation.
		bb_generated.g_InitAccessors();
		// The match buffs are the buff cards 1 to 14 in the order bb_commentary declares them, except
		// that Inspiration is card 12, the card its commentary decoration names (SuddenRally, unused, 7).
		bb_commentary.g_buff_Anticipation=bb_generated.g_tCards_Buff_1;
		bb_commentary.g_buff_AtBat=bb_generated.g_tCards_Buff_2;
		bb_commentary.g_buff_CanOfCorn=bb_generated.g_tCards_Buff_3;
		bb_commentary.g_buff_ClutchMoment=bb_generated.g_tCards_Buff_4;
		bb_commentary.g_buff_HardWorker=bb_generated.g_tCards_Buff_5;
		bb_commentary.g_buff_HoleInTheirGlove=bb_generated.g_tCards_Buff_6;
		bb_commentary.g_buff_Inspiration=bb_generated.g_tCards_Buff_12;
		bb_commentary.g_buff_LaserArm=bb_generated.g_tCards_Buff_8;
		bb_commentary.g_buff_Overthrow=bb_generated.g_tCards_Buff_9;
		bb_commentary.g_buff_Pickoff=bb_generated.g_tCards_Buff_10;
		bb_commentary.g_buff_ReadThePitch=bb_generated.g_tCards_Buff_11;
		bb_commentary.g_buff_SuddenRally=bb_generated.g_tCards_Buff_7;
		bb_commentary.g_buff_ThrowEmAChair=bb_generated.g_tCards_Buff_13;
		bb_commentary.g_buff_TurnTwo=bb_generated.g_tCards_Buff_14;
		// Relationship ids as the dilemma numbers them: boss, team, fans, sponsors, partner.
		bb_globalvalues.g_RelationshipArray=new c_Serial_Float[]{bb_generated.g_tPlayer_RelationBoss,bb_generated.g_tPlayer_RelationTeam,bb_generated.g_tPlayer_RelationFans,bb_generated.g_tPlayer_RelationSponsors,bb_generated.g_tPlayer_RelationPartner};
		bb_generated.g_RegisterCustomClasses();
		c_SerialPublicist.m_Begin(new c_StringMap3 [] {c_Phrase.m_words},"_");
		bb_serialhelper.g_Serial_LoadTweaks("serial.ser");
		bb_shopflow.g_VariantCardPack();
		// Array order fixes each level's index: 0 is the MLB representation, and 1 to 4 are
		// secondary A to D.
		c_LeagueRepresentation.m_levels = new c_LeagueRepresentation[]{
			new c_MLB_Representation().m_MLB_Representation_new(),
			new c_SECONDARY_A_Representation().m_SECONDARY_A_Representation_new(),
			new c_SECONDARY_B_Representation().m_SECONDARY_B_Representation_new(),
			new c_SECONDARY_C_Representation().m_SECONDARY_C_Representation_new(),
			new c_SECONDARY_D_Representation().m_SECONDARY_D_Representation_new()
		};
		// Tweaks are loaded before the text scroll speed tweak is read on the next line.
		c_Tweaks.m_InitAndLoad();
		c_GelText.m_ModifyBounce(bb_generated.g_tGuiModule_TextScrollSpeed.m_value);
		p_InitAtlasAssets();
		bb_tweakinterface.g_InitialiseTweakInterface();
		c_DebugConsole.m_Init();
		bb_debug.g_AddConsoleCommands();
		c_AudioManager.m_Get().p_ForceSoundsLoad();
		c_TLocale.m_LoadUpperLowerChars();
		// The save is loaded or created before the session counter is incremented, so each launch
		// adds one to the saved count.
		c_GameSave.m_LoadOrCreateGameString();
		bb_generated.g_tGlobals_SessionNumber.m_value++;
		// Sign-in starts only when the auto-sign-in tweak is non-zero.
		if (bb_generated.g_tGlobals_AutoSignIn.m_value!=0) {
			bb_std_lang.print("Network SignIn Started");
			bb_class_network.g_network.p_beginUserSignIn();
		}
		// Each pipe name gets its own flow; the setup work continues in the "Logic" pipe.
		c_PumpStation.m_main.p_OpenPipe("Screen",new c_F_Screen().m_F_Screen_new());
		c_PumpStation.m_main.p_OpenPipe("Logic",new c_F_LaunchDoSetup().m_F_LaunchDoSetup_new());
		c_PumpStation.m_main.p_OpenPipe("Shine",new c_F_Shine().m_F_Shine_new());
		c_PumpStation.m_main.p_OpenPipe("Purchasing",new c_F_PurchasesIdle().m_F_PurchasesIdle_new());
		c_PumpStation.m_main.p_OpenPipe("Social",new c_F_Social().m_F_Social_new());
		c_PumpStation.m_main.p_OpenPipe("EventListener",new c_F_EventListener().m_F_EventListener_new());
		c_PumpStation.m_main.p_OpenPipe("FontManager",new c_F_FontManager().m_F_FontManager_new());
		c_PumpStation.m_main.p_OpenPipe("GUI",new c_F_GUI().m_F_GUI_new());
		c_PumpStation.m_main.p_OpenPipe("Extra",new c_F_UpdateExtra().m_F_UpdateExtra_new());
		c_PumpStation.m_main.p_OpenPipe("BackButtonListener",new c_F_BackButtonListener().m_F_BackButtonListener_new());
		c_PumpStation.m_main.p_OpenPipe("CatalogueManager",new c_F_CatalogueManager().m_F_CatalogueManager_new());
		c_PumpStation.m_main.p_OpenPipe("PhysicsSounds",new c_F_PhysicsSounds().m_F_PhysicsSounds_new());
		c_PumpStation.m_main.p_OpenPipe("ScreenFade",new c_F_ScreenFade().m_F_ScreenFade_new());
		c_PumpStation.m_main.p_OpenPipe("FTUE",new c_F_FUTEListener().m_F_FUTEListener_new());
		c_PumpStation.m_main.p_OpenPipe("Music",new c_F_Music().m_F_Music_new());
		// Global values are set up only after every pipe is open, and the network state is checked
		// last.
		bb_globalvalues.g_SetupGlobalValues();
		c_NetworkState.m_Get().p_Check();
		return this;
	}
	/**
	 * Returns null on every pump.
	 */
	public final c_Flow p_Pump() {
		return null;
	}
	public final String p___GetClassName(){return "F_Launch";}
}
