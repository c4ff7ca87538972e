/*
 * Holds one shared c_AnimInterface reference, which stays null until other code assigns it.
 */
package uk.seltedor.baseball;

class bb_animinterface {
    static c_AnimInterface g_currentAnimInterface = null;
}
