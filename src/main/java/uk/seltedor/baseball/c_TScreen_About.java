/*
 * Opens the "about" screen through GShell's push call.
 */
package uk.seltedor.baseball;

class c_TScreen_About extends c_TScreen {
    public static int m_SetUpScreen() {
        // The screen is pushed with "SettingsOverlayScreen" rather than through a transition.
        c_GShell.m_Push2("SettingsOverlayScreen", "about", false, true);
        return 0;
    }
    
    public static c_TScreen_About m__Inst_CreatePool() {
        return new c_TScreen_About().m_TScreen_About_new();
    }
    
    public final c_TScreen_About m_TScreen_About_new() {
        super.m_TScreen_new();
        return this;
    }
    
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_TScreen_About().m_TScreen_About_new();
    }
    
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    
    /**
     * This field hides c_TScreen's pool field, so p__Inst_Pool returns this class's own pool.
     */
    static c_TScreen_About m__inst_pool = null;
}
