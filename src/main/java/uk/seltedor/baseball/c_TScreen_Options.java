/*
 * Options screen whose two static button handlers step the global sound and music volume levels
 * through 0, 1 and 2 and pass each new level to the music layer. Instances come from the factory
 * or pool path, and both run the base screen constructor.
 */
package uk.seltedor.baseball;

class c_TScreen_Options extends c_TScreen {
    public static c_TScreen_Options m__Inst_CreatePool() {
        return new c_TScreen_Options().m_TScreen_Options_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public final c_TScreen_Options m_TScreen_Options_new() {
        super.m_TScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_TScreen_Options().m_TScreen_Options_new();
    }

    /**
     * Stops all game and managed audio before the change, then steps the level 0 to 1, 1 to 2 and
     * 2 to 0; any other value is left unchanged.
     */
    public static int m_ButtonVolume() {
        c_GameAudio.m_Get().p_StopAll();
        c_AudioManager.m_Get().p_StopAll();
        if (bb_generated.g_tGlobals_Volume.m_value == 0.0f) {
            bb_generated.g_tGlobals_Volume.m_value = 1.0f;
        } else if (bb_generated.g_tGlobals_Volume.m_value == 1.0f) {
            bb_generated.g_tGlobals_Volume.m_value = 2.0f;
        } else if (bb_generated.g_tGlobals_Volume.m_value == 2.0f) {
            bb_generated.g_tGlobals_Volume.m_value = 0.0f;
        }
        // The float level is truncated to int, so 2.0f reaches the music layer as 2.
        c_F_Music.m_RefreshMainVolume((int) bb_generated.g_tGlobals_Volume.m_value);
        return 0;
    }

    /**
     * Music level follows the same 0, 1, 2 cycle, but no sounds are stopped beforehand.
     */
    public static void m_ButtonMusicVolume() {
        if (bb_generated.g_tGlobals_MusicVolume.m_value == 0.0f) {
            bb_generated.g_tGlobals_MusicVolume.m_value = 1.0f;
        } else if (bb_generated.g_tGlobals_MusicVolume.m_value == 1.0f) {
            bb_generated.g_tGlobals_MusicVolume.m_value = 2.0f;
        } else if (bb_generated.g_tGlobals_MusicVolume.m_value == 2.0f) {
            bb_generated.g_tGlobals_MusicVolume.m_value = 0.0f;
        }
        c_F_Music.m_RefreshMusicVolume((int) bb_generated.g_tGlobals_MusicVolume.m_value);
        // Falling to 0 stops the channel and rising to 1 starts the background track; going from 1
        // to 2 starts nothing, so the current track keeps playing.
        if (bb_generated.g_tGlobals_MusicVolume.m_value == 0.0f) {
            c_MusicChannel.m_StopPlaying();
        } else if (bb_generated.g_tGlobals_MusicVolume.m_value == 1.0f) {
            c_MusicChannel.m_Play(c_MusicAudio.m_BACKGROUND, 1.0f, 1000.0f, false);
        }
        bb_std_lang.print("MusicState: " + bb_audio.g_MusicState());
    }
    /**
     * Shared pool instance returned by p__Inst_Pool.
     */
    static c_TScreen_Options m__inst_pool;
}
