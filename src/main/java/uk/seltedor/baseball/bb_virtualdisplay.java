/*
 * Static wrappers around the shared c_VirtualDisplay.m_Display object, used to update the virtual
 * display and read its size and touch positions.
 */
package uk.seltedor.baseball;

class bb_virtualdisplay {
    /**
     * Both boolean parameters are ignored, because the update call takes no arguments.
     */
    public static int g_PostUpdateVirtualDisplay(boolean t_zoomborders, boolean t_keepborders) {
        c_VirtualDisplay.m_Display.p_PostUpdateVirtualDisplay();
        return 0;
    }

    /**
     * The new object is not kept here; every other wrapper goes through the static m_Display.
     */
    public static int g_SetVirtualDisplay(int t_width, int t_height, float t_zoom) {
        new c_VirtualDisplay().m_VirtualDisplay_new(t_width, t_height, t_zoom);
        return 0;
    }

    /**
     * After each update the viewport is reconfigured from the default render-state viewport.
     */
    public static int g_UpdateVirtualDisplay(boolean t_zoomborders, boolean t_keepborders) {
        c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(t_zoomborders, t_keepborders);
        c_VirtualDisplay.m_Display.p_ConfigureViewport(c_RenderState.m_default_viewport);
        return 0;
    }

    public static float g_VDeviceHeight() {
        return c_VirtualDisplay.m_Display.m_vheight;
    }

    public static float g_VDeviceWidth() {
        return c_VirtualDisplay.m_Display.m_vwidth;
    }

    public static float g_VTouchX(int t_index, boolean t_limit) {
        return c_VirtualDisplay.m_Display.p_VTouchX(t_index, t_limit);
    }

    public static float g_VTouchY(int t_index, boolean t_limit) {
        return c_VirtualDisplay.m_Display.p_VTouchY(t_index, t_limit);
    }
}
