/*
 * Test ticker with fixed text, whose priority grows slowly with each spawn check.
 */
package uk.seltedor.baseball;

class c_Ticker_Dummy extends c_Ticker {
    public final c_Ticker_Dummy m_Ticker_Dummy_new(String t_test) {
        super.m_Ticker_new();
        this.m_text = t_test;
        return this;
    }

    public final c_Ticker_Dummy m_Ticker_Dummy_new2() {
        super.m_Ticker_new();
        return this;
    }

    public final int p_Activate2(c_GGadget t_template, float t_trigger) {
        this.m_showRequests = 0;
        super.p_Activate2(t_template, t_trigger);
        return 0;
    }

    public final int p_Priority() {
        this.m_showRequests = this.m_showRequests + 1;
        // Dividing by five and truncating means requests 1 to 4 give 0, requests 5 to 9 give 1,
        // and request 10 gives 2.
        return (int) ((float) (this.m_showRequests) / 5.0f);
    }

    public c_Ticker_Dummy() {
    }
}
