/*
 * Keeps one lazily created consent object whose queries give fixed answers (no ATT request in
 * progress, status 3, no consent needed, version "?" and 0.0) and whose request and settings
 * methods do nothing.
 */
package uk.seltedor.baseball;

class c_Consent {
    public c_Consent() {
    }
    static c_Consent m_instance;
    /**
     * Builds the instance on the first call and returns that same one afterwards; m_Consent_new
     * just returns this.
     */
    public static c_Consent m_GetInstance() {
        if (m_instance == null) {
            m_instance = new c_Consent().m_Consent_new();
        }
        return m_instance;
    }
    public final c_Consent m_Consent_new() {
        return this;
    }
    public final boolean p_IsATTRequestInProgress() {
        return false;
    }
    public final int p_ATTStatus() {
        return 3;
    }
    public final boolean p_NeedsATTConsent() {
        return false;
    }
    public final String p_GetIOSVersion() {
        return "?";
    }
    public final float p_GetIOSVersionNumber() {
        return 0.0f;
    }
    public final void p_RequestATT() {
    }
    public final void p_OpenAppATTSettings() {
    }
    public final void p_OpenGlobalATTSettings() {
    }
}
