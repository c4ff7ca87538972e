/*
 * Sets up the GUI through the object returned by c_GUIInterface.m_Get(). g_SetupGUI builds file
 * servers and search-path lists from g_dlcPath, sets the canvas and the input, localisation and
 * save/load handlers, adds named shells and registers screen classes under string IDs, then calls
 * g_SetUpDoodads. g_SetUpConstantScreens activates a fixed set of screens in shells that
 * g_SetupGUI adds by name.
 */
package uk.seltedor.baseball;

class bb_guiinterfaces{
	/**
	 * Listed first in every path list that g_SetupGUI builds. It is read when those lists are
	 * built, so it must be assigned before g_SetupGUI runs for the DLC folder to be part of them.
	 */
	static String g_dlcPath;
	/**
	 * Activates a fixed set of screens, mixing direct c_GShell.m_SetActive calls with each screen
	 * class's own m_SetUpScreen. The shell names match shells that g_SetupGUI adds, and ScreenFade
	 * uses c_T_ScreenFade.m_ID, the ID g_SetupGUI registers, so this call belongs after
	 * g_SetupGUI.
	 */
	public static void g_SetUpConstantScreens(){
		// ConstInit is the only activation here that passes false as the third argument; the
		// others pass true, true.
		c_GShell.m_SetActive("ConstInit", "constinit", false, true);
		c_TScreen_Background.m_SetUpScreen();
		c_GShell.m_SetActive("Footer", "footer", true, true);
		c_TScreen_Header.m_SetUpScreen();
		c_TScreen_CardsCarousel.m_SetUpScreen();
		c_TScreen_CardDrag.m_SetUpScreen();
		c_GShell.m_SetActive("SettingsOverlay", "quitmenu", true, true);
		c_GShell.m_SetActive("FTUE", "ftue", true, true);
		c_GShell.m_SetActive("ScreenFade", c_T_ScreenFade.m_ID, true, true);
	}
	/**
	 * Registers two doodad prototypes in the shared g_LangPair table. Each passes a fresh instance
	 * between two key strings, the second a shortened form of the first, as with ChartLine( and
	 * ChL(.
	 */
	public static void g_SetUpDoodads(){
		bb_parsable_framework.g_LangPair.p_Set8("ChartLine(", new c_ChartLine().m_ChartLine_new(), "ChL(");
		bb_parsable_framework.g_LangPair.p_Set8("BadgeTrigger(", new c_BadgeTrigger().m_BadgeTrigger_new(), "BT(");
	}
	/**
	 * Builds the whole GUI configuration in one pass and always returns 0. Order matters within
	 * it: Footer and Play are merged into GameScreen only after GameScreen has been added, and
	 * doodads are registered last, after the minigame screens.
	 */
	public static int g_SetupGUI(){
		// Tweak files come from five roots in this order: the DLC folder, bundled DLC, a relative
		// Serialised folder outside the working directory, bundled Serialised, then the current
		// directory.
		bb_serialhelper.g_tweaks_FileServer=new c_PathStackFileServer().m_PathStackFileServer_new(new String[]{g_dlcPath,"monkey://data/DLC/","../../../../nsb.data/Serialised/","monkey://data/Serialised/","./"});
		// Globals and career data each get their own state file server rather than a path list.
		bb_serialhelper.g_globals_FileServer=new c_StateFileServer().m_StateFileServer_new();
		bb_serialhelper.g_career_FileServer=new c_StateFileServer().m_StateFileServer_new();
		// The logical canvas is 640 wide by 1136 tall, drawn at scale 1.0.
		c_GUIInterface.m_Get().p_SetSize(new c_Point().m_Point_new(640,1136));
		c_GUIInterface.m_Get().p_SetDrawingScale(1.0f);
		c_GUIInterface.m_Get().p_SetDefaultImage("NewGUI/_Core/White.png");
		// UI script files are looked up in the DLC folder, then bundled DLC, then the bundled
		// screen definitions.
		bb_parsable_framework.g_Language_UIScript.m_server=new c_PathStackFileServer().m_PathStackFileServer_new(new String[]{g_dlcPath,"monkey://data/DLC/","monkey://data/NewGUI/Screens/"});
		// For each asset type, SetPath puts the DLC folder at the head and each AddPath appends a
		// bundled folder after it. Atlases are the one type that gets two bundled folders.
		c_GUIInterface.m_Get().p_ImagePath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_ImagePath().p_AddPath("monkey://data/DLC/");
		c_GUIInterface.m_Get().p_TexturePath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_TexturePath().p_AddPath("monkey://data/Textures/");
		c_GUIInterface.m_Get().p_SpinaryPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_SpinaryPath().p_AddPath("monkey://data/Spine/");
		c_GUIInterface.m_Get().p_AtlasesPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_AtlasesPath().p_AddPath("monkey://data/DLC/");
		c_GUIInterface.m_Get().p_AtlasesPath().p_AddPath("monkey://data/NewGUI/Atlases/");
		c_GUIInterface.m_Get().p_TweakValuesPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_TweakValuesPath().p_AddPath("monkey://data/Tweaks/");
		c_GUIInterface.m_Get().p_ModelPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_ModelPath().p_AddPath("monkey://data/Models/");
		c_GUIInterface.m_Get().p_ShaderPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_ShaderPath().p_AddPath("monkey://data/Shaders/");
		// Each screen class is registered as a prototype instance plus a string ID, with the empty
		// string as the third argument throughout.
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_UIScreen_Commentary().m_UIScreen_Commentary_new(),"match_commentary",bb_empty.g_emptyString);
		// The touch, localisation, UI message, save and load handlers are each fresh instances
		// handed to the interface.
		c_GUIInterface.m_Get().p_SetTouchInterface(new c_TouchInterface().m_TouchInterface_new());
		c_GUIInterface.m_Get().p_SetLocalizationInterface(new c_LocalizationInterface().m_LocalizationInterface_new());
		c_GUIInterface.m_Get().p_SetUIMessageCallback(new c_UIMessageCallback().m_UIMessageCallback_new());
		c_GUIInterface.m_Get().p_SetSaveCallback(new c_SaveCallback().m_SaveCallback_new());
		c_GUIInterface.m_Get().p_SetLoadCallback(new c_LoadCallback().m_LoadCallback_new());
		c_GUIInterface.m_Get().p_AudioPath().p_SetPath(g_dlcPath);
		c_GUIInterface.m_Get().p_AudioPath().p_AddPath("monkey://data/Sounds/");
		// The sound extension is built at run time from g_fmt. For example, if
		// bb_globalvalues.g_fmt held ogg, the second argument would be .ogg.
		c_GUIInterface.m_Get().p_LoadSoundConfig("Sounds.txt","."+bb_globalvalues.g_fmt);
		// Shells are added by name, each with false as the flag. These names are what m_SetActive
		// and p_SetDefaultShell refer to.
		c_GUIInterface.m_Get().p_AddShell("ConstInit",false);
		c_GUIInterface.m_Get().p_AddShell("TexturePrep",false);
		c_GUIInterface.m_Get().p_AddShell("Accessories",false);
		c_GUIInterface.m_Get().p_AddShell("Background",false);
		c_GUIInterface.m_Get().p_AddShell("PrevGameScreen",false);
		c_GUIInterface.m_Get().p_AddShell("GameScreen",false);
		// Footer, and later Play, are merged into GameScreen, which is added on the line before.
		c_GUIInterface.m_Get().p_AddMergedShell("Footer","GameScreen");
		c_GUIInterface.m_Get().p_AddShell("CardsCarousel",false);
		c_GUIInterface.m_Get().p_AddShell("CardsDrag",false);
		c_GUIInterface.m_Get().p_AddMergedShell("Play","GameScreen");
		c_GUIInterface.m_Get().p_AddShell("HUD",false);
		c_GUIInterface.m_Get().p_AddShell("ShopPopup",false);
		c_GUIInterface.m_Get().p_AddShell("Ticker",false);
		c_GUIInterface.m_Get().p_AddShell("Header",false);
		c_GUIInterface.m_Get().p_AddShell("SettingsOverlayScreen",false);
		c_GUIInterface.m_Get().p_AddShell("SettingsOverlay",false);
		c_GUIInterface.m_Get().p_AddShell("ModalOverlay",false);
		c_GUIInterface.m_Get().p_AddShell("PurchaseOverlay",false);
		c_GUIInterface.m_Get().p_AddShell("GameDebug",false);
		c_GUIInterface.m_Get().p_AddShell("Overlay",false);
		c_GUIInterface.m_Get().p_AddShell("Outcome",false);
		c_GUIInterface.m_Get().p_AddShell("FTUE",false);
		c_GUIInterface.m_Get().p_AddShell("Borders",false);
		c_GUIInterface.m_Get().p_AddShell("ScreenFade",false);
		c_GUIInterface.m_Get().p_AddShell("Transition",false);
		c_GUIInterface.m_Get().p_AddShell("Console",false);
		c_GUIInterface.m_Get().p_SetDefaultShell("GameScreen");
		c_GUIInterface.m_Get().p_SetTweakEmail("tweaks@studio.example");
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new(),"saveslot",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_WebPage().m_TScreen_WebPage_new(),"webpage",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_LeagueFixtures().m_TScreen_LeagueFixtures_new(),"leaguefixtures",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_League().m_TScreen_League_new(),"LeagueNBA",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_PlayoffBracket().m_TScreen_PlayoffBracket_new(),"playoffbracket",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Results().m_TScreen_Results_new(),"results",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Rewards().m_TScreen_Rewards_new(),"rewards",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new(),"choosenation",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_ChooseClub().m_AScreen_ChooseClub_new(),"chooseclub",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_POTY().m_AScreen_POTY_new(),"playeroftheyear",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_GameMenu().m_TScreen_GameMenu_new(),"gamemenu",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Dilemma().m_AScreen_Dilemma_new(),"dilemma",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new(),"clubfixtures",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new(),"skillchoice",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Relationships().m_AScreen_Relationships_new(),"relationships",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_BlackJack().m_AScreen_BlackJack_new(),"blackjack",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Roulette().m_TScreen_Roulette_new(),"roulette",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_Slots().m_AScreen_Slots_new(),"slots",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Racing().m_TScreen_Racing_new(),"racing",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Contract().m_TScreen_Contract_new(),"contract",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new(),"desiredtransfer",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Interview().m_TScreen_Interview_new(),"interview",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_ItemInterview().m_TScreen_ItemInterview_new(),"itemInterview",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Achievements().m_TScreen_Achievements_new(),"achievements",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_ChooseAvatar().m_TScreen_ChooseAvatar_new(),"chooseavatar",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_PostMatchLeaderboard().m_TScreen_PostMatchLeaderboard_new(),"LeaderboardOverlay",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Rate().m_TScreen_Rate_new(),"rateapp",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Borrow().m_TScreen_Borrow_new(),"borrow",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_BadgeEditor().m_TScreen_BadgeEditor_new(),"badge_editor",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_BadgeViewer().m_TScreen_BadgeViewer_new(),"badge_viewer",bb_empty.g_emptyString);
		// Screen fade registers under the c_T_ScreenFade.m_ID constant, the same one
		// g_SetUpConstantScreens activates, so the two stay matched if the ID changes.
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_T_ScreenFade().m_T_ScreenFade_new(),c_T_ScreenFade.m_ID,bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Background().m_TScreen_Background_new(),"background",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_Header().m_TScreen_Header_new(),"header",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_CardsCarousel().m_TScreen_CardsCarousel_new(),"cardscarousel",bb_empty.g_emptyString);
		c_GUIInterface.m_Get().p_RegisterScreenClass(new c_TScreen_CardDrag().m_TScreen_CardDrag_new(),"carddrag",bb_empty.g_emptyString);
		// Minigame screens are registered after the built-in list, and doodads after them.
		bb_screen_minigames.g_RegisterMinigameScreens();
		g_SetUpDoodads();
		return 0;
	}
}
