/*
 * Decides whether a consent screen must be shown at startup or from the menu. It chooses between
 * the ATT-based privacy menu and the other consent menu. The consent version is synced before
 * checking, so a version bump re-applies the stored consent state. Startup returns null when no
 * screen is needed, and the caller then continues to its own destination through the relay stored
 * in the options packet.
 */
package uk.seltedor.baseball;

class bb_privacymenuflow {
    static boolean g_ALLOW_ADMOB_CHECK = false;

    public static c_Flow g_CheckAdmobStandaloneConsent(c_Relay t_returnTo) {
        // Always returns null, so no standalone Admob consent screen is ever produced here.
        return null;
    }

    public static c_Flow g_CheckStartupConsent(c_Relay t_returnTo) {
        bb_std_lang.print("CheckStartupConsent begin pendingAdmob[" + String.valueOf(bb_generated.g_tConsentGlobal_PendingAdmob.m_value) + "]...");
        // The version sync must run first, because it can re-apply consent and so change what the
        // checks below see.
        g_RefreshConsentByVersion();
        if (c_ConsentManager.m_ShouldUseATTConsent()) {
            bb_std_lang.print("CSC ...ShouldUseATTConsent=T");
            if (c_ConsentManager.m_NeedsConsentAttentionATT()) {
                bb_std_lang.print("CSC ...NeedsConsentAttentionATT=T");
                c_ConsentManager.m_SelectATTMessageScreen();
                // The current ATT status is stored before the screen opens, so consent reflects it
                // even if the screen is left without a choice.
                c_ConsentManager.m_SetConsentATT(c_ConsentManager.m_GetATTConsentCurrent());
                c_Options_Context t_packet = new c_Options_Context().m_Options_Context_new();
                t_packet.m_returnTo = t_returnTo;
                t_packet.m_saveOnQuit = false;
                t_packet.m_helpAction = "Close";
                return new c_F_PrivacyMenu_ATT().m_F_PrivacyMenu_ATT_new(t_packet, false, false);
            }
            // A pending screen value other than -1 reopens that ATT screen even when no attention
            // is needed.
            if (bb_generated.g_tConsentGlobal_PendingATTScreen.m_value != -1) {
                bb_generated.g_tConsent_ATTFlowScreen.m_value = bb_generated.g_tConsentGlobal_PendingATTScreen.m_value;
                c_Options_Context t_packet2 = new c_Options_Context().m_Options_Context_new();
                t_packet2.m_returnTo = t_returnTo;
                t_packet2.m_saveOnQuit = false;
                t_packet2.m_helpAction = "Close";
                return new c_F_PrivacyMenu_ATT().m_F_PrivacyMenu_ATT_new(t_packet2, false, false);
            }
        } else {
            bb_std_lang.print(".. using NSS Consent");
            if (c_ConsentManager.m_NeedsConsentAttention()) {
                bb_std_lang.print("CheckStartupConsent yes");
                c_Options_Context t_packet3 = new c_Options_Context().m_Options_Context_new();
                t_packet3.m_returnTo = t_returnTo;
                t_packet3.m_saveOnQuit = false;
                t_packet3.m_helpAction = "Close";
                return new c_F_PrivacyMenu().m_F_PrivacyMenu_new(t_packet3, false, false);
            }
            bb_std_lang.print("CheckStartupConsent no");
        }
        // Null means no consent screen is needed. The ATT branch also reaches this point when
        // nothing is pending.
        return null;
    }

    public static c_Flow g_EnterFlow_PrivacyMenu(c_Options_Context t_packet) {
        if (c_ConsentManager.m_ShouldUseATTConsent()) {
            // An ATT status of 3 opens screen 9, and any other status opens screen 8.
            if (c_ConsentManager.m_GetATTConsentCurrent() == 3) {
                bb_generated.g_tConsent_ATTFlowScreen.m_value = 9;
            } else {
                bb_generated.g_tConsent_ATTFlowScreen.m_value = 8;
            }
            return new c_F_PrivacyMenu_ATT().m_F_PrivacyMenu_ATT_new(t_packet, true, true);
        }
        return new c_F_PrivacyMenu().m_F_PrivacyMenu_new(t_packet, true, true);
    }

    public static String g_GetPrivacyURL() {
        return bb_generated.g_tConsent_PrivacyURL.p_AsString();
    }

    public static boolean g_NeedToRequestAdmobConsent() {
        // Always false.
        return false;
    }

    public static int g_RefreshConsentByVersion() {
        // This acts only when the stored version is lower, so equal or newer stored versions
        // change nothing. For example, stored 2 and current 3 update the stored value to 3 and
        // re-apply consent.
        if (bb_generated.g_tConsentGlobal_Version.m_value < bb_generated.g_tConsent_Version.m_value) {
            bb_std_lang.print("RefreshConsentByVersion:: Consent Version updated from v" + String.valueOf(bb_generated.g_tConsentGlobal_Version.m_value) + " to v" + String.valueOf(bb_generated.g_tConsent_Version.m_value) + ". Refreshing depending SDKs");
            bb_generated.g_tConsentGlobal_Version.m_value = bb_generated.g_tConsent_Version.m_value;
            c_ConsentManager.m_SetConsent(bb_generated.g_tConsentGlobal_NSConsentState.m_value);
        }
        return 0;
    }
}
