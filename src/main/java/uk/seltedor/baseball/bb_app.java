/*
 * Static facade over one shared BBGame. Time, update rate, saved state, string loading, URL
 * opening and quitting are forwarded to g__game, so it must be set before any of these calls.
 * Device width and height are cached in fields and refreshed only by g_ValidateDeviceWindow, which
 * may tell g__app about a resize. g_EnumDisplayModes builds a list of display modes without
 * duplicates and picks a desktop mode.
 */
package uk.seltedor.baseball;

class bb_app {
    static c_DisplayMode g__desktopMode;
    static c_GameDelegate g__delegate;
    static c_DisplayMode[] g__displayModes;
    static BBGame g__game;
    static int g__updateRate;
    static int g__devWidth = 0;
    static int g__devHeight = 0;
    static c_App g__app;

    public static int g_DeviceHeight() {
        return g__devHeight;
    }

    public static int g_DeviceWidth() {
        return g__devWidth;
    }

    public static void g_EndApp() {
        g__game.Quit();
    }

    /**
     * Keeps the first mode seen for each width and height pair, in platform order; for example,
     * modes 800x600, 800x600 and 1024x768 give two entries.
     */
    public static void g_EnumDisplayModes() {
        BBDisplayMode[] modes = g__game.GetDisplayModes();
        c_IntMap seen = new c_IntMap().m_IntMap_new();
        c_Stack6 stack = new c_Stack6().m_Stack_new();
        int i = 0;
        while (i < bb_std_lang.length(modes)) {
            // width and height packed into one key to skip duplicate modes
            int key = (modes[i].width << 16) | modes[i].height;
            if (!seen.p_Contains2(key)) {
                c_DisplayMode mode = new c_DisplayMode().m_DisplayMode_new(modes[i].width, modes[i].height);
                seen.p_Insert(key, mode);
                stack.p_Push16(mode);
            }
            i++;
        }
        g__displayModes = stack.p_ToArray();
        BBDisplayMode desktopMode = g__game.GetDesktopMode();
        // Without a desktop mode from the platform, falls back to the cached device size, which is
        // 0 by 0 until g_ValidateDeviceWindow has run.
        if (desktopMode != null) {
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(desktopMode.width, desktopMode.height);
        } else {
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
    }

    public static String g_LoadState() {
        return g__game.LoadState();
    }

    public static String g_LoadState2(String str) {
        return g__game.LoadState(str);
    }

    public static String g_LoadString(String str) {
        return g__game.LoadString(bb_data.g_FixDataPath(str));
    }

    public static int g_Millisecs() {
        return g__game.Millisecs();
    }

    public static void g_OpenUrl(String str) {
        g__game.OpenUrl(str);
    }

    public static void g_SaveState(String str) {
        g__game.SaveState(str);
    }

    public static void g_SaveState2(String str, String str2) {
        g__game.SaveState(str, str2);
    }

    public static void g_SetUpdateRate(int i) {
        g__updateRate = i;
        g__game.SetUpdateRate(i);
    }

    /**
     * Updates the cache only when the size changed, and z decides whether g__app hears of it, so a
     * call with z false can record a new size silently.
     */
    public static void g_ValidateDeviceWindow(boolean z) {
        int width = g__game.GetDeviceWidth();
        int height = g__game.GetDeviceHeight();
        if (width != g__devWidth || height != g__devHeight) {
            g__devWidth = width;
            g__devHeight = height;
            if (z) {
                g__app.p_OnResize();
            }
        }
    }
}
