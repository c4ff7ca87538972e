/*
 * Switches to the ads debug menu screen with a slide-in from the right.
 */
package uk.seltedor.baseball;

class c_TScreen_AdsDebug {
    public static int m_SetUpScreen() {
        c_TScreen.m_SetActive("mainmenu_adsdebug", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
        return 0;
    }
}
