/*
 * Reports game state as analytics events through a c_FlurryComponent, turning arrays of
 * alternating keys and values into named events. Most public methods build such an array for one
 * occurrence and pass it to p_SubmitEvents. That method checks for a component, a player and
 * (unless told to skip it) career mode, then adds inventory, behaviour and player sections read
 * from shared globals in bb_generated, bb_globalvalues and screen classes. A flags argument
 * decides which of the four section events are emitted. Every section's values are also joined
 * into one separator-terminated data string, which travels with the extra event or is returned to
 * the caller. p_SetComponent must run before anything is sent, and funnel progress and purchase
 * counters live in global values that are updated here.
 */
package uk.seltedor.baseball;

/**
 * Each instance holds one component reference plus per-instance timing and tracking fields, while
 * the static strings below are shared by every instance.
 */
class c_FlurryTracking {
    /**
     * Static strings supply the keys for each section, the suffixes added to event names, the
     * yes/no and male/female labels, and the separator placed after every value in data strings.
     */
    static String m_pSUB_seperator;
    static String m_pINV_NumberNRGCans;
    static String m_pINV_CurrentEnergy;
    static String m_pINV_INVENTORY;
    static String m_pBEH_CurrentStarRating;
    static String m_pBEH_RealMoneyPurchaseSession;
    static String m_pBEH_TotalRealMoneyPurchases;
    static String m_pBEH_CurrentCareerSlots;
    static String m_pBEH_TotalCareersStarted;
    static String m_pBEH_MatchesInSession;
    static String m_pBEH_BEHAVIOUR;
    static String m_pPLA_Male;
    static String m_pPLA_Female;
    static String m_pPLA_ClubID;
    static String m_pPLA_NationalityID;
    static String m_pPLA_PlayerGender;
    static String m_pPLA_MatchesCurrentCareer;
    static String m_pPLA_TotalMatchesAllCareers;
    static String m_pPLA_InstallVersionNumber;
    static String m_pPLA_PLAYER;
    static String m_pEXT_EXTRA;
    static String m_pEXT_AllData;
    static String m_pSUB_Yes;
    static String m_pSUB_No;
    int m_pauseTime = 0;
    /**
     * Set only by p_SetComponent. While it is null, p_SubmitEvents and p_RegisterFunnel send
     * nothing, but p_EmmitEvent and p_FTUEStep call it directly and would throw
     * NullPointerException.
     */
    c_FlurryComponent m_component = null;
    /**
     * Overwritten with the caller's eventTracked argument each time p_SubmitEvents passes its
     * guards; a call that fails a guard leaves the previous value in place.
     */
    boolean m_eventTracked = false;
    int m_startTime = 0;

    /**
     * Passes the event name and key/value array straight to the component with no guard, so
     * m_component must already be set; the return value is always 0.
     */
    public final int p_EmmitEvent(String event, String[] params) {
        this.m_component.p_RegisterEvent8(event, params);
        return 0;
    }

    // Joins the values (odd indices) of a key/value array, each followed by the separator.
    public final String p_ParamsToString(String[] params) {
        String result = bb_empty.g_emptyString;
        // Starting at index 1 and stepping by 2 visits only values. For {"A","1","B","2"} the
        // result is "1"+sep+"2"+sep. An empty array gives the empty string, and a trailing key
        // with no value (odd length) is skipped because i stops at length-1.
        for (int i = 1; i <= bb_std_lang.length(params) - 1; i += 2) {
            result = result + params[i] + m_pSUB_seperator;
        }
        return result;
    }

    /**
     * Builds the two-pair inventory section (the player's energy-can total and current energy). It
     * emits this as event plus the inventory suffix only when flags is 0, but always returns the
     * two values as a data string for p_SubmitEvents to accumulate.
     */
    public final String p_SubmitEvents_INVENTORY(String event, int flags) {
        String[] dict_INVENTORY = bb_std_lang.stringArray(4);
        dict_INVENTORY[0] = m_pINV_NumberNRGCans;
        dict_INVENTORY[1] = String.valueOf(bb_globalvalues.g_player.p_GetTotalNRG());
        dict_INVENTORY[2] = m_pINV_CurrentEnergy;
        // Casting to int drops any fractional part before formatting, so 7.9 would be sent as "7".
        dict_INVENTORY[3] = String.valueOf((int) bb_generated.g_tPlayer_Energy.m_value);
        if (flags == 0) {
            p_EmmitEvent(event + m_pINV_INVENTORY, dict_INVENTORY);
        }
        return p_ParamsToString(dict_INVENTORY);
    }

    /**
     * Six pairs: star level, whether a purchase was made this session, total purchases, save slots
     * in use, careers started and matches this session. Like the other sections it emits only for
     * flags 0 and always returns its six values.
     */
    public final String p_SubmitEvents_BEHAVIOUR(String event, int flags) {
        String[] dict_BEHAVIOUR = bb_std_lang.stringArray(12);
        dict_BEHAVIOUR[0] = m_pBEH_CurrentStarRating;
        dict_BEHAVIOUR[1] = String.valueOf(bb_globalvalues.g_player.p_GetStarLevel(0));
        dict_BEHAVIOUR[2] = m_pBEH_RealMoneyPurchaseSession;
        // Only a stored value of exactly 1 reports yes; 0 or any other number reports no.
        if (bb_generated.g_tAnalytics_MadePurchaseThisSession.m_value == 1) {
            dict_BEHAVIOUR[3] = m_pSUB_Yes;
        } else {
            dict_BEHAVIOUR[3] = m_pSUB_No;
        }
        dict_BEHAVIOUR[4] = m_pBEH_TotalRealMoneyPurchases;
        dict_BEHAVIOUR[5] = String.valueOf(bb_generated.g_tAnalyticsGlobal_TotalPurchasesMade.m_value);
        dict_BEHAVIOUR[6] = m_pBEH_CurrentCareerSlots;
        dict_BEHAVIOUR[7] = String.valueOf(c_TScreen_SaveSlot.m_slotsinuse);
        dict_BEHAVIOUR[8] = m_pBEH_TotalCareersStarted;
        dict_BEHAVIOUR[9] = String.valueOf(bb_generated.g_tGlobals_CareerCount.m_value);
        dict_BEHAVIOUR[10] = m_pBEH_MatchesInSession;
        dict_BEHAVIOUR[11] = String.valueOf(bb_generated.g_tAnalytics_MatchesThisSession.m_value);
        if (flags == 0) {
            p_EmmitEvent(event + m_pBEH_BEHAVIOUR, dict_BEHAVIOUR);
        }
        return p_ParamsToString(dict_BEHAVIOUR);
    }

    /**
     * Six pairs describing the player and the install. Emission follows the same flags-0 rule as
     * the other sections.
     */
    public final String p_SubmitEvents_PLAYER(String event, int flags) {
        String[] dict_PLAYER = bb_std_lang.stringArray(12);
        dict_PLAYER[0] = m_pPLA_ClubID;
        dict_PLAYER[1] = String.valueOf(bb_generated.g_tPlayer_ClubId.m_value);
        dict_PLAYER[2] = m_pPLA_NationalityID;
        dict_PLAYER[3] = String.valueOf(bb_generated.g_tPlayer_Nationality.m_value);
        dict_PLAYER[4] = m_pPLA_PlayerGender;
        // Gender 0 maps to the male label and every other value to the female label.
        if (bb_generated.g_tPlayer_Avatar_Gender.m_value == 0) {
            dict_PLAYER[5] = m_pPLA_Male;
        } else {
            dict_PLAYER[5] = m_pPLA_Female;
        }
        dict_PLAYER[6] = m_pPLA_MatchesCurrentCareer;
        dict_PLAYER[7] = String.valueOf(bb_generated.g_tPlayer_Career_Apps.m_value);
        dict_PLAYER[8] = m_pPLA_TotalMatchesAllCareers;
        dict_PLAYER[9] = String.valueOf(bb_generated.g_tAnalyticsGlobal_TotalMatchesAllCareers.m_value);
        dict_PLAYER[10] = m_pPLA_InstallVersionNumber;
        // An empty career version string falls back to the global version value, so the version
        // pair is filled from the global even when the career has none recorded.
        if (bb_generated.g_tCareerGameVersion.m_value.compareTo("") == 0) {
            dict_PLAYER[11] = bb_globalvalues.g_gVersion;
        } else {
            dict_PLAYER[11] = bb_generated.g_tCareerGameVersion.m_value;
        }
        if (flags == 0) {
            p_EmmitEvent(event + m_pPLA_PLAYER, dict_PLAYER);
        }
        return p_ParamsToString(dict_PLAYER);
    }

    /**
     * Appends the caller's own values to the accumulated data string. When emitting, it sends the
     * caller's pairs plus one more pair whose value is the whole data string. The returned string
     * is the same whatever the flags.
     */
    public final String p_SubmitEvents_EXTRA(String event, int flags,String[] dict_EXTRA,String allData) {
        allData += p_ParamsToString(dict_EXTRA);
        // Flags 0 and 2 emit the extra event; flag 1 only builds the data string.
        if (flags == 0 || flags == 2) {
            // The array grows by two slots and the new pair is written at the old length i. For a
            // four-entry array the key lands at 4 and the value at 5; an empty array becomes just
            // the all-data pair.
            int i = bb_std_lang.length(dict_EXTRA);
            dict_EXTRA = bb_std_lang.resize(dict_EXTRA, i + 2);
            dict_EXTRA[i] = m_pEXT_AllData;
            dict_EXTRA[i + 1] = allData;
            p_EmmitEvent(event + m_pEXT_EXTRA, dict_EXTRA);
        }
        return allData;
    }

    /**
     * Central entry point. On any failed guard it prints a message and returns the empty string
     * without emitting anything or touching m_eventTracked. Flags 0 emits the inventory,
     * behaviour, player and extra events; 2 emits only the extra event; 1 or any other value emits
     * none and only yields the data string. ignoreCareerModeCheck lets callers outside career mode
     * through.
     */
    public final String p_SubmitEvents(String event,String[] dict_EXTRA,boolean eventTracked,int flags,boolean ignoreCareerModeCheck) {
    	if (this.m_component == null) {
            bb_std_lang.print("Flurry is null");
            return "";
        }
        if (bb_globalvalues.g_player == null) {
            bb_std_lang.print("Player is null");
            return "";
        }
        // The check short-circuits: when ignoreCareerModeCheck is true, career mode is not queried
        // at all.
        if (!(ignoreCareerModeCheck || c_TPlayer.m_IsPlayerInCareerMode())) {
            bb_std_lang.print("Player not in career mode");
            return "";
        }
        this.m_eventTracked = eventTracked;
        // The data string starts with the literal "3.4" and a separator, then gains the section
        // values in a fixed order: inventory (2), behaviour (6), player (6), then the caller's
        // values. For "Consumed NRG Can" with one pair that is 1+2+6+6+1 = 16 separator-terminated
        // fields.
        String allData = "3.4" + m_pSUB_seperator;
        // The sections are called in this order, so emitted events and field positions in the data
        // string always follow the same sequence.
        allData += p_SubmitEvents_INVENTORY(event, flags);
        allData += p_SubmitEvents_BEHAVIOUR(event, flags);
        allData += p_SubmitEvents_PLAYER(event, flags);
        return p_SubmitEvents_EXTRA(event, flags, dict_EXTRA, allData);
    }

    /**
     * Sends device region and cohort from global values as the extra pairs, with flags 0 and the
     * career-mode check applied, so nothing is sent outside career mode.
     */
    public final int p_AppMinimised() {
        p_SubmitEvents("App Minimised", new String[]{"Device Region", bb_generated.g_tGlobals_DeviceRegion.m_value, "Cohort", bb_generated.g_tCloudCache_Cohort.m_value}, false, 0, false);
        return 0;
    }

    /**
     * With an empty extra array, the extra event carries only the all-data pair.
     */
    public final int p_SessionStarted() {
        p_SubmitEvents("Session Started", bb_std_lang.emptyStringArray, false, 0, false);
        return 0;
    }

    /**
     * Must be called before any event can be sent. Passing null turns guarded sends back into
     * no-ops.
     */
    public final void p_SetComponent(c_FlurryComponent t_comp) {
        this.m_component = t_comp;
    }

    /**
     * Polls four named events on the shared EventListener. Each one found is logged and then
     * consumed, so the next poll does not handle it again. Only the success event does more,
     * handing its string value to purchase validation first.
     */
    public final void p_CheckEventListener() {
        if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-success")) {
            bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-success");
            String json = EventListener.GetInstance().GetStringValue("flurry-purchase-success");
            // The JSON value is read and passed on with true before the event is consumed, keeping
            // fetch, validation start and consume in that order.
            c_Validation.m_GetInstance().p_StartIAPValidation(json, true);
            EventListener.GetInstance().ConsumeEvent("flurry-purchase-success");
        }
        if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-failure")) {
            bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-failure");
            EventListener.GetInstance().ConsumeEvent("flurry-purchase-failure");
        }
        if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-verified")) {
            bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-verified");
            EventListener.GetInstance().ConsumeEvent("flurry-purchase-verified");
        }
        if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-unverified")) {
            bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-unverified");
            EventListener.GetInstance().ConsumeEvent("flurry-purchase-unverified");
        }
    }

    /**
     * Reports the can type as the only extra pair, with flags 0.
     */
    public final void p_ConsumedNRGCan(String canType) {
        p_SubmitEvents("Consumed NRG Can", new String[]{"Can Type", canType}, false, 0, false);
    }

    /**
     * Passes its eventTracked argument through, so m_eventTracked ends up holding the caller's
     * value rather than false.
     */
    public final void p_ReceivedBux(int noReceived, String receivedFrom, boolean eventTracked) {
        p_SubmitEvents("Received Bux", new String[]{"Number Received", String.valueOf(noReceived), "Received From", receivedFrom}, eventTracked, 0, false);
    }

    /**
     * Inserts the step number into the name, so step 3 gives "FTUEStep3Complete". It emits
     * directly with no pairs, skipping the null, player and career-mode guards and all section
     * data.
     */
    public final int p_FTUEStep(int fStep) {
        p_EmmitEvent("FTUEStep" + String.valueOf(fStep) + "Complete", bb_std_lang.emptyStringArray);
        return 0;
    }

    /**
     * The amount is negated before sending: noSpent 50 is reported as "-50", and noSpent -50 as
     * "50".
     */
    public final void p_SpentBux(int noSpent, String spentOn, boolean eventTracked) {
        p_SubmitEvents("Spent Bux", new String[]{"Number Spent", String.valueOf(-noSpent), "Spent on", spentOn}, eventTracked, 0, false);
    }

    /**
     * Records the product and the name of the current shell screen, read at call time, as the
     * previous screen.
     */
    public final int p_PurchaseAttemptStarted(String productID) {
        p_SubmitEvents("Purchase Attempt Started", new String[]{"Product ID", productID, "Previous Screen", c_GShell.m_GetCurrent2().m_name}, false, 0, false);
        return 0;
    }

    public final int p_PurchaseAttemptFailed(String productID) {
        p_SubmitEvents("Purchase Attempt Failed", new String[]{"Product ID", productID, "Previous Screen", c_GShell.m_GetCurrent2().m_name}, false, 0, false);
        return 0;
    }

    /**
     * Counters are updated before the submit, so the behaviour section in these same events
     * already shows yes for this session and the incremented total, for example 2 purchases
     * becoming 3.
     */
    public final int p_PurchaseAttemptSuccessful(String productID) {
        // Sets the session purchase value to 1 through p_Set18, while the all-time total is
        // incremented on its value directly.
        bb_generated.g_tAnalytics_MadePurchaseThisSession.p_Set18(1);
        bb_generated.g_tAnalyticsGlobal_TotalPurchasesMade.m_value++;
        p_SubmitEvents("Purchase Attempt Successful", new String[]{"Product ID", productID, "Previous Screen", c_GShell.m_GetCurrent2().m_name}, false, 0, false);
        return 0;
    }

    /**
     * Advances one of two stored funnel counters by exactly one when the caller's step number
     * matches the stored state, so each step is reported once and only in sequence. With a null
     * component nothing happens. Otherwise global data is saved at the end whether or not anything
     * matched, including for unrecognised funnel names.
     */
    public final void p_RegisterFunnel(String funnelName,String eventName,int currentStateNum,String[] extras) {
        if (this.m_component == null) {
            return;
        }
        if (funnelName.compareTo("FTUE") == 0) {
            // Example: with stored state 2, a call with 3 is ignored, while a call with 2 emits
            // "FUNNEL "+eventName with the caller's extras and moves the state to 3.
            if (bb_generated.g_tAnalyticsGlobal_FlurryFTUEFunnelState.m_value == currentStateNum) {
                this.m_component.p_RegisterEvent8("FUNNEL " + eventName, extras);
                bb_generated.g_tAnalyticsGlobal_FlurryFTUEFunnelState.m_value++;
            }
        } else if (funnelName.compareTo("GP") == 0 && bb_generated.g_tAnalyticsGlobal_FlurryGPFunnelState.m_value == currentStateNum) {
            // The GP funnel sends one all-data pair plus career matches through p_RegisterEvent5.
            // The data string comes from p_SubmitEvents with flags 1, which emits nothing itself
            // and returns "" if a guard fails; the funnel state is incremented either way.
            this.m_component.p_RegisterEvent5("FUNNEL " + eventName, "All Data", p_SubmitEvents("", bb_std_lang.emptyStringArray, false, 1, false), m_pPLA_MatchesCurrentCareer, bb_generated.g_tPlayer_Career_Apps.m_value);
            bb_generated.g_tAnalyticsGlobal_FlurryGPFunnelState.m_value++;
        }
        c_TPlayer.m_SaveGlobalData();
    }

    /**
     * Reports the count and source as extra pairs with flags 0.
     */
    public final void p_ReceivedNRGCan(int noReceived, String receivedFrom) {
        p_SubmitEvents("Received NRG Can", new String[]{"Number Received", String.valueOf(noReceived), "Received From", receivedFrom}, false, 0, false);
    }

    public final int p_NewCareerStarted() {
        p_SubmitEvents("New Career Started", bb_std_lang.emptyStringArray, false, 0, false);
        return 0;
    }

    /**
     * Reports the seen count as it stands in global data; this method does not change it.
     */
    public final int p_ReviewLinkClicked(String choice) {
        p_SubmitEvents("Review Link Clicked", new String[]{"Choice", choice, "Times Seen Before", String.valueOf(bb_generated.g_tAnalyticsGlobal_ReviewLinkSeenCount.m_value)}, false, 0, false);
        return 0;
    }

    public final int p_StarLevelIncreased() {
        p_SubmitEvents("Star Level Increased", bb_std_lang.emptyStringArray, false, 0, false);
        return 0;
    }

    /**
     * Six pairs, read through p_AsInt except the no-offer reason, which is read with p_AsString;
     * all are sent with flags 0.
     */
    public final int p_MidSeasonTransfer() {
        String[] allData = bb_std_lang.stringArray(12);
        allData[0] = "StaySameLevel";
        allData[1] = String.valueOf(bb_generated.g_tAnalytics_MSTransferStaySameLevel.p_AsInt());
        allData[2] = "OfferUp";
        allData[3] = String.valueOf(bb_generated.g_tAnalytics_MSTransferOfferUp.p_AsInt());
        allData[4] = "AcceptUp";
        allData[5] = String.valueOf(bb_generated.g_tAnalytics_MSTransferAcceptUp.p_AsInt());
        allData[6] = "NoOfferUpReason";
        allData[7] = bb_generated.g_tAnalytics_MSTransferNoOfferUpReason.p_AsString();
        allData[8] = "SentDown";
        allData[9] = String.valueOf(bb_generated.g_tAnalytics_MSTransferSentDown.p_AsInt());
        allData[10] = "SentDownRating";
        allData[11] = String.valueOf(bb_generated.g_tAnalytics_MSTransferSentDownRating.p_AsInt());
        p_SubmitEvents("Mid Season Transfer", allData, false, 0, false);
        return 0;
    }

    /**
     * Nine match-summary pairs sent with flags 0, making this the only match report that also
     * emits the inventory, behaviour and player events.
     */
    public final int p_MatchCompletedEXTRA() {
        String[] dict_EXTRA_160 = bb_std_lang.stringArray(18);
        dict_EXTRA_160[0] = "Innings";
        dict_EXTRA_160[1] = String.valueOf(bb_generated.g_tMatchStats_Innings.m_value);
        dict_EXTRA_160[2] = "Won/Lost";
        // p_PickString returns "Won" only when the stored result is exactly 1.
        dict_EXTRA_160[3] = p_PickString(bb_generated.g_tMenu_GameWon.m_value, "Won", "Lost");
        dict_EXTRA_160[4] = "Opponent Team";
        dict_EXTRA_160[5] = bb_generated.g_tMatchStats_OpponentTeam.m_value;
        dict_EXTRA_160[6] = "Opponent Team Strength";
        dict_EXTRA_160[7] = String.valueOf(bb_generated.g_tMatchStats_OpponentTeamStrength.m_value);
        dict_EXTRA_160[8] = "Team Strength";
        dict_EXTRA_160[9] = String.valueOf(bb_generated.g_tMatchStats_PlayerTeamStrength.m_value);
        dict_EXTRA_160[10] = "Total Action Chances";
        dict_EXTRA_160[11] = String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_EXTRA_160[12] = "Match Rating";
        dict_EXTRA_160[13] = String.valueOf(bb_generated.g_tMatchStatsMatchRating.p_AsFloat());
        dict_EXTRA_160[14] = "Player Runs";
        // Player runs add home runs to runs reached home, e.g. 2 + 3 = "5". The score puts the
        // player first, as in "4 / 2".
        dict_EXTRA_160[15] = String.valueOf(bb_generated.g_tMatchStats_HomeRuns.m_value + bb_generated.g_tMatchStats_RunReachedHome.m_value);
        dict_EXTRA_160[16] = "Score";
        dict_EXTRA_160[17] = String.valueOf(bb_generated.g_tMatchStats_PlayerScore.m_value) + " / " + String.valueOf(bb_generated.g_tMatchStats_OpponentScore.m_value);
        p_SubmitEvents("Match Completed", dict_EXTRA_160, false, 0, false);
        return 0;
    }

    /**
     * Run counts from several sources plus the match rating, sent with flags 2 so only the extra
     * event is emitted.
     */
    public final int p_MatchCompletedSCORE() {
        String[] dict_SCORE = bb_std_lang.stringArray(16);
        dict_SCORE[0] = "Player Runs";
        dict_SCORE[1] = String.valueOf(bb_generated.g_tMatchStats_HomeRuns.m_value + bb_generated.g_tMatchStats_RunReachedHome.m_value);
        dict_SCORE[2] = "Team Runs (OnBase)";
        dict_SCORE[3] = String.valueOf(bb_generated.g_tMatchStats_PlayerTeamRuns.m_value);
        dict_SCORE[4] = "Team Runs (Commentary)";
        dict_SCORE[5] = String.valueOf(bb_generated.g_tMatchStats_PlayerTeamRunsCommentary.m_value);
        dict_SCORE[6] = "Opp Runs (Pitching)";
        dict_SCORE[7] = String.valueOf(bb_generated.g_tMatchStats_OppRunsPitching.m_value);
        dict_SCORE[8] = "Opp Runs (OnBase)";
        dict_SCORE[9] = String.valueOf(bb_generated.g_tMatchStats_OppRunsOnBase.m_value);
        dict_SCORE[10] = "Opp Runs (Commentary)";
        dict_SCORE[11] = String.valueOf(bb_generated.g_tMatchStats_OppRunsCommentary.m_value);
        dict_SCORE[12] = "Match Rating";
        dict_SCORE[13] = String.valueOf(bb_generated.g_tMatchStatsMatchRating.p_AsFloat());
        dict_SCORE[14] = "Score Data";
        // Score Data repeats the seven values in order, separated by "/", e.g. "5/4/4/2/2/2/7.5".
        dict_SCORE[15] = dict_SCORE[1] + "/" + dict_SCORE[3] + "/" + dict_SCORE[5] + "/" + dict_SCORE[7] + "/" + dict_SCORE[9] + "/" + dict_SCORE[11] + "/" + dict_SCORE[13];
        p_SubmitEvents("Match Completed (SCORE)", dict_SCORE, false, 2, false);
        return 0;
    }

    public final int p_MatchCompletedBUFFS() {
        // 1 when at least one buff was consumed, otherwise 0, in the form p_PickString expects.
        int checkUsedBuffs = bb_generated.g_tMatchStats_ConsumedBuffs.m_value > 0 ? 1 : 0;
        String[] dict_BUFFS = bb_std_lang.stringArray(14);
        dict_BUFFS[0] = "Cards Available";
        dict_BUFFS[1] = String.valueOf(bb_generated.g_tMatchStats_StartingBuffCards.m_value);
        dict_BUFFS[2] = "Cards Slotted";
        dict_BUFFS[3] = String.valueOf(bb_generated.g_tMatchStats_StartingSlottedBuffs.m_value);
        dict_BUFFS[4] = "Cards Consumed";
        dict_BUFFS[5] = String.valueOf(bb_generated.g_tMatchStats_ConsumedBuffs.m_value);
        dict_BUFFS[6] = "ResultXBuffs";
        // The nested picks give four outcomes. A result of 1 gives "WonWithBuffs" or "WonNoBuffs"
        // depending on whether buffs were used; any other result gives "LostWithBuffs" or
        // "LostNoBuffs".
        dict_BUFFS[7] = p_PickString(bb_generated.g_tMenu_GameWon.m_value, p_PickString(checkUsedBuffs, "WonWithBuffs", "WonNoBuffs"), p_PickString(checkUsedBuffs, "LostWithBuffs", "LostNoBuffs"));
        dict_BUFFS[8] = "Score";
        dict_BUFFS[9] = String.valueOf(bb_generated.g_tMatchStats_PlayerScore.m_value) + " / " + String.valueOf(bb_generated.g_tMatchStats_OpponentScore.m_value);
        dict_BUFFS[10] = "Card IDs";
        dict_BUFFS[11] = bb_generated.g_tMatchStats_ConsumedBuffIDs.m_value;
        dict_BUFFS[12] = "Buffs Data";
        // The data value joins the six values with "/", with the consumed card ID string included
        // as stored.
        dict_BUFFS[13] = dict_BUFFS[1] + "/" + dict_BUFFS[3] + "/" + dict_BUFFS[5] + "/" + dict_BUFFS[7] + "/" + dict_BUFFS[9] + "/" + dict_BUFFS[11];
        p_SubmitEvents("Match Completed (BUFFS)", dict_BUFFS, false, 2, false);
        return 0;
    }

    /**
     * Builds two arrays that share one combined data string and sends each one with flags 2.
     */
    public final int p_MatchOutcomesBAT() {
        String[] dict_BAT = bb_std_lang.stringArray(16);
        dict_BAT[0] = "1base";
        dict_BAT[1] = String.valueOf(bb_generated.g_tMatchStats_BatSingles.m_value);
        dict_BAT[2] = "2base";
        // Doubles and triples are counted together, e.g. 3 + 1 = "4".
        dict_BAT[3] = String.valueOf(bb_generated.g_tMatchStats_BatDoubles.m_value + bb_generated.g_tMatchStats_BatTriples.m_value);
        dict_BAT[4] = "Homer";
        dict_BAT[5] = String.valueOf(bb_generated.g_tMatchStats_HomeRuns.m_value);
        dict_BAT[6] = "CaughtDropped";
        dict_BAT[7] = String.valueOf(bb_generated.g_tMatchStats_CaughtDropped.m_value);
        dict_BAT[8] = "Foul";
        dict_BAT[9] = String.valueOf(bb_generated.g_tMatchStats_Fouls.m_value);
        dict_BAT[10] = "3FoulWalked";
        dict_BAT[11] = String.valueOf(bb_generated.g_tMatchStats_Walked.m_value);
        dict_BAT[12] = "Bat Chances / Action Chances";
        dict_BAT[13] = String.valueOf(bb_generated.g_tMatchStats_BattingChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        // Placeholder pair reserved for the combined data; it must stay empty while that string is
        // built below.
        dict_BAT[14] = "";
        dict_BAT[15] = "";
        String[] dict_BAT_GOOD = bb_std_lang.stringArray(12);
        dict_BAT_GOOD[0] = "CaughtCaught";
        dict_BAT_GOOD[1] = String.valueOf(bb_generated.g_tMatchStats_CaughtOut.m_value);
        dict_BAT_GOOD[2] = "GroundOut";
        dict_BAT_GOOD[3] = String.valueOf(bb_generated.g_tMatchStats_GroundOut.m_value);
        dict_BAT_GOOD[4] = "Infield";
        dict_BAT_GOOD[5] = String.valueOf(bb_generated.g_tMatchStats_InfieldFly.m_value);
        dict_BAT_GOOD[6] = "Miss";
        dict_BAT_GOOD[7] = String.valueOf(bb_generated.g_tMatchStats_StrikesOut.m_value);
        dict_BAT_GOOD[8] = "Bat Chances / Action Chances";
        dict_BAT_GOOD[9] = String.valueOf(bb_generated.g_tMatchStats_BattingChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_BAT_GOOD[10] = "";
        dict_BAT_GOOD[11] = "";
        // Built while both placeholders are still empty, so each half ends with an empty field and
        // a separator. Filling the placeholders afterwards puts the identical combined string into
        // both arrays without it containing itself.
        String dictBATdata = p_ParamsToString(dict_BAT) + p_ParamsToString(dict_BAT_GOOD);
        dict_BAT[14] = "Batting Data";
        dict_BAT[15] = dictBATdata;
        dict_BAT_GOOD[10] = "Batting Data";
        dict_BAT_GOOD[11] = dictBATdata;
        p_SubmitEvents("Match Outcomes (BAT) (GOOD)", dict_BAT, false, 2, false);
        p_SubmitEvents("Match Outcomes (BAT) (BAD)", dict_BAT_GOOD, false, 2, false);
        return 0;
    }

    public final int p_MatchOutcomesRUNE3() {
        // Sums the four outcome counters, e.g. 1 + 2 + 0 + 1 = 4, reported against all action
        // chances as "4 / 10".
        int totalE3 = ((bb_generated.g_tMatchStats_RunExp3Man3H.m_value + bb_generated.g_tMatchStats_RunExp3Man2.m_value) + bb_generated.g_tMatchStats_RunExp3Man1.m_value) + bb_generated.g_tMatchStats_RunExp3Fail.m_value;
        String[] dict_RUN_E3 = bb_std_lang.stringArray(12);
        dict_RUN_E3[0] = "3H";
        dict_RUN_E3[1] = String.valueOf(bb_generated.g_tMatchStats_RunExp3Man3H.m_value);
        dict_RUN_E3[2] = "2";
        dict_RUN_E3[3] = String.valueOf(bb_generated.g_tMatchStats_RunExp3Man2.m_value);
        dict_RUN_E3[4] = "1";
        dict_RUN_E3[5] = String.valueOf(bb_generated.g_tMatchStats_RunExp3Man1.m_value);
        dict_RUN_E3[6] = "Fail";
        dict_RUN_E3[7] = String.valueOf(bb_generated.g_tMatchStats_RunExp3Fail.m_value);
        dict_RUN_E3[8] = "Run Chances / Action Chances";
        dict_RUN_E3[9] = String.valueOf(bb_generated.g_tMatchStats_RunningChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_RUN_E3[10] = "Run E3 Chances / Action Chances";
        dict_RUN_E3[11] = String.valueOf(totalE3) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        p_SubmitEvents("Match Outcomes (RUN E3)", dict_RUN_E3, false, 2, false);
        return 0;
    }

    public final int p_MatchOutcomesRUNE2() {
        // Sums the five outcome counters, e.g. 0 + 1 + 2 + 1 + 1 = 5, reported against all action
        // chances as "5 / 10".
        int totalE2 = (((bb_generated.g_tMatchStats_RunExp2Man3H.m_value + bb_generated.g_tMatchStats_RunExp2Man2H.m_value) + bb_generated.g_tMatchStats_RunExp2Man2.m_value) + bb_generated.g_tMatchStats_RunExp2Man1.m_value) + bb_generated.g_tMatchStats_RunExp2Fail.m_value;
        String[] dict_RUN_E2 = bb_std_lang.stringArray(14);
        dict_RUN_E2[0] = "3H";
        dict_RUN_E2[1] = String.valueOf(bb_generated.g_tMatchStats_RunExp2Man3H.m_value);
        dict_RUN_E2[2] = "2H";
        dict_RUN_E2[3] = String.valueOf(bb_generated.g_tMatchStats_RunExp2Man2H.m_value);
        dict_RUN_E2[4] = "2";
        dict_RUN_E2[5] = String.valueOf(bb_generated.g_tMatchStats_RunExp2Man2.m_value);
        dict_RUN_E2[6] = "1";
        dict_RUN_E2[7] = String.valueOf(bb_generated.g_tMatchStats_RunExp2Man1.m_value);
        dict_RUN_E2[8] = "Fail";
        dict_RUN_E2[9] = String.valueOf(bb_generated.g_tMatchStats_RunExp2Fail.m_value);
        dict_RUN_E2[10] = "Run Chances / Action Chances";
        dict_RUN_E2[11] = String.valueOf(bb_generated.g_tMatchStats_RunningChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_RUN_E2[12] = "Run E3 Chances / Action Chances";
        dict_RUN_E2[13] = String.valueOf(totalE2) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        p_SubmitEvents("Match Outcomes (RUN E2)", dict_RUN_E2, false, 2, false);
        return 0;
    }

    /**
     * Returns the same instance with no further setup. The field initializers already left the
     * timing fields at 0, the component null and the tracked flag false, so p_SetComponent is
     * still required.
     */
    public final c_FlurryTracking m_FlurryTracking_new() {
        return this;
    }

    /**
     * Career figures are sent before season figures, each as a separate flags-0 submit.
     */
    public final int p_BattingStats() {
        p_BattingStatsCareer();
        p_BattingStatsSeason();
        return 0;
    }

    /**
     * Rates are read with p_AsFloat and formatted with String.valueOf, so they appear in Java
     * float form such as "0.25".
     */
    public final int p_BattingStatsCareer() {
        String[] dict_CAREER = bb_std_lang.stringArray(12);
        dict_CAREER[0] = "BattingAverage";
        dict_CAREER[1] = String.valueOf(bb_generated.g_tPlayer_Career_BattingAverage.p_AsFloat());
        dict_CAREER[2] = "SluggingPercentage";
        dict_CAREER[3] = String.valueOf(bb_generated.g_tPlayer_Career_SluggingPercentage.p_AsFloat());
        dict_CAREER[4] = "EarnedRunAverage";
        dict_CAREER[5] = String.valueOf(bb_generated.g_tPlayer_Career_EarnedRunAverage.p_AsFloat());
        dict_CAREER[6] = "FieldingPercentage";
        dict_CAREER[7] = String.valueOf(bb_generated.g_tPlayer_Career_FieldingPercentage.p_AsFloat());
        dict_CAREER[8] = "RangeFactor";
        dict_CAREER[9] = String.valueOf(bb_generated.g_tPlayer_Career_RangeFactor.p_AsFloat());
        dict_CAREER[10] = "Matches Career";
        dict_CAREER[11] = String.valueOf(bb_generated.g_tPlayer_Career_Apps.m_value);
        p_SubmitEvents("BattingStatsCareer", dict_CAREER, false, 0, false);
        return 0;
    }

    /**
     * Same keys as the career report except the last, which counts season rather than career
     * matches.
     */
    public final int p_BattingStatsSeason() {
        String[] dict_SEASON = bb_std_lang.stringArray(12);
        dict_SEASON[0] = "BattingAverage";
        dict_SEASON[1] = String.valueOf(bb_generated.g_tPlayer_Season_BattingAverage.p_AsFloat());
        dict_SEASON[2] = "SluggingPercentage";
        dict_SEASON[3] = String.valueOf(bb_generated.g_tPlayer_Season_SluggingPercentage.p_AsFloat());
        dict_SEASON[4] = "EarnedRunAverage";
        dict_SEASON[5] = String.valueOf(bb_generated.g_tPlayer_Season_EarnedRunAverage.p_AsFloat());
        dict_SEASON[6] = "FieldingPercentage";
        dict_SEASON[7] = String.valueOf(bb_generated.g_tPlayer_Season_FieldingPercentage.p_AsFloat());
        dict_SEASON[8] = "RangeFactor";
        dict_SEASON[9] = String.valueOf(bb_generated.g_tPlayer_Season_RangeFactor.p_AsFloat());
        dict_SEASON[10] = "Matches Season";
        dict_SEASON[11] = String.valueOf(bb_generated.g_tPlayer_Season_Apps.m_value);
        p_SubmitEvents("BattingStatsSeason", dict_SEASON, false, 0, false);
        return 0;
    }

    public final int p_CareerRetired() {
        p_SubmitEvents("Career Retired", bb_std_lang.emptyStringArray, false, 0, false);
        return 0;
    }

    /**
     * Net winnings subtract the current bet from the amount won: 150 - 100 gives "50", and losing
     * a whole bet of 100 gives 0 - 100 = "-100".
     */
    public final void p_CasinoGameFinished(String gameType, int buxWon) {
        p_SubmitEvents("Casino Game Finished", new String[]{"Casino Game Type", gameType, "Bux Won", String.valueOf(buxWon), "Bux Net", String.valueOf(buxWon - c_TScreen_Casino.m_bet)}, false, 0, false);
    }

    /**
     * Reports the bet value held on the casino screen at the moment of the call.
     */
    public final void p_CasinoGameStarted(String gameType) {
        p_SubmitEvents("Casino Game Started", new String[]{"Casino Game Type", gameType, "Bux Spent Wager", String.valueOf(c_TScreen_Casino.m_bet)}, false, 0, false);
    }

    /**
     * Runs ten match reports in fixed order, each with its own guard checks. When all pass, the
     * first emits four events, the batting report two and the other eight one each, 14 in total.
     */
    public final int p_MatchCompleted() {
        p_MatchCompletedEXTRA();
        p_MatchCompletedSCORE();
        p_MatchCompletedBUFFS();
        p_MatchOutcomesBAT();
        p_MatchOutcomesRUNE3();
        p_MatchOutcomesRUNE2();
        p_MatchOutcomesRUNE1();
        p_MatchOutcomesCATCH();
        p_MatchOutcomesPITCH();
        p_MatchOutcomesTHROW();
        return 0;
    }

    /**
     * Three catch outcomes plus catch chances over all action chances, sent with flags 2.
     */
    public final int p_MatchOutcomesCATCH() {
        String[] dict_CATCH = bb_std_lang.stringArray(8);
        dict_CATCH[0] = "Miss";
        dict_CATCH[1] = String.valueOf(bb_generated.g_tMatchStats_Missed.m_value);
        dict_CATCH[2] = "Clip";
        dict_CATCH[3] = String.valueOf(bb_generated.g_tMatchStats_Clipped.m_value);
        dict_CATCH[4] = "Catch";
        dict_CATCH[5] = String.valueOf(bb_generated.g_tMatchStats_Caught.m_value);
        dict_CATCH[6] = "Catch Chances / Action Chances";
        dict_CATCH[7] = String.valueOf(bb_generated.g_tMatchStats_CatchingChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        p_SubmitEvents("Match Outcomes (CATCH)", dict_CATCH, false, 2, false);
        return 0;
    }

    /**
     * Pitching outcomes plus a pitching-enabled value, sent with flags 2.
     */
    public final int p_MatchOutcomesPITCH() {
        String[] dict_PITCH = bb_std_lang.stringArray(12);
        dict_PITCH[0] = "Foul";
        dict_PITCH[1] = String.valueOf(bb_generated.g_tMatchStats_PitchBalls.m_value);
        dict_PITCH[2] = "OppHomer";
        dict_PITCH[3] = String.valueOf(bb_generated.g_tMatchStats_PitchHitHomer.m_value);
        dict_PITCH[4] = "Opp1base";
        // Opponent singles are total hits minus home runs, e.g. 7 - 2 = "5".
        dict_PITCH[5] = String.valueOf(bb_generated.g_tMatchStats_PitchHits.m_value - bb_generated.g_tMatchStats_PitchHitHomer.m_value);
        dict_PITCH[6] = "Strike";
        dict_PITCH[7] = String.valueOf(bb_generated.g_tMatchStats_PitchStrikes.m_value);
        dict_PITCH[8] = "Pitch Chances / Action Chances";
        dict_PITCH[9] = String.valueOf(bb_generated.g_tMatchStats_PitchingChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_PITCH[10] = "Pitching enabled";
        dict_PITCH[11] = "" + String.valueOf(bb_generated.g_tPlayer_PitchingEnabled.p_AsInt());
        p_SubmitEvents("Match Outcomes (PITCH)", dict_PITCH, false, 2, false);
        return 0;
    }

    public final int p_MatchOutcomesRUNE1() {
        // Sums the six outcome counters, e.g. 1 + 0 + 2 + 1 + 0 + 1 = 5, reported against all
        // action chances as "5 / 10".
        int totalE1 = (((((bb_generated.g_tMatchStats_RunExp1Man3H.m_value + bb_generated.g_tMatchStats_RunExp1Man2H.m_value) + bb_generated.g_tMatchStats_RunExp1Man2.m_value) + bb_generated.g_tMatchStats_RunExp1Man1.m_value) + bb_generated.g_tMatchStats_RunExp1Man1H.m_value) + bb_generated.g_tMatchStats_RunExp1Fail.m_value);
        String[] dict_RUN_E1 = bb_std_lang.stringArray(16);
        dict_RUN_E1[0] = "3H";
        dict_RUN_E1[1] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Man3H.m_value);
        dict_RUN_E1[2] = "2H";
        dict_RUN_E1[3] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Man2H.m_value);
        dict_RUN_E1[4] = "2";
        dict_RUN_E1[5] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Man2.m_value);
        dict_RUN_E1[6] = "1";
        dict_RUN_E1[7] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Man1.m_value);
        dict_RUN_E1[8] = "1H";
        dict_RUN_E1[9] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Man1H.m_value);
        dict_RUN_E1[10] = "Fail";
        dict_RUN_E1[11] = String.valueOf(bb_generated.g_tMatchStats_RunExp1Fail.m_value);
        dict_RUN_E1[12] = "Run Chances / Action Chances";
        dict_RUN_E1[13] = String.valueOf(bb_generated.g_tMatchStats_RunningChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        dict_RUN_E1[14] = "Run E1 Chances / Action Chances";
        dict_RUN_E1[15] = String.valueOf(totalE1) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        p_SubmitEvents("Match Outcomes (RUN E1)", dict_RUN_E1, false, 2, false);
        return 0;
    }

    /**
     * Three throw outcomes plus throw chances over all action chances, sent with flags 2.
     */
    public final int p_MatchOutcomesTHROW() {
        String[] dict_THROW = bb_std_lang.stringArray(8);
        dict_THROW[0] = "Fail";
        dict_THROW[1] = String.valueOf(bb_generated.g_tMatchStats_ThrowFail.m_value);
        dict_THROW[2] = "WinCutoff";
        dict_THROW[3] = String.valueOf(bb_generated.g_tMatchStats_ThrowWinCuttoff.m_value);
        dict_THROW[4] = "WinBase";
        dict_THROW[5] = String.valueOf(bb_generated.g_tMatchStats_ThrowWinBase.m_value);
        dict_THROW[6] = "Throw Chances / Action Chances";
        dict_THROW[7] = String.valueOf(bb_generated.g_tMatchStats_ThrowingChances.p_AsInt()) + " / " + String.valueOf(bb_generated.g_tMatchStats_AllChances.p_AsInt());
        p_SubmitEvents("Match Outcomes (THROW)", dict_THROW, false, 2, false);
        return 0;
    }

    /**
     * Five relationship values read as ints and sent with flags 0.
     */
    public final int p_MatchStarted() {
        String[] dict_MATCHFIVE = bb_std_lang.stringArray(10);
        dict_MATCHFIVE[0] = "BossRel";
        dict_MATCHFIVE[1] = String.valueOf(bb_generated.g_tPlayer_RelationBoss.p_AsInt());
        dict_MATCHFIVE[2] = "TeamRel";
        dict_MATCHFIVE[3] = String.valueOf(bb_generated.g_tPlayer_RelationTeam.p_AsInt());
        dict_MATCHFIVE[4] = "FansRel";
        dict_MATCHFIVE[5] = String.valueOf(bb_generated.g_tPlayer_RelationFans.p_AsInt());
        dict_MATCHFIVE[6] = "GirlRel";
        dict_MATCHFIVE[7] = String.valueOf(bb_generated.g_tPlayer_RelationPartner.p_AsInt());
        dict_MATCHFIVE[8] = "SponRel";
        dict_MATCHFIVE[9] = String.valueOf(bb_generated.g_tPlayer_RelationSponsors.p_AsInt());
        p_SubmitEvents("Match Started", dict_MATCHFIVE, false, 0, false);
        return 0;
    }

    public final void p_MinigamePlayed(String gameType) {
        // With flags 2, only the extra event carrying the game type and all-data pair is emitted,
        // not the section events.
        p_SubmitEvents("Minigame Played", new String[]{"Game Type", gameType}, false, 2, false);
    }

    public final int p_PairsGameFinished(String gameType, int won, int currentLevel) {
        // Sent with an empty extra array and flags 0, so the extra event holds only the all-data
        // pair.
        p_SubmitEvents("Pairs Game Finished", bb_std_lang.emptyStringArray, false, 0, false);
        return 0;
    }

    /**
     * Only a condition of exactly 1 selects a; 0, 2 or -1 all select b.
     */
    public final String p_PickString(int condition, String a, String b) {
        if (condition == 1) {
            return a;
        }
        return b;
    }

    public final int p_TrainingDrillFinished(int skill) {
        // Reports the skill number as its decimal text with flags 0, e.g. 4 becomes "4".
        p_SubmitEvents("Training Drill Finished", new String[]{"Skill", String.valueOf(skill)}, false, 0, false);
        return 0;
    }
}
