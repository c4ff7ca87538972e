/*
 * Slide transition whose new screen starts at direction 1, to the right, and pushes the old screen
 * off to the left.
 */
package uk.seltedor.baseball;

class c_Transition_SlideFromRight extends c_Transition_Slide {
    public final c_Transition_SlideFromRight m_Transition_SlideFromRight_new(int t_upsellDir, boolean t_playSFX) {
        super.m_Transition_Slide_new(1, t_upsellDir, t_playSFX);
        return this;
    }
}
