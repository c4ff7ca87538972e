/*
 * Holds four static c_TweakValueFloat fields in a package-private class, each null until assigned
 * elsewhere.
 */
package uk.seltedor.baseball;

class bb_netphysics {
    static c_TweakValueFloat g_tInt_NetPhysics_ShrinkStrong;
    static c_TweakValueFloat g_tInt_NetPhysics_ShrinkWeak;
    static c_TweakValueFloat g_tInt_NetPhysics_StretchStrong;
    static c_TweakValueFloat g_tInt_NetPhysics_StretchWeak;
}
