/*
 * Per-frame list of touch hit-test packets. p_Draw appends a packet to a static list running from
 * m_head to m_tail, and m_ProcessAll later walks that list so each packet can update the per-touch
 * slots in c_Gel's static arrays. Each packet carries a touch index, a type code that chooses how
 * it claims press, grab, swipe or button state, and a flag saying whether its hit test found the
 * touch over its gel.
 */
package uk.seltedor.baseball;

class c_TouchPacket extends c_RenderPacket {
    int m_index;
    boolean m_mouse_over_test;
    int m_type;
    c_Gel m_gel;
    float m_tx;
    float m_ty;
    float m_tsx;
    float m_tsy;
    static float m_mouseScroll;
    static float m_touchx;
    static float m_touchy;
    static c_TouchPacket m_pool;
    static c_RenderPacket m_head;
    static c_RenderPacket m_tail;

    c_TouchPacket() {
        this.m_index = 0;
        this.m_mouse_over_test = false;
        this.m_type = 0;
        this.m_gel = null;
        this.m_tx = 0.0f;
        this.m_ty = 0.0f;
        this.m_tsx = 0.0f;
        this.m_tsy = 0.0f;
    }

    public static int m_ProcessAll() {
        // The chain is detached from m_head before the walk, and each packet unlinks itself, so
        // processed packets are not visited again.
        c_TouchPacket t_pkg = (c_TouchPacket) m_head.m_nxt;
        m_head.m_nxt = null;
        while (t_pkg != null) {
            t_pkg = t_pkg.p_Process2();
        }
        return 0;
    }

    public final c_TouchPacket m_TouchPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    /**
     * Appends at the tail; m_nxt is cleared first so this packet ends the chain.
     */
    public final int p_Draw() {
        this.m_nxt = null;
        m_tail.m_nxt = this;
        m_tail = this;
        return 0;
    }

    public final c_TouchPacket p_Process2() {
        // A gel already grabbed for this touch index blocks the press, grab and swipe claims below
        // (types 0, 2, 3 and 4), but not the button case.
        boolean t_isFree = c_Gel.m_grabbed[this.m_index] == null;
        if (this.m_mouse_over_test) {
            int i = this.m_type;
            // Type 4 claims both press and grab and cancels any swipe recorded for this touch.
            if (i == 4) {
                if (t_isFree) {
                    c_Gel.m_pressed[this.m_index] = this.m_gel;
                    c_Gel.m_grabbing[this.m_index] = this.m_gel;
                    c_Gel.m_swipeHit[this.m_index] = null;
                }
            } else if (i == 0 || i == 3) {
                if (t_isFree) {
                    c_Gel.m_pressed[this.m_index] = this.m_gel;
                }
            } else if (i == 2) {
                if (t_isFree) {
                    c_Gel.m_swipeHit[this.m_index] = this.m_gel;
                }
            } else if (i == 1 && (bb_touch.g_GTouchHit2(0) || (bb_touch.g_GTouchDown2(0) && this.m_gel == c_Gel.m_buttonDown[this.m_index]))) {
                // A swipe owner survives only if it is this gel or passes this gel's p_IsAncestor
                // test; a press owner also survives when the test passes in either direction, and
                // losing it clears the grab slot as well.
                if (c_Gel.m_swipeHit[this.m_index] != null && c_Gel.m_swipeHit[this.m_index] != this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_swipeHit[this.m_index])) {
                    c_Gel.m_swipeHit[this.m_index] = null;
                }
                if (c_Gel.m_pressed[this.m_index] != null && c_Gel.m_pressed[this.m_index] != this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_pressed[this.m_index]) && !c_Gel.m_pressed[this.m_index].p_IsAncestor(this.m_gel)) {
                    c_Gel.m_pressed[this.m_index] = null;
                    c_Gel.m_grabbing[this.m_index] = null;
                }
                c_Gel.m_buttonHit[this.m_index] = this.m_gel;
            }
        } else if (this.m_type == 3 && c_Gel.m_pressed[this.m_index] == this.m_gel && t_isFree) {
            c_Gel.m_pressed[this.m_index] = null;
        }
        // Returns the successor and cuts this packet's link, leaving it detached.
        c_TouchPacket t_next = (c_TouchPacket) this.m_nxt;
        this.m_nxt = null;
        return t_next;
    }
}
