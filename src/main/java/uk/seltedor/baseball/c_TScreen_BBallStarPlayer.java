/*
 * Switches to the star player screen with a slide-in from the right.
 */
package uk.seltedor.baseball;

class c_TScreen_BBallStarPlayer {
    public static void m_SetUpScreen() {
        c_TScreen.m_SetActive("starplayer", false, false, new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true));
    }
}
