/*
 * Holds app-wide globals (player, store links, debug and store flags, screen offsets, version)
 * plus helpers for debug logging, version parsing and copying startup values into the generated
 * settings.
 */
package uk.seltedor.baseball;

class bb_globalvalues {
    static c_Serial_Float[] g_RelationshipArray = null;
    static boolean g_firstSession = false;
    static int g_gDebugMode = 0;
    static int g_gAndroidStore = 0;
    static String g_gVersion;
    static c_TPlayer g_player = null;
    static String g_urlFacebook;
    static String g_urlStoreStories;
    static String g_urlStoreRB;
    static String g_urlStoreRG;
    static String g_urlStoreNSC;
    static String g_urlStoreNSM;
    static String g_urlStoreNSS;
    static String g_urlRateApp;
    static String g_fmt;
    static float g_drawscl;
    static int g_widthDiffHalved = 0;
    static int g_widthDiff = 0;
    static int g_heightDiffHalved = 0;
    static int g_heightDiff = 0;
    static int g_lastInterstitialAdTime = 0;

    public static int g_Applog(String str) {
        // Output appears only when the debug mode is exactly 1; the result is 0 either way.
        if (g_gDebugMode == 1) {
            bb_std_lang.print(str);
        }
        return 0;
    }

    /**
     * The string is ignored; the flow is always resumed at once with the blank packet.
     */
    public static c_Flow g_CheckForAdvert(String str, c_Flow flow) {
        return flow.p_Resume(c_FlowPacket.m_blank);
    }

    public static int g_GetVersionInt(String str) {
        String replace = bb_std_lang.replace(bb_std_lang.replace(str, "v", ""), ".", "");
        if (replace.length() == 2) {
            replace = replace + "0";
        }
        if (replace.length() > 3) {
            replace = bb_std_lang.slice(replace, 0, 3);
        }
        if (replace.length() < 1) {
            replace = "0";
        }
        return Integer.parseInt(replace.trim());
    }

    public static int g_SetUpGlobals() {
        bb_downloadedimages.g_DownloadImageRefreshAll();
        return 0;
    }

    public static int g_SetupGlobalValues() {
        // The halved offsets come from the virtual display's left and top edges, truncated to int;
        // the full differences are twice those.
        g_widthDiffHalved = (int) c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
        g_widthDiff = g_widthDiffHalved * 2;
        g_heightDiffHalved = (int) c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
        g_heightDiff = g_heightDiffHalved * 2;
        bb_generated.g_tSettings_VerNum.m_value = g_gVersion;
        // The install version is set only while it still holds "None", so later sessions keep the
        // first installed version.
        if (bb_generated.g_tGlobals_InstallVerNum.m_value.compareTo("None") == 0) {
            bb_generated.g_tGlobals_InstallVerNum.m_value = g_gVersion;
        }
        bb_generated.g_tGlobals_IOSVersion.m_value = c_Consent.m_GetInstance().p_GetIOSVersion();
        bb_generated.g_tGlobals_IOSVersionFloat.m_value = c_Consent.m_GetInstance().p_GetIOSVersionNumber();
        bb_generated.g_tConsent_ShouldUseATT.m_value = c_Consent.m_GetInstance().p_NeedsATTConsent() ? 1 : 0;
        bb_std_lang.print("tGlobals_IOSVersion:: " + bb_generated.g_tGlobals_IOSVersion.m_value);
        bb_std_lang.print("tGlobals_IOSVersionFloat:: " + String.valueOf(bb_generated.g_tGlobals_IOSVersionFloat.m_value));
        bb_std_lang.print("tConsent_ShouldUseATT:: " + String.valueOf(bb_generated.g_tConsent_ShouldUseATT.m_value));
        bb_generated.g_tSettings_Platform.m_value = "Android";
        bb_generated.g_tSettings_Variant.m_value = "Normal";
        bb_std_lang.print("tSettings_Variant.value:: " + bb_generated.g_tSettings_Variant.m_value);
        return 0;
    }
}
