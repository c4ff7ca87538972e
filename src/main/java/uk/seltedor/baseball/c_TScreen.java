/*
 * Keeps shared touch state for all screens and switches the active screen. m_Update reads the
 * virtual touch position each frame and lets the GUI interface handle the touch. On a new touch it
 * also stores that point as the start, so m_mx minus m_mstartx gives the drag distance.
 * m_SetActive runs a transition and records the resulting current screen's name.
 */
package uk.seltedor.baseball;

class c_TScreen extends c_GScreen {
    static float m_mstartx = 0.0f;
    static float m_mstarty = 0.0f;
    static float m_mx = 0.0f;
    static float m_my = 0.0f;
    
    public final c_TScreen m_TScreen_new() {
        super.m_GScreen_new();
        return this;
    }
    
    public static c_TScreen m__Inst_CreatePool() {
        return new c_TScreen().m_TScreen_new();
    }
    static c_TScreen m__inst_pool = null;
    
    @Override
    public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    
    @Override
    public c_Instantiatable p__Inst_Fact() {
        return new c_TScreen().m_TScreen_new();
    }
    
    public static int m_Update() {
        m_mx = bb_virtualdisplay.g_VTouchX(0, false);
        m_my = bb_virtualdisplay.g_VTouchY(0, false);
        c_GUIInterface t_gi = c_GUIInterface.m_Get();
        t_gi.p_CheckTouch();
        // The start point is set only on the frame a touch begins, so it holds steady while the
        // touch is dragged.
        if (bb_touch.g_gtouchhit) {
            m_mstartx = m_mx;
            m_mstarty = m_my;
        }
        return 0;
    }
    
    public static c_GScreen m_SetActive(String t_name, boolean t_dub, boolean t_late, c_Transition_Base t_transition) {
        // The border screen value is reset to "borders" before every switch.
        bb_generated.g_tMenu_BorderScreen.m_value = "borders";
        c_GScreen t_screen = c_TransitionManager.m_Get().p_Transition(t_name, t_transition, t_dub, t_late);
        c_GScreen t_activeScreen = c_GShell.m_GetCurrent2();
        // When no screen is current, the previously stored name is left unchanged.
        if (t_activeScreen != null) {
            bb_generated.g_tMenu_CurrentScreen.m_value = t_activeScreen.m_name;
        }
        return t_screen;
    }
}
