/*
 * Moves one screen's root x toward a target on each pump, using g_Lerp with m_speed, and remembers
 * the x it started from.
 */
package uk.seltedor.baseball;

class c_Transition_SlideComponent extends c_Transition_Component {
    float m_speed;
    float m_start;
    float m_target;

    c_Transition_SlideComponent() {
        this.m_speed = 0.0f;
        this.m_start = 0.0f;
        this.m_target = 0.0f;
    }

    public final c_Transition_SlideComponent m_Transition_SlideComponent_new(c_GScreen t_scrn, float t_target, float t_speed) {
        super.m_Transition_Component_new(t_scrn);
        this.m_speed = t_speed;
        this.m_start = t_scrn.m_root.m_trans.m_x;
        this.m_target = t_target;
        return this;
    }

    public final c_Transition_SlideComponent m_Transition_SlideComponent_new2() {
        super.m_Transition_Component_new2();
        return this;
    }

    /**
     * Ratio of the current x to the travel distance, which reads as a 0-to-1 fraction when the
     * slide starts at 0; for example start 0, target -1300 and x -650 give 0.5.
     */
    public final float p_GetProgress() {
        return this.m_screen.m_root.m_trans.m_x / (this.m_target - this.m_start);
    }

    public final boolean p_Pump() {
        this.m_screen.m_root.m_trans.m_x = bb_functions.g_Lerp(this.m_screen.m_root.m_trans.m_x, this.m_target, this.m_speed);
        // Within 1 unit the position snaps to the exact target and the component reports done, so
        // the slide ends precisely on the target value.
        if (bb_math2.g_Abs2(this.m_screen.m_root.m_trans.m_x - this.m_target) < 1.0f) {
            this.m_screen.m_root.m_trans.m_x = this.m_target;
            return true;
        } else {
            return false;
        }
    }
}
