/*
 * Caches touch state from the GUI touch input in three flags that the query methods read.
 * g_GCheckTouch refreshes the flags, and g_GConsumeTouch clears the hit flag.
 */
package uk.seltedor.baseball;

class bb_touch {
    static boolean g_gtouchdown;
    static boolean g_gtouchhit;
    static boolean g_gtouchreleased;

    public static int g_GCheckTouch() {
        // A hit stays latched across checks until it is consumed, while down and released are
        // overwritten on every call.
        g_gtouchhit = g_gtouchhit || c_GUIInterface.m_Get().m_touchInt.p_GetTouchHit() != 0;
        g_gtouchdown = c_GUIInterface.m_Get().m_touchInt.p_GetTouchDown() != 0;
        g_gtouchreleased = c_GUIInterface.m_Get().m_touchInt.p_GetTouchReleased() != 0;
        return 0;
    }

    public static int g_GConsumeTouch() {
        g_gtouchhit = false;
        return 0;
    }

    /**
     * touchIndex is ignored, so every index gets the one cached flag.
     */
    public static boolean g_GTouchDown2(int touchIndex) {
        return g_gtouchdown;
    }

    public static boolean g_GTouchHit2(int touchIndex) {
        return g_gtouchhit;
    }

    public static boolean g_GTouchReleased2(int touchIndex) {
        return g_gtouchreleased;
    }

    public static boolean g_GTouchWithinClip() {
        c_Point touchPosition = c_GUIInterface.m_Get().p_GetTouchPosition();
        return c_RenderState.m_current_scissor.p_Contains6(touchPosition.m_x, touchPosition.m_y);
    }
}
