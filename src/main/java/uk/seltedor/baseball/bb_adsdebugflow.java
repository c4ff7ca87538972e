/*
 * Creates a new c_F_AdsDebug flow, with no arguments, and returns it.
 */
package uk.seltedor.baseball;

class bb_adsdebugflow {
    public static c_Flow g_EnterFlow_AdsDebug() {
        return new c_F_AdsDebug().m_F_AdsDebug_new();
    }
}
