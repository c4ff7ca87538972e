package uk.seltedor.baseball;

/**
 * Wall-clock timer in seconds based on bb_app.g_Millisecs; it is complete once the current time
 * reaches the start time plus the duration.
 */
class c_DelayTimer {
    float m_duration;
    /**
     * Stays 0 until p_start runs, so a timer that was never started is complete once the app time
     * reaches the duration.
     */
    float m_startTime;

    public c_DelayTimer() {
        this.m_duration = 1.0f;
        this.m_startTime = 0.0f;
    }

    public final c_DelayTimer m_DelayTimer_new(float t_duration, boolean t_startNow) {
        this.m_duration = t_duration;
        if (t_startNow) {
            p_start();
        }
        return this;
    }

    public final c_DelayTimer m_DelayTimer_new2() {
        return this;
    }

    public final float p_getTime() {
        return ((float)bb_app.g_Millisecs()) * 0.001f;
    }

    public final boolean p_isComplete() {
        // For example, a duration of 2 started at 10 seconds reports complete from 12 seconds on.
        return p_getTime() >= this.m_startTime + this.m_duration;
    }

    public final void p_start() {
        this.m_startTime = p_getTime();
    }
}
