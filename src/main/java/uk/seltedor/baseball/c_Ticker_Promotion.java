/*
 * Shows whatever text is stored in the shared static m_message. An empty message keeps this ticker
 * out of spawning, and p_Reset empties it.
 */
package uk.seltedor.baseball;

class c_Ticker_Promotion extends c_Ticker {
    static String m_message;

    public final c_Ticker_Promotion m_Ticker_Promotion_new() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_text = c_Ticker_Promotion.m_message;
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        if (c_Ticker_Promotion.m_message.length() == 0) return -1;
        // Grows with each spawn check while a message waits, which raises its chance to win.
        this.m_showRequests = this.m_showRequests + 1;

        return this.m_showRequests;

    }

    public final int p_Reset() {
        c_Ticker_Promotion.m_message = "";
        return 0;
    }

    public c_Ticker_Promotion() {
    }
}
