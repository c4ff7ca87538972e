/*
 * Holds one animation instance per reel icon and sets their frames so that icons sit ICON_GAP
 * frames apart after an INIT_GAP offset. p_Load4 fills the array and must run before the other
 * methods.
 */
package uk.seltedor.baseball;

class c_AReel {
    static int m_ICON_GAP;
    static int m_INIT_GAP;
    static int m_NUM_ICONS;
    /**
     * Sized from NUM_ICONS when an instance is created, so NUM_ICONS must be set before
     * construction.
     */
    c_GelAnimInstance[] m_animations = new c_GelAnimInstance[c_AReel.m_NUM_ICONS];

    public final c_AReel m_AReel_new() {
        return this;
    }

    public final int p_Load4(c_GScreen t_screen, String t_ref) {
        c_GGadget t_gad = c_GGadget.m_CreateDisposable(t_screen, t_ref, 0, 0);
        for (int i = 0; i <= c_AReel.m_NUM_ICONS - 1; i++) {
            this.m_animations[i] = t_gad.p_AnimInst(i);
            this.m_animations[i].p_SetFrame((float) (c_AReel.m_INIT_GAP + (c_AReel.m_ICON_GAP * i)));
        }
        return 0;
    }

    public final int p_SetFrame(float t_frame) {
        for (int i = 0; i <= c_AReel.m_NUM_ICONS - 1; i++) {
            // Writes m_frame directly, without calling p_SetFrame, adding t_frame to each icon's
            // base offset.
            this.m_animations[i].m_frame = ((float) (c_AReel.m_ICON_GAP * i)) + t_frame + ((float) c_AReel.m_INIT_GAP);
        }
        return 0;
    }

    public final int p_SetIcon(int t_index) {
        for (int i = 0; i <= c_AReel.m_NUM_ICONS - 1; i++) {
            // Example: with INIT_GAP 5, ICON_GAP 10 and length 40, icon 1 at index 3 gets 45,
            // which wraps once to 5.
            int t_f = c_AReel.m_INIT_GAP + (c_AReel.m_ICON_GAP * i) + (c_AReel.m_ICON_GAP * t_index);
            // Wrap past the end of the reel animation
            if (((float) t_f) > this.m_animations[i].m_anim.m_length) {
                t_f = (int) ((float) t_f - this.m_animations[i].m_anim.m_length);
            }
            bb_std_lang.print("SetIcon:" + String.valueOf(t_f));
            this.m_animations[i].p_SetFrame((float) t_f);
        }
        return 0;
    }
}
