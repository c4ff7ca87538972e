/*
 * Draws a debug overlay whose parts are a grid snap status label, evenly spaced split lines, green
 * centre lines, a crosshair with coordinates at the touch point, and a rectangle between two
 * stored click points. All state lives in static fields, so every caller shares one overlay.
 * m_Draw is the only entry that draws the parts; it does nothing unless m_active is set, and it
 * shifts the origin to the device's left and top edges before drawing the parts.
 */
package uk.seltedor.baseball;

class c_DebugGrid {
    static boolean m_active;
    static boolean m_gridsnap;
    static int m_currentcolor;
    static int m_clickX;
    static int m_clickY;
    static int m_lastclickX;
    static int m_lastclickY;
    /**
     * Number of divisions per axis for the split grid; any value of 2 or less is clamped to 2 and
     * then no split lines are drawn.
     */
    static int m_splits;

    /**
     * Sets the drawing colour from m_currentcolor, wrapping any index above 4 back to 0 first; a
     * negative index matches no branch and leaves the current colour unchanged.
     */
    public static int m_ChangeColor() {
        if (m_currentcolor > 4) {
            m_currentcolor = 0;
        }
        if (m_currentcolor == 0) {
            bb_graphics.g_SetColor(255.0f, 0.0f, 255.0f);
        }
        if (m_currentcolor == 1) {
            bb_graphics.g_SetColor(0.0f, 255.0f, 255.0f);
        }
        if (m_currentcolor == 2) {
            bb_graphics.g_SetColor(255.0f, 255.0f, 0.0f);
        }
        if (m_currentcolor == 3) {
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        if (m_currentcolor == 4) {
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        }
        return 0;
    }

    public static int m_Update() {
        return 0;
    }

    public static int m_Draw() {
        String gsnap = "G. SNAP: OFF";
        // The label text is chosen before this check, but nothing is drawn or updated when the
        // overlay is inactive.
        if (!m_active) {
            return 0;
        }
        bb_virtualdisplay.g_UpdateVirtualDisplay(true, true);
        c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(true, true);
        if (m_gridsnap) {
            gsnap = "G. SNAP: ON";
        }
        // Drawn before the translate below, so the label sits at the top-left of the whole screen
        // rather than of the translated area.
        bb_graphics.g_DrawText(gsnap, 0.0f, 0.0f, 0.0f, 0.0f);
        bb_graphics.g_PushMatrix();
        // All later coordinates are relative to the device area's edges; the pop at the end
        // restores the previous matrix.
        bb_graphics.g_Translate(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge, c_VirtualDisplay.m_Display.m_device_ss_TopEdge);
        m_DrawSplitLines();
        m_DrawCenterLines();
        m_DrawMouseCoords();
        m_DrawMouseRect();
        bb_graphics.g_PopMatrix();
        return 0;
    }

    public static int m_DrawSplitLines() {
        // Also resets values below 2 to 2, so the grid never divides by zero or by a negative
        // count.
        if (m_splits <= 2) {
            m_splits = 2;
            return 0;
        }
        float t_AreaWidth = c_VirtualDisplay.m_Display.m_device_ss_Width;
        float t_AreaHeight2 = c_VirtualDisplay.m_Display.m_device_ss_Height;
        // For example, a width of 800 with 4 splits gives 200, and the loop then draws vertical
        // lines at 200, 400, 600 and 800, the last one on the far edge.
        float t_xIncrement = t_AreaWidth / ((float) m_splits);
        float t_yIncrement = t_AreaHeight2 / ((float) m_splits);
        float t_x = 0.0f;
        float t_y = 0.0f;
        m_ChangeColor();
        bb_graphics.g_SetAlpha(0.5f);
        for (int t_i = 1; t_i <= m_splits; t_i++) {
            t_y = t_yIncrement * ((float) t_i);
            bb_graphics.g_DrawLine(0.0f, t_y, t_AreaWidth, t_y);
            t_x = t_xIncrement * ((float) t_i);
            bb_graphics.g_DrawLine(t_x, 0.0f, t_x, t_AreaHeight2);
        }
        bb_graphics.g_SetAlpha(1.0f);
        return 0;
    }

    public static int m_DrawCenterLines() {
        float t_AreaWidth = c_VirtualDisplay.m_Display.m_device_ss_Width;
        float t_AreaHeight = c_VirtualDisplay.m_Display.m_device_ss_Height;
        bb_graphics.g_SetColor(0.0f, 255.0f, 0.0f);
        float t_y = t_AreaHeight / 2.0f;
        bb_graphics.g_DrawLine(0.0f, t_y, t_AreaWidth, t_y);
        float t_x = t_AreaWidth / 2.0f;
        bb_graphics.g_DrawLine(t_x, 0.0f, t_x, t_AreaHeight);
        return 0;
    }

    public static int m_DrawMouseCoords() {
        float t_AreaWidth = c_VirtualDisplay.m_Display.m_device_ss_Width;
        float t_AreaHeight2 = c_VirtualDisplay.m_Display.m_device_ss_Height;
        // The crosshair uses the virtual touch position while the label below is placed from the
        // raw mouse position.
        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(30.0f, 30.0f, 30.0f);
        bb_graphics.g_DrawLine(0.0f, bb_virtualdisplay.g_VTouchY(0, false), t_AreaWidth, bb_virtualdisplay.g_VTouchY(0, false));
        bb_graphics.g_DrawLine(bb_virtualdisplay.g_VTouchX(0, false), 0.0f, bb_virtualdisplay.g_VTouchX(0, false), t_AreaHeight2);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        // Keeps the label on screen: in the right half it goes 100 to the left of the pointer,
        // otherwise 10 to the right.
        float t_x = bb_input.g_MouseX() + 10.0f;
        if (bb_input.g_MouseX() > t_AreaWidth / 2.0f) {
            t_x = bb_input.g_MouseX() - 100.0f;
        }
        // In the top half the label drops 30 below the pointer, otherwise it rises 18 above it.
        float t_y = bb_input.g_MouseY() - 18.0f;
        if (bb_input.g_MouseY() < t_AreaHeight2 / 2.0f) {
            t_y = bb_input.g_MouseY() + 30.0f;
        }
        bb_graphics.g_DrawText("[" + String.valueOf(bb_virtualdisplay.g_VTouchX(0, false)) + ", " + String.valueOf(bb_virtualdisplay.g_VTouchY(0, false)) + "]", t_x, t_y, 0.0f, 0.0f);
        return 0;
    }

    public static int m_DrawMouseRect() {
        m_ChangeColor();
        bb_graphics.g_SetAlpha(0.5f);
        // Width and height are the last click minus the first click, so they go negative when the
        // last click is left of or above the first; for example, clicks at (100,50) then (160,90)
        // give W:60, H:40.
        bb_graphics.g_DrawRect((float) m_clickX, (float) m_clickY, (float) (m_lastclickX - m_clickX), (float) (m_lastclickY - m_clickY));
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        // The label is drawn 18 above the first click point.
        bb_graphics.g_DrawText("X:" + String.valueOf(m_clickX) + ", Y:" + String.valueOf(m_clickY) + ", W:" + String.valueOf(m_lastclickX - m_clickX) + ", H:" + String.valueOf(m_lastclickY - m_clickY), (float) m_clickX, (float) (m_clickY - 18), 0.0f, 0.0f);
        return 0;
    }
}
