/*
 * Holds one static c_TweakValueFloat field, which stays null until it is assigned.
 */
package uk.seltedor.baseball;

class bb_networkstate {
    static c_TweakValueFloat g_tInt_Network_Status;
}
