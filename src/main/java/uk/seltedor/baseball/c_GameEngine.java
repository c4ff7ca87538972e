/*
 * Runs the app lifecycle. On create it loads fonts, opens the launch pipe, registers script
 * commands and starts the update thread. Each early render either handles a pending resume, or
 * loads atlases, swaps buffers and hands the frame to the updater, syncing with it on the next
 * frame. Suspend and resume manage analytics timing, social hooks and music.
 */
package uk.seltedor.baseball;

class c_GameEngine extends c_App implements c_CustomScriptCallback {
	c_UpdateThread m_updater;
	static c_GameEngine m_instance;
	boolean m_allAtlasesReady;
	/**
	 * Set once a frame has been swapped and handed to the updater; the next early render calls
	 * SyncOut first.
	 */
	static boolean m_needSync;
	/**
	 * Set by p_OnResume; the next early render reloads resources in place of its normal work, then
	 * clears it.
	 */
	static boolean m_resumeTriggered;
	/**
	 * When true, dev mode is turned off after the first resume, so later resumes skip the reparse.
	 */
	static boolean m_disableReparseAgain;
	public final c_GameEngine m_GameEngine_new() {
		super.m_App_new();
		return this;
	}
	public c_GameEngine() {
		m_updater = null;
		m_allAtlasesReady = false;
	}
	public final int p_AddCommands() {
		// Ignore is cleared before the three LangPair commands and the StatHistory serial entry
		// are registered.
		bb_parsable_framework.g_LangPair.m_ignore=false;
		bb_parsable_framework.g_LangPair.p_Set8("DisplayCard(",(new c_DisplayCard().m_DisplayCard_new()),bb_empty.g_emptyString);
		bb_serial_lang.g_serlang.p_Set6("StatHistory:(",(new c_StatHistory().m_StatHistory_new()));
		bb_parsable_framework.g_LangPair.p_Set8("ShowSplash(",(new c_ShowSplash().m_ShowSplash_new()),bb_empty.g_emptyString);
		return 0;
	}
	@Override
	public final int p_OnCreate() {
		m_instance=this;
		c_FontManagerFR.m_Get().p_Unload();
		c_FontManagerFR.m_fontPath.p_SetPath("Fonts/");
		c_FontManagerFR.m_Get().p_SetConfig("Fonts.txt");
		c_FontManagerFR.m_Get().p_Load("default","Fonts/SlotsCache.txt",0,0);
		c_PumpStation.m_main.p_OpenPipe("Launch",(new c_F_Launch().m_F_Launch_new()));
		p_AddCommands();
		c_GameNotifications.m_Get().p_OnCreate();
		m_updater = (new c_UpdateThread().m_UpdateThread_new());
		m_updater.Start(16*1024*10);
		c_Shader.m_LoadShaderConfig();
		return 0;
	}
	@Override
	public final int p_OnRender_Early() {
		if(m_needSync) {
			m_updater.SyncOut();
		}
		if(m_resumeTriggered) {
			c_Shader.m_LoadShaderConfig();
			m_allAtlasesReady=false;
			m_needSync=false;
			// Tweaks are reloaded only when reparse-on-resume, the debug stopper and dev mode all
			// allow it.
			if(c_GShell.m_reparseOnResume && c_DebugStopper.m_okToReparse && c_GShell.m_devMode) {
				bb_serialhelper.g_Serial_LoadTweaks("serial.ser");
				bb_shopflow.g_VariantCardPack();
			}
			c_GUIInterface.m_Get().p_OnResume2(new String[]{"GameScreen","Borders","FTUE","Header","SettingsOverlay","SettingsOverlayScreen","Background","Transition","Footer","CardsCarousel"});
			c_TLocale.m_ReloadGlyphsData();
			c_GShell.m_SetVisible("TexturePrep",true);
			m_resumeTriggered=false;
			if(m_disableReparseAgain) {
				c_GShell.m_devMode=false;
			}
			return super.p_OnRender_Early();
		}
		if(!c_AtlasManager.m_LoadRequiredAtlases()) {
			// Until the required atlases load, the frame returns 0 without rendering or calling
			// super, and no sync is owed on the next frame.
			m_needSync=false;
			return 0;
		}
		c_AtlasManager.m_UnloadUnwantedAtlases();
		m_needSync=true;
		c_GUIInterface.m_Get().p_SwapBuffers();
		c_FontManagerFR.m_GetFR().p_SwapBuffers();
		m_updater.NotifyIn();
		// Scratch pool 0 is reset before the GUI early render and pool 1 after it.
		c_ScratchPoolHub.m_Reset(0);
		c_GUIInterface.m_Get().p_Render_Early(false);
		c_ScratchPoolHub.m_Reset(1);
		return super.p_OnRender_Early();
	}
	@Override
	public final int p_OnRender_Late() {
		return 0;
	}
	@Override
	public final int p_OnUpdate() {
		return 0;
	}
	@Override
	public final int p_OnSuspend() {
		// Recorded so p_OnResume can measure the time away.
		c_SocialHub.m_Instance2().m_Flurry.m_pauseTime=bb_app.g_Millisecs();
		if(c_GShell.m_GetCurrent2()!=null) {
			c_SocialHub.m_Instance2().m_Flurry.p_AppMinimised();
		}
		c_SocialHub.m_Instance2().p_OnPause();
		if(bb_generated.g_tDecChanges_MusicPauseFix.m_value==1 && !c_MusicChannel.m_musicStopped) {
			bb_std_lang.print("Pausing music");
			c_F_Music.m_PauseForAd();
		}
		return super.p_OnSuspend();
	}
	@Override
	public final int p_OnResume() {
		m_resumeTriggered=true;
		c_Physics.m_Reset();
		c_RTTOnce.m_masterKey++;
		c_SocialHub.m_Instance2().p_OnResume();
		c_SocialHub.m_Instance2().m_Flurry.m_startTime=bb_app.g_Millisecs();
		// Integer division truncates: 18000000 ms away gives 300 minutes and starts a new session;
		// 17999999 ms gives 299 and does not.
		int t_1 = bb_app.g_Millisecs()-c_SocialHub.m_Instance2().m_Flurry.m_pauseTime;
		// new session after 300 minutes away
		if((t_1/60000)>=300) {
			c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
		}
		bb_globalvalues.g_SetUpGlobals();
		bb_generated.g_tGlobals_SessionNumber.m_value=bb_generated.g_tGlobals_SessionNumber.m_value+1;
		c_GameNotifications.m_Get().p_OnResume();
		if(bb_generated.g_tDecChanges_MusicPauseFix.m_value==1) {
			bb_std_lang.print("Resuming music");
			// Music resumes under the same flag and stopped check that paused it in p_OnSuspend.
			if(!c_MusicChannel.m_musicStopped) {
				c_F_Music.m_ResumeAfterAd();
			}
		}
		super.p_OnResume();
		return 0;
	}
	@Override
	public final int p_OnClose() {
		c_GameNotifications.m_Get().p_OnClose();
		c_TPlayer t_p = bb_globalvalues.g_player;
		super.p_OnClose();
		return 0;
	}
	@Override
	public final int p_OnBack() {
		return 0;
	}
	@Override
	public final int p_OnLoading() {
		return 0;
	}
	@Override
	public final int p_OnResize() {
		return 0;
	}
}
