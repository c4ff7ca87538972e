/*
 * Rebuilds the static ticker list held by c_TickerManager, then starts spawning. The list is
 * cleared first and a c_TickerManager is constructed without keeping the reference. A fixed
 * sequence of ticker objects is then appended in order: five text tickers built from locale keys,
 * followed by a run of condition-specific tickers. Some of those tickers take a staff or equipment
 * string. m_Spawn(500.0f) runs only after every append, so it sees the complete list.
 */
package uk.seltedor.baseball;

class bb_baseball_tickers {
    public static int g_InitialiseTickers() {
        bb_disclog.g_DiscLog("Initialising Tickers!");
        // The shared static list is emptied before anything is appended, so the entries below make
        // up its whole contents afterwards.
        c_TickerManager.m_tickerList.p_Clear();

        new c_TickerManager().m_TickerManager_new();
        // Each of these five entries wraps the string g_GetLocaleText returns for its key, so the
        // text comes from the locale table rather than from code.
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Dummy().m_Ticker_Dummy_new(bb_locale.g_GetLocaleText("TICKER_NEWPLAYER_1")));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Dummy().m_Ticker_Dummy_new(bb_locale.g_GetLocaleText("TICKER_NEWPLAYER_2")));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Dummy().m_Ticker_Dummy_new(bb_locale.g_GetLocaleText("TICKER_NEWPLAYER_3")));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Dummy().m_Ticker_Dummy_new(bb_locale.g_GetLocaleText("TICKER_RECOMMENDATION_1")));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Dummy().m_Ticker_Dummy_new(bb_locale.g_GetLocaleText("TICKER_RECOMMENDATION_2")));
        // The order of these appends is the order of entries in m_tickerList.
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_NextMatch().m_Ticker_NextMatch_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_NRG().m_Ticker_Low_NRG_new());
        // The same ticker class is added twice, once per staff string, giving two separate list
        // entries.
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Staff().m_Ticker_Low_Staff_new("Agent"));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Staff().m_Ticker_Low_Staff_new("Trainer"));
        // Three entries share one class and differ only in the equipment string passed to it.
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Equipment().m_Ticker_Low_Equipment_new("bat"));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Equipment().m_Ticker_Low_Equipment_new("boots"));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Equipment().m_Ticker_Low_Equipment_new("mitt"));
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Boss().m_Ticker_Low_Boss_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Fans().m_Ticker_Low_Fans_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Team().m_Ticker_Low_Team_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Low_Sponsors().m_Ticker_Low_Sponsors_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Lifestyle_Degrade().m_Ticker_Lifestyle_Degrade_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_High_Boss().m_Ticker_High_Boss_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_High_Fans().m_Ticker_High_Fans_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_High_Team().m_Ticker_High_Team_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_High_Girlfriend().m_Ticker_High_Girlfriend_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_High_Sponsors().m_Ticker_High_Sponsors_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_AgentHint().m_Ticker_AgentHint_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_StarPlayer().m_Ticker_StarPlayer_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Countdown().m_Ticker_Countdown_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Promotion().m_Ticker_Promotion_new());
        c_TickerManager.m_tickerList.p_AddLast23(new c_Ticker_Relegation().m_Ticker_Relegation_new());
        // Called last, once the list is fully populated, with 500.0f as its only argument.
        c_TickerManager.m_Spawn(500.0f);
        // Always returns 0, so callers get no success or failure signal from it.
        return 0;
    }
}
