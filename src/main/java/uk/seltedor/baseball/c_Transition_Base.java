/*
 * Base for animated screen changes between the top of the "GameScreen" shell and a new screen.
 * p_Setup6 moves the outgoing screen to the "PrevGameScreen" shell, activates the incoming one and
 * returns it. Subclasses then register components and implement p_Pump, using p_PumpOutTransitions
 * and p_PumpInTransitions to advance them. When every in-component finishes, p_Finished restores
 * the stack and clears the previous-screen shell.
 */
package uk.seltedor.baseball;

abstract class c_Transition_Base {
    boolean m_pushGScreen;
    boolean m_popGScreen;
    c_GScreen m_prevScreen;
    c_GScreen m_nextScreen;
    c_Stack27 m_outTransitions;
    c_Stack27 m_inTransitions;

    c_Transition_Base() {
        this.m_pushGScreen = false;
        this.m_popGScreen = false;
        this.m_prevScreen = null;
        this.m_nextScreen = null;
        // Components are kept in two lists: one for the leaving screen and one for the arriving
        // screens.
        this.m_outTransitions = new c_Stack27().m_Stack_new();
        this.m_inTransitions = new c_Stack27().m_Stack_new();
    }

    public final c_Transition_Base m_Transition_Base_new() {
        return this;
    }

    /**
     * Publishes progress to a menu tweak, clamped so that 1.2 becomes 1 and -0.1 becomes 0.
     */
    public final void p_SetProgress(float progress) {
        bb_generated.g_tMenu_TransitionProgress.m_value = bb_math2.g_Clamp2(progress, 0.0f, 1.0f);
    }

    public c_GScreen p_Setup6(String t_screenName, boolean t_push, boolean t_pop) {
        this.m_pushGScreen = t_push;
        this.m_popGScreen = t_pop;
        if (c_GShell.m_Get("GameScreen").m_stack.p_Length2() > 0) {
            this.m_prevScreen = c_GShell.m_Get("GameScreen").m_stack.p_Pop();
            c_GShell.m_Get("PrevGameScreen").m_stack.p_Push51(this.m_prevScreen);
            c_GShell.m_SetVisible("PrevGameScreen", true);
        }
        // With no screen to move out, nothing else is set up and the caller falls back to a direct
        // switch.
        if (this.m_prevScreen == null) {
            return null;
        }
        // Marks the menu transition as active; p_Finished or the manager's fallback resets it to
        // 0.
        bb_generated.g_tMenu_TransitionActive.m_value = 1;
        if (this.m_pushGScreen) {
            this.m_nextScreen = c_GShell.m_Push2("GameScreen", t_screenName, false, true);
        } else if (this.m_popGScreen) {
            // The top was already moved to PrevGameScreen, so the screen beneath it becomes the
            // next screen and is told it is active.
            this.m_nextScreen = c_GShell.m_Get("GameScreen").m_stack.p_Top();
            this.m_nextScreen.p_OnActive();
        } else {
            this.m_nextScreen = c_GShell.m_SetActive("GameScreen", t_screenName, false, true);
        }
        return this.m_nextScreen;
    }

    public final void p_AddInTransition(c_Transition_Component t_component) {
        this.m_inTransitions.p_Push81(t_component);
    }

    public final void p_AddOutTransition(c_Transition_Component t_component) {
        // Without a leaving screen there is nothing to slide out, so the component is dropped.
        if (this.m_prevScreen != null) {
            this.m_outTransitions.p_Push81(t_component);
        }
    }

    public final boolean p_PumpOutTransitions() {
        boolean t_completed = true;
        int t_c = this.m_outTransitions.p_Length2();
        int t_i = 0;
        // Every component is pumped on every call, even ones already done, so all of them advance
        // together. The list counts as complete only when each reports true in the same pass, and
        // an empty list completes at once.
        while (t_i < t_c) {
            c_Transition_Component t_trans = this.m_outTransitions.p_Get4(t_i);
            t_i++;
            if (!t_trans.p_Pump()) {
                t_completed = false;
            }
        }
        if (t_completed) {
            return p_FinishedOutTransitions();
        }
        return false;
    }

    public final boolean p_PumpInTransitions() {
        boolean t_completed = true;
        int t_c = this.m_inTransitions.p_Length2();
        int t_i = 0;
        while (t_i < t_c) {
            c_Transition_Component t_trans = this.m_inTransitions.p_Get4(t_i);
            t_i++;
            if (!t_trans.p_Pump()) {
                t_completed = false;
            }
        }
        if (t_completed) {
            // Completing the in-list ends the whole transition through p_Finished.
            return p_FinishedInTransitions();
        }
        return false;
    }

    public final void p_Finished() {
        bb_generated.g_tMenu_TransitionActive.m_value = 0;
        // Only a pure push keeps the old screen; for a pop or a set-active it is discarded when
        // PrevGameScreen is cleared.
        if (this.m_pushGScreen && !this.m_popGScreen) {
            // Put the previous screen back beneath the newly pushed one
            c_Shell t_gsShell = c_GShell.m_Get("GameScreen");
            // Example: the stack [A, P] becomes [A] in setup, then [A, N] after the push;
            // inserting at 2 - 1 = 1 gives [A, P, N].
            t_gsShell.m_stack.p_Insert4(t_gsShell.m_stack.p_Length2() - 1, c_GShell.m_Get("PrevGameScreen").m_stack.p_Pop());
        }
        c_GShell.m_ClearShell("PrevGameScreen");
        this.m_prevScreen = null;
        this.m_nextScreen = null;
    }

    public final boolean p_FinishedOutTransitions() {
        return true;
    }

    public final boolean p_FinishedInTransitions() {
        p_Finished();
        return true;
    }

    public abstract c_Transition_Base p_Pump();
}
