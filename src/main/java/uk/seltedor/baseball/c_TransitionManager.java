/*
 * Lazily created single manager that starts screen changes on the "GameScreen" shell and drives
 * the active transition. p_Transition either hands the change to a transition object, which keeps
 * the outgoing screen in "PrevGameScreen" while it animates, or switches screens directly.
 * p_Update then pumps that transition once per call until it returns null.
 */
package uk.seltedor.baseball;

class c_TransitionManager {
    c_Transition_Base m_currentTransition;
    static c_TransitionManager m_instance;

    c_TransitionManager() {
        this.m_currentTransition = null;
    }

    public static c_TransitionManager m_Get() {
        if (m_instance == null) {
            m_instance = new c_TransitionManager().m_TransitionManager_new();
        }
        return m_instance;
    }

    /**
     * True from a successful p_Transition setup until the transition's p_Pump returns null.
     */
    public static boolean m_IsTransitioning() {
        return m_Get().m_currentTransition != null;
    }

    public final c_TransitionManager m_TransitionManager_new() {
        return this;
    }

    public final c_GScreen p_Transition(String t_screenName, c_Transition_Base t_trans, boolean t_push, boolean t_pop) {
        // A null transition or a c_Transition_TODO instance skips animation entirely.
        boolean t_fallback = t_trans == null;
        if (!t_fallback) {
            t_fallback = bb_std_lang.as(c_Transition_TODO.class, t_trans) != null;
        }
        c_GScreen t_nextScreen = null;
        if (!t_fallback) {
            this.m_currentTransition = t_trans;
            t_nextScreen = t_trans.p_Setup6(t_screenName, t_push, t_pop);
            // Setup returns null when there is no previous screen to animate out, for example with
            // an empty GameScreen stack, so the switch falls back to an immediate one.
            t_fallback = t_nextScreen == null;
        }
        if (t_fallback) {
            // The fallback clears any half-made transition state: there is no current transition,
            // PrevGameScreen is emptied and the active flag is reset to 0. Only then does it
            // switch by push, pop or set-active.
            this.m_currentTransition = null;
            c_GShell.m_ClearShell("PrevGameScreen");
            bb_generated.g_tMenu_TransitionActive.m_value = 0;
            if (t_push) {
                t_nextScreen = c_GShell.m_Push2("GameScreen", t_screenName, false, true);
            } else if (t_pop) {
                t_nextScreen = c_GShell.m_Pop("GameScreen");
            } else {
                t_nextScreen = c_GShell.m_SetActive("GameScreen", t_screenName, false, true);
            }
        }
        return t_nextScreen;
    }

    public final void p_Update() {
        if (this.m_currentTransition != null) {
            // The transition returns what should run next; null ends it and makes
            // m_IsTransitioning false.
            this.m_currentTransition = this.m_currentTransition.p_Pump();
        }
    }
}
