/*
 * Node for a linked list of touch events, each holding an event code, an int payload, a position
 * and the next node; m_divider and m_last are static list references, volatile so a write on one
 * thread is visible to others.
 */
package uk.seltedor.baseball;

class c_TouchQueue {
    int m_event;
    int m_data;
    float m_x;
    float m_y;
    c_TouchQueue m_nxt;
    volatile static c_TouchQueue m_divider;
    volatile static c_TouchQueue m_last;

    c_TouchQueue() {
        this.m_event = 0;
        this.m_data = 0;
        this.m_x = 0.0f;
        this.m_y = 0.0f;
        this.m_nxt = null;
    }

    public final c_TouchQueue m_TouchQueue_new(int t_event, int t_data, float t_x, float t_y) {
        this.m_event = t_event;
        this.m_data = t_data;
        this.m_x = t_x;
        this.m_y = t_y;
        // Clears the link so a reinitialised node never keeps a stale successor.
        this.m_nxt = null;
        return this;
    }

    public final c_TouchQueue m_TouchQueue_new2() {
        return this;
    }
}
