/*
 * Keeps one fade gadget in a static field shared by every instance of this screen, and reads or
 * sets its alpha through static methods. The gadget is only created in p_OnActive, so the alpha
 * methods depend on that having run first.
 */
package uk.seltedor.baseball;

class c_T_ScreenFade extends c_GScreen {
    static String m_ID;
    static c_T_ScreenFade m__inst_pool;
    static c_GGadget m_fade;

    public final c_T_ScreenFade m_T_ScreenFade_new() {
        super.m_GScreen_new();
        return this;
    }

    public static c_T_ScreenFade m__Inst_CreatePool() {
        return new c_T_ScreenFade().m_T_ScreenFade_new();
    }

    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_T_ScreenFade().m_T_ScreenFade_new();
    }

    @Override
    public final int p_OnActive() {
        // Each activation replaces the shared reference; a null result from m_CreateDurable2 is
        // only logged.
        m_fade = c_GGadget.m_CreateDurable2("ScreenFade", "ScreenFadeRect", 0, 0);
        if (m_fade != null) {
            bb_std_lang.print(">>>>>> Fade rect not null");
        }
        else {
            bb_std_lang.print(">>>>>> Fade rect null");
        }
        return 0;
    }

    public static float m_GetFadeAlpha() {
        return m_fade.m_root.m_colour.m_a;
    }

    public static float m_SetFadeAlpha(float alpha) {
        m_fade.m_root.p_SetAlpha(alpha);
        return 0.0f;
    }
}
