/*
 * Horizontal slide transition in which the leaving screen moves off one side while the arriving
 * screen enters from the other, and an open "ShopPopup" screen may move along with them. m_dir
 * picks the side the new screen starts on (1 or -1 in the subclasses), and m_upsellDir chooses how
 * the popup moves, with 0 leaving it alone.
 */
package uk.seltedor.baseball;

class c_Transition_Slide extends c_Transition_OutAndIn {
    boolean m_playSFX;
    int m_dir = 0;
    int m_upsellDir = 0;

    c_Transition_Slide() {
        this.m_playSFX = false;
    }

    public final c_Transition_Slide m_Transition_Slide_new(int t_dir, int t_upsellDir, boolean t_playSFX) {
        super.m_Transition_OutAndIn_new();
        this.m_dir = t_dir;
        this.m_upsellDir = t_upsellDir;
        this.m_playSFX = t_playSFX;
        return this;
    }

    public final c_Transition_Slide m_Transition_Slide_new2() {
        super.m_Transition_OutAndIn_new();
        return this;
    }

    public final c_Transition_Base p_Pump() {
        // The sound plays on the first pump only; clearing the flag keeps later frames silent.
        if (this.m_playSFX) {
            this.m_playSFX = false;
            c_NamedChannel.m_Play(c_Channels.m_UI, c_MenuAudio.m_SCREEN_TRANSITION, bb_generated.g_tTransition_SFXVol.m_value, 0);
        }
        // Progress comes from the first out-component, which setup always adds whenever it returns
        // a screen.
        p_SetProgress(this.m_outTransitions.p_Get4(0).p_GetProgress());
        return super.p_Pump();
    }

    public final c_GScreen p_Setup6(String t_screenName, boolean t_push, boolean t_pop) {
        c_GScreen t_nextScreen = super.p_Setup6(t_screenName, t_push, t_pop);
        if (t_nextScreen == null) {
            return null;
        }
        float t_speed = bb_generated.g_tTransition_Speed.m_value;
        // The off-screen distance is 1.3 device widths: with dir 1 and width 1000, the old screen
        // goes to -1300 while the new one starts at 1300 and slides to 0.
        p_AddOutTransition(new c_Transition_SlideComponent().m_Transition_SlideComponent_new(this.m_prevScreen, -this.m_dir * 1.3f * c_VirtualDisplay.m_Display.m_device_ss_Width, t_speed));
        // The in-component records the screen's current x as its start before the next line moves
        // the screen off-screen.
        p_AddInTransition(new c_Transition_SlideComponent().m_Transition_SlideComponent_new(this.m_nextScreen, 0.0f, t_speed));
        this.m_nextScreen.m_root.m_trans.m_x = this.m_dir * c_VirtualDisplay.m_Display.m_device_ss_Width * 1.3f;
        if (this.m_upsellDir != 0) {
            c_GScreen t_upsellScrn = c_GShell.m_GetCurrent("ShopPopup");
            if (t_upsellScrn != null) {
                float t_upsellEnd = 0.0f;
                // When m_upsellDir differs from m_dir, the popup slides to the old screen's exit
                // point; when they are equal, it jumps to the new screen's start and slides in to
                // 0 with it.
                if (this.m_upsellDir != this.m_dir) {
                    t_upsellEnd = (-this.m_dir) * c_VirtualDisplay.m_Display.m_device_ss_Width * 1.3f;
                } else {
                    t_upsellScrn.m_root.m_trans.m_x = t_nextScreen.m_root.m_trans.m_x;
                }
                p_AddInTransition(new c_Transition_SlideComponent().m_Transition_SlideComponent_new(t_upsellScrn, t_upsellEnd, t_speed));
            }
        }
        return t_nextScreen;
    }
}
