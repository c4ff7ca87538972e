/*
 * Keeps a registry of async event sources and polls each one in turn on every g_UpdateAsyncEvents
 * call. g__current marks the source being polled, so a nested update call returns at once and a
 * removal made during polling can be detected.
 */
package uk.seltedor.baseball;

class bb_asyncevent {
    static c_Stack15 g__sources;
    static c_IAsyncEventSource g__current = null;

    public static void g_AddAsyncEventSource(c_IAsyncEventSource c_iasynceventsource) {
        // Adding a source that is already present is reported through bb_std_lang.error.
        if (g__sources.p_Contains4(c_iasynceventsource)) {
            bb_std_lang.error("Async event source is already active");
        }
        g__sources.p_Push45(c_iasynceventsource);
    }

    public static void g_RemoveAsyncEventSource(c_IAsyncEventSource c_iasynceventsource) {
        // Clearing g__current tells the running loop in g_UpdateAsyncEvents that this source is
        // gone.
        if (c_iasynceventsource == g__current) {
            g__current = null;
        }
        g__sources.p_RemoveEach(c_iasynceventsource);
    }

    public static int g_UpdateAsyncEvents() {
        if (g__current != null) {
            return 0;
        }
        int i = 0;
        while (i < g__sources.p_Length2()) {
            g__current = g__sources.p_Get4(i);
            g__current.p_UpdateAsyncEvents();
            // a source that removed itself leaves the next one at the same index
            if (g__current != null) {
                i++;
            }
        }
        g__current = null;
        return 0;
    }
}
