/*
 * Keeps a static pool of tickers in m_tickerList and drives them together: m_Reset and m_Update
 * pass through to each ticker, and m_Spawn activates one idle ticker. The constructor must run
 * before m_Spawn, because it fills template slots 0 and 1 and zeroes the rotation index that
 * m_Spawn reads.
 */
package uk.seltedor.baseball;

class c_TickerManager {
    static c_TickerManager m_instance;
    static c_List19 m_tickerList;
    static c_GGadget[] m_tickerTemplate;
    static int m_nextTickerTemplate;
    static c_GGadget m_tickerTape;

    public static int m_Reset() {
        c_Node34 t_node = c_TickerManager.m_tickerList.p_FirstNode();
        while (t_node != null) {
            t_node.p_Value().p_Reset();
            t_node = t_node.p_NextNode();
        }
        return 0;
    }

    public static c_Ticker m_Spawn(float t_delay) {
        c_Ticker t_spawn = null;
        int t_spawnpriority = -1;
        c_Node34 t_node = c_TickerManager.m_tickerList.p_FirstNode();
        while (t_node != null) {
            c_Ticker t_checkticker = t_node.p_Value();
            if (!t_checkticker.m_active) {
                // Each check usually raises the ticker's request count, so tickers that keep
                // waiting climb in priority; an answer of -1 means not eligible and never wins.
                int t_checkpriority = t_checkticker.p_Priority();
                // The test is strictly greater, so ties go to the earliest ticker in the list.
                if (t_checkpriority > t_spawnpriority) {
                    t_spawn = t_checkticker;
                    t_spawnpriority = t_checkpriority;
                }
            }
            t_node = t_node.p_NextNode();
        }
        if (t_spawn != null) {
            t_spawn.p_Activate2(c_TickerManager.m_tickerTemplate[c_TickerManager.m_nextTickerTemplate], t_delay);
            // Templates rotate once per spawn, so with two slots the order is 0, 1, 0, 1.
            c_TickerManager.m_nextTickerTemplate = c_TickerManager.m_nextTickerTemplate + 1;
            if (c_TickerManager.m_nextTickerTemplate == bb_std_lang.length(c_TickerManager.m_tickerTemplate)) {
                c_TickerManager.m_nextTickerTemplate = 0;
            }
        }
        return t_spawn;

    }

    public static int m_Update() {
        c_Node34 t_node = c_TickerManager.m_tickerList.p_FirstNode();
        while (t_node != null) {
            t_node.p_Value().p_Update();
            t_node = t_node.p_NextNode();
        }
        return 0;
    }

    /**
     * Expects m_tickerTemplate to be allocated with at least two slots before this runs.
     */
    public final c_TickerManager m_TickerManager_new() {
        c_TickerManager.m_instance = this;
        c_GShell.m_SetActive("Ticker", "ticker", false, true);
        c_TickerManager.m_tickerTemplate[0] = c_GGadget.m_CreateDurable2("Ticker", "Ticker1", 0, 0);
        c_TickerManager.m_tickerTemplate[1] = c_GGadget.m_CreateDurable2("Ticker", "Ticker2", 0, 0);
        c_TickerManager.m_nextTickerTemplate = 0;
        c_TickerManager.m_tickerTape = c_GGadget.m_CreateDurable2("Ticker", "TickerTape", 0, 0);
        return this;
    }

    public c_TickerManager() {
    }
}
