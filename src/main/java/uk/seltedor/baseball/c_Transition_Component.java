/*
 * Base for one animated part of a transition, bound to one screen. p_Pump advances it and returns
 * true when done, and p_GetProgress reports 0 unless a subclass overrides it.
 */
package uk.seltedor.baseball;

abstract class c_Transition_Component {
    c_GScreen m_screen;

    c_Transition_Component() {
        this.m_screen = null;
    }

    public final c_Transition_Component m_Transition_Component_new(c_GScreen t_scrn) {
        this.m_screen = t_scrn;
        return this;
    }

    public final c_Transition_Component m_Transition_Component_new2() {
        return this;
    }

    public float p_GetProgress() {
        return 0.0f;
    }

    public abstract boolean p_Pump();
}
