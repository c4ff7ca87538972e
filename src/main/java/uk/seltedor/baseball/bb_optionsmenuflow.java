/*
 * Builds the flows that open the options screen or leave a game for the main menu. Both options
 * entries hand a c_Options_Context to a new c_F_Header_Options.
 */
package uk.seltedor.baseball;

class bb_optionsmenuflow {
    public static c_Flow g_EnterFlow_OptionsMenu(c_Flow m_returnTo, boolean m_saveOnQuit) {
        c_Options_Context p_optcontext = new c_Options_Context().m_Options_Context_new();
        p_optcontext.m_returnTo = m_returnTo;
        p_optcontext.m_saveOnQuit = m_saveOnQuit;
        // The help action is fixed as "Close" for every menu opened this way.
        p_optcontext.m_helpAction = "Close";
        return new c_F_Header_Options().m_F_Header_Options_new(p_optcontext);
    }

    public static c_Flow g_EnterFlow_OptionsMenu2(c_Options_Context p_optcontext) {
        return new c_F_Header_Options().m_F_Header_Options_new(p_optcontext);
    }

    public static c_Flow g_QuitToMainMenu(boolean m_saveOnQuit) {
        if (m_saveOnQuit) {
            bb_globalvalues.g_player.p_QuickSave();
        }
        // The quick save runs first, because the global player is cleared right after and would
        // leave nothing to save.
        bb_globalvalues.g_player = null;
        c_GameAudio.m_Get().p_StopAll();
        c_AudioManager.m_Get().p_StopAll();
        return bb_mainmenuflow.g_EnterFlow_MainMenu(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1, true));
    }
}
