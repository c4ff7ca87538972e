/*
 * Routes game requests to a list of pluggable service components, each of which reports through
 * IsActive which capabilities it has switched on: analytics, ads, posting, in-app purchases and
 * configuration. One shared instance holds the component list. Each call either broadcasts to
 * every active component with the matching capability, or stops at the first one that can answer.
 * Lifecycle calls (start, pause, resume, update) go to every component whatever its flags. Ad
 * display and the rewarded-ad flow go through an owned ad manager, which is given the component
 * list at construction and is told about ad-capable components as they are added.
 */
package uk.seltedor.baseball;

class c_SocialHub {
    /**
     * Single shared hub, created lazily by m_Instance2 and reached from the static ad callbacks
     * below.
     */
    static c_SocialHub m_instance;

    /**
     * Registered components in add order; every broadcast and every first-match lookup walks this
     * order, so position decides which component answers single-result queries.
     */
    c_ArrayList4 m_components = null;
    c_AdAbstr m_currentOfferWallService = null;
    c_AdAbstr m_currentMoreGamesService = null;
    /**
     * Notification service used on the previous p_DisplayNotifications call; it is the starting
     * point for the next rotation and is set back to null when nothing can display.
     */
    c_AdAbstr m_currentNotificationService = null;
    c_FlurryTracking m_Flurry = null;
    /**
     * Built by the field initializer, before m_SocialHub_new runs, so it already exists when the
     * constructor calls p_Setup5 on it.
     */
    c_SocialAdManager m_adManager = new c_SocialAdManager().m_SocialAdManager_new();

    /**
     * The component list is created before it is handed to the ad manager; if p_Setup5 ran first
     * it would receive null.
     */
    public final c_SocialHub m_SocialHub_new() {
        m_components = (new c_ArrayList4()).m_ArrayList_new();
        m_currentOfferWallService = null;
        m_currentMoreGamesService = null;
        m_currentNotificationService = null;
        m_Flurry = (new c_FlurryTracking()).m_FlurryTracking_new();
        m_adManager.p_Setup5(m_components);
        return this;
    }

    /**
     * Creates the hub on the first call and returns that same object on every later call.
     */
    public static c_SocialHub m_Instance2() {
        if (m_instance == null) {
            m_instance = new c_SocialHub().m_SocialHub_new();
        }
        return m_instance;
    }

    /**
     * Sends the event to every component whose flag 0 (the flag the warning calls
     * SOCIALCOMP_ANALYTICS) is active, in list order. An active component that is not an
     * AnalyticsAbstr gets no call, only a printed warning, and the loop carries on. Inactive
     * components are skipped without a message.
     */
    public final void p_RegisterEvent(String eventName) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent(eventName);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    /**
     * Same broadcast as p_RegisterEvent, with one named parameter added.
     */
    public final void p_RegisterEvent2(String eventName, String paramName, String param) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent2(eventName, paramName, param);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    /**
     * Same broadcast with a timed-event message; it differs from p_RegisterEvent5 only in the
     * float type of the reserved argument.
     */
    public final void p_RegisterEvent3(String eventName, String paramName, String param, String timedEventMessage, float reserved) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent3(eventName, paramName, param, timedEventMessage, reserved);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    /**
     * Same broadcast plus a map of variable pairs of type c_Map10; p_RegisterEvent6 is the c_Map3
     * form.
     */
    public final void p_RegisterEvent4(String eventName, String paramName, String param, c_Map10 varPairsMap) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent4(eventName, paramName, param, varPairsMap);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    public final void p_RegisterEvent5(String eventName, String paramName, String param, String timedEventMessage, int reserved) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent5(eventName, paramName, param, timedEventMessage, reserved);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    public final void p_RegisterEvent6(String eventName, String paramName, String param, c_Map3 varPairsMap) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterEvent6(eventName, paramName, param, varPairsMap);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }

    /**
     * No flag is checked, so pause and resume reach every component, active or not.
     */
    public final void p_OnPause() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            eachComp.p_NextObject().p_OnPause();
        }
    }

    public final void p_OnResume() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            eachComp.p_NextObject().p_OnResume();
        }
    }

    public final void p_DisplayAd() {
        m_adManager.p_DisplayAd();
    }

    /**
     * Appends the component and returns its index as reported by p_IndexOf; if the same object was
     * already in the list, that is its earlier position. A component whose name equals the literal
     * below is also bound to the tracking object. A component is registered with the ad manager
     * only if flag 1 is active at the moment it is added, so turning the flag on later does not
     * register it.
     */
    public final int p_Add10(c_SocialComponent comp) {
        m_components.p_Add10(comp);
        int retVal = m_components.p_IndexOf(comp);
        if (comp.p_GetName().compareTo("Flurry") == 0) {
            m_Flurry.p_SetComponent(bb_std_lang.as(c_FlurryComponent.class, comp));
        }
        if (comp.p_IsActive(1)) {
            m_adManager.p_Register(comp);
        }
        return retVal;
    }

    /**
     * Rewarded ads are refreshed only after every component has received p_OnStart.
     */
    public final void p_OnStart() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            eachComp.p_NextObject().p_OnStart();
        }
        m_adManager.p_RefreshRewardedAds();
    }

    /**
     * Only the first active IAP component (flag 4) that implements IAPAbstr answers; later ones
     * are never asked. Active components that do not implement it print a warning and the search
     * moves on. If none is found the result is false.
     */
    public final boolean p_IsPurchaseInProgress() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    return curIAPComp.p_IsPurchaseInProgress();
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for IsPurchaseInProgress");
                }
            }
        }
        return false;
    }

    /**
     * Same first-match rule as p_IsPurchaseInProgress, with false when no active IAP component
     * implements IAPAbstr.
     */
    public final boolean p_CanConsumeProduct(String productID) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    return curIAPComp.p_CanConsumeProduct(productID);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for CanConsumeProduct");
                }
            }
        }
        return false;
    }

    /**
     * Order within a frame: every component's p_Update, then the tracking object's event-listener
     * check, then the ad manager's update.
     */
    public final void p_Update() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            eachComp.p_NextObject().p_Update();
        }
        m_Flurry.p_CheckEventListener();
        m_adManager.p_Update();
    }

    public final boolean p_IsRewardedAdAvailable(String optionalComponent) {
        return m_adManager.p_IsRewardedAdAvailable(bb_empty.g_emptyString);
    }

    public final boolean p_IsAdAvailable(String optionalComponent) {
        return m_adManager.p_IsAdAvailable(bb_empty.g_emptyString);
    }

    /**
     * The first active config component (flag 5, the cloud) answers; "" when there is none.
     */
    public final String p_GetGameConfigurationValue(String key) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            c_ConfigAbstr curConfigComp = bb_std_lang.as(c_ConfigAbstr.class, curComp);
            // The cast happens before the flag check here. An active component that is not a
            // ConfigAbstr is passed over without the warning the other lookups print.
            if (curComp.p_IsActive(5) && curConfigComp != null) {
                return curConfigComp.p_GetGameConfigurationValue(key);
            }
        }
        return "";
    }

    public final void p_PostFacebookMessage(String message, String link) {
    }

    public final void p_PostFacebookScreenshot(float x1, float y1, float width, float height, boolean bConvertToAbsPos, String message) {
    }

    public final void p_PostTwitterMessage(String message) {
        // Two suffix tiers. If the message plus the measured link suffix fits in 140 characters, a
        // link suffix is appended. Otherwise the 14-character hashtag-only suffix is tried, and if
        // that does not fit either, the message is left as it is.
        String str = message + " #NBAsuperstar http://t.co/LbFJeiyBgP";
        if (str.length() <= 140) {
            message += " #NBAsuperstar bit.ly/2eiPbFi";
        } else {
            str = message + " #NBAsuperstar";
            if (str.length() <= 140) {
                message += " #NBAsuperstar";
            }
        }
        // This cap runs after the suffix step. A 126-character message gets the 14-character
        // suffix (140 in total, which the <= 140 test allows) and then loses its last character
        // here. A 150-character message gets no suffix and is cut to 139.
        if (message.length() > 139)
            message = bb_std_lang.slice(message, 0, 139);

        // Every component with flag 2 active that implements TwitterPostAbstr receives the same
        // trimmed message.
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(2)) {
                c_TwitterPostAbstr curTweetComp = bb_std_lang.as(c_TwitterPostAbstr.class, curComp);
                if (curTweetComp != null) {
                    curTweetComp.p_PostTwitterMessage(message);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIAL_COMP_TWITTER_POST active but does not implement TwitterPostAbstr. Ignoring request for PostTwitterMessage");
                }
            }
        }
    }

    public final void p_ForcePreloadAd() {
        m_adManager.p_ForceCacheInterstitialAds();
    }
    public final void p_ForcePreloadRewardedAd() {
        m_adManager.p_ForceCacheRewardedAds();
    }
    /**
     * Progress is quick-saved whenever a player exists, before control passes to the ad; the
     * callback is then handed to the ad manager.
     */
    public final void p_DisplayRewardedAd(c_IAdWatchedCallback adCallback) {
        if (bb_globalvalues.g_player!=null)
        {
            bb_lang.g_DebugPrint("Save before watching rewarded ad");
            bb_globalvalues.g_player.p_QuickSave();
        }
        m_adManager.p_DisplayRewardedAd(adCallback);
    }

    /**
     * Static entry point, so it reaches the hub through m_Instance2. The counter increment and the
     * global save run before the player check, so they happen even when the reward is skipped. The
     * reward goes to whatever callback the ad manager's m_adWatchedCallback field holds; if it is
     * null, only a debug message is printed.
     */
    public static void m_OnRewardedAdWatched() {
        bb_std_lang.print("OnRewardedAdWatched");
        bb_generated.g_tDebug_RewardVids.m_value++;
        c_TPlayer.m_SaveGlobalData();

        if (bb_globalvalues.g_player == null) {
            bb_std_lang.print("OnRewardedAdWatched -> No Player exists, skipping reward!");
            return;
        }

        if (c_SocialHub.m_Instance2().m_adManager.m_adWatchedCallback != null) {
            c_SocialHub.m_Instance2().m_adManager.m_adWatchedCallback.p_WatchedAd();
        } else bb_lang.g_DebugPrint("OnRewardedAdWatched -> Warning: Watched rewarded ad with no reward callback");

    }

    /**
     * Always returns 0.
     */
    public static int m_OnAdClosed() {
        // If we close an ad we should resume music
        c_F_Music.m_ResumeAfterAd();
        return 0;
    }

    /**
     * Collects active ad components (flag 1) that implement AdAbstr, keeping list order. A
     * non-empty optionalComponent keeps only the component whose name equals it exactly, so a name
     * that matches none yields an empty list. Components that do not implement AdAbstr are skipped
     * without a warning.
     */
    public final c_ArrayList10 p_GetValidAdComponents(String optionalComponent) {
        c_ArrayList10 allAdComponents = new c_ArrayList10().m_ArrayList_new();
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(1)) {
                c_AdAbstr curAdComp = bb_std_lang.as(c_AdAbstr.class, curComp);
                if (curAdComp != null) {
                    if (optionalComponent.length() == 0 || optionalComponent.compareTo(curAdComp.p_GetName()) == 0) {
                        allAdComponents.p_Add20(curAdComp);
                    }
                }
            }
        }
        return allAdComponents;
    }

    /**
     * Rotates through notification-capable ad components on successive calls. When no valid ad
     * component exists, the rotation state is cleared and nothing is shown.
     */
    public final void p_DisplayNotifications(String optionalComponent) {
        c_ArrayList10 allAdComponents = p_GetValidAdComponents(optionalComponent);
        if (allAdComponents.p_Size() == 0) {
            m_currentNotificationService = null;
            return;
        }
        if (m_currentNotificationService != null) {
            // find the current service, then move on to the next one that displays notifications
            boolean bDidFindCurrTypeService = false;
            // The count stops at the element that triggers the break, because the break skips the
            // increment, so it ends as that element's index. Example with [A, B, C], current A and
            // B able to display: A sets the flag and counts 1, then B breaks, and index 1 selects
            // B.
            int numComponentInLoop = 0;
            c_IDepEnumerator7 eachAdComp = allAdComponents.p_ObjectEnumerator();
            while (eachAdComp.p_HasNext()) {
                c_AdAbstr curAdComp = eachAdComp.p_NextObject();
                if (curAdComp == m_currentNotificationService) {
                    bDidFindCurrTypeService = true;
                } else if (bDidFindCurrTypeService && curAdComp.p_DoesDisplayNotifications()) {
                    // Have found/passed current ad type service - will now bubble back up and use this one
                    break;
                }
                numComponentInLoop++;
            }
            // Reaching the size means either no capable component follows the current one, or the
            // current one is no longer in the filtered list. For current C in [A, B, C] the count
            // reaches 3, so the search restarts from the front and may pick C again.
            if (numComponentInLoop >= allAdComponents.p_Size()) {
                // need to find first...
                eachAdComp = allAdComponents.p_ObjectEnumerator();
                while (eachAdComp.p_HasNext()) {
                    c_AdAbstr curAdComp = eachAdComp.p_NextObject();
                    if (curAdComp.p_DoesDisplayNotifications()) {
                        m_currentNotificationService = curAdComp;
                        break;
                    }
                }
            } else
                m_currentNotificationService = allAdComponents.p_Get4(numComponentInLoop);
        } else {
            // Use the first service that displays notifications
            c_IDepEnumerator7 eachAdComp = allAdComponents.p_ObjectEnumerator();
            while (eachAdComp.p_HasNext()) {
                c_AdAbstr curAdComp = eachAdComp.p_NextObject();
                if (curAdComp.p_DoesDisplayNotifications()) {
                    m_currentNotificationService = curAdComp;
                    break;
                }
            }
        }
        // When no candidate displays notifications, the wrap-around loop leaves the previous
        // service in place. It is therefore checked again here and cleared instead of shown.
        if (m_currentNotificationService != null && m_currentNotificationService.p_DoesDisplayNotifications()) {
            bb_std_lang.print("Found a valid ad service to serve advert - " + m_currentNotificationService.p_GetName());
            m_currentNotificationService.p_DisplayNotifications2();
        } else {
            m_currentNotificationService = null;
        }
    }

    /**
     * Keeps only digits, commas and periods, in their order, dropping symbols, spaces and letters:
     * "$1,234.99" becomes "1,234.99" and "1 234,50 €" becomes "1234,50". Separators are kept as
     * found, not normalised to one format. An empty input gives an empty result.
     */
    public static String m_StripPriceString(String priceString) {
        String stripString = "";
        for (int i = 0; i <= priceString.length() - 1; i++) {
            if (( priceString.charAt(i)>='0' && priceString.charAt(i)<='9' ) || priceString.charAt(i)==',' || priceString.charAt(i)=='.') {
                stripString += String.valueOf(priceString.charAt(i));
            }
        }
        return stripString;
    }
    /**
     * The first active IAP component that implements IAPAbstr supplies the price, and it is
     * returned stripped. That component's p_GetPrice is called three times, twice only for the log
     * lines. Non-implementers print a warning; if none is found, bb_empty.g_emptyString is
     * returned.
     */
    public final String p_GetPrice(String itemSKU) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    bb_std_lang.print("sku: "+itemSKU);
                    bb_std_lang.print("price: "+curIAPComp.p_GetPrice(itemSKU));
                    bb_std_lang.print("price (stripped): "+m_StripPriceString(curIAPComp.p_GetPrice(itemSKU)));
                    return m_StripPriceString(curIAPComp.p_GetPrice(itemSKU));
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for GetPrice");
                }
            }
        }
        return bb_empty.g_emptyString;
    }

    /**
     * An empty SKU fails before any lookup. Otherwise the first active IAP component that
     * implements IAPAbstr decides, by a plain substring search of its products description, so a
     * SKU also matches when it is only part of a longer listed ID. Non-implementers are passed
     * over silently, and with no IAP component the result is false.
     */
    public final boolean p_CanPurchaseProduct(String itemSKU) {
        if (itemSKU.length() == 0) {
            return false;
        }

        c_SocialComponent curDepComp = null;
        boolean bStorePreventsPurchasing = false;

        int i = 0;
        for (int _end = m_components.p_Size(); i < _end; i++) {
            curDepComp = m_components.p_Get4(i);
            if (curDepComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curDepComp);
                if (curIAPComp != null) {
                    // Return whether store has found target defined
                    return curIAPComp.p_GetProductsDescription().indexOf(itemSKU) != -1 ;
                }
            }
        }
        return bStorePreventsPurchasing;
    }

    /**
     * The purchase goes to every active IAP implementer, not just the first, unlike the query
     * methods above.
     */
    public final void p_PurchaseProduct(String productID) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    curIAPComp.p_PurchaseProduct(productID);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for PurchaseProduct");
                }
            }
        }
    }

    /**
     * Logs the purchase, then forwards it to every active analytics implementer.
     */
    public final void p_RegisterPurchase(String productID, String price, String currencyCode) {
        bb_std_lang.print("Registering purchase: "+productID+" at "+price+" "+currencyCode);

        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterPurchase(productID, price, currencyCode);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterPurchase");
                }
            }
        }
    }

    /**
     * Every active IAP implementer is asked to consume the product, and the result is the one
     * returned by the last of them, or false if there is none. The analytics registration below
     * runs whatever that result is.
     */
    public final boolean p_ConsumeProduct(String productID) {
        bb_std_lang.print("Starting SocialHub.Instance().ConsumeProduct");
        boolean retVal = false;
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    retVal = curIAPComp.p_ConsumeProduct(productID);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for ConsumeProduct");
                }
            }
        }

        // In addition, register with any SOCIALCOMP_ANALYTICS
        bb_std_lang.print("About to register product purchase...");

        // p_GetPrice already strips the string, and stripping it again leaves it unchanged. The
        // currency code is fixed, whatever the store's price string showed.
        String price=m_StripPriceString(p_GetPrice(productID));
        bb_std_lang.print(" ... for "+productID+" with price "+price);
        p_RegisterPurchase(productID,price,"USD");

        return retVal;
    }

    /**
     * The restore request goes to every active IAP implementer.
     */
    public final void p_RestorePurchasedProducts() {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(4)) {
                c_IAPAbstr curIAPComp = bb_std_lang.as(c_IAPAbstr.class, curComp);
                if (curIAPComp != null) {
                    curIAPComp.p_RestorePurchasedProducts();
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for RestorePurchasedProducts");
                }
            }
        }
    }

    /**
     * Player stats are broadcast to every active analytics implementer, in the same way as events.
     */
    public final void p_RegisterPlayerStats(int playerLevel, int getCurrencyValue, int numMissesCount, int winPercentage) {
        c_IDepEnumerator4 eachComp = m_components.p_ObjectEnumerator();
        while (eachComp.p_HasNext()) {
            c_SocialComponent curComp = eachComp.p_NextObject();
            if (curComp.p_IsActive(0)) {
                c_AnalyticsAbstr curAnalyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, curComp);
                if (curAnalyticsComp != null) {
                    curAnalyticsComp.p_RegisterPlayerStats(playerLevel, getCurrencyValue, numMissesCount, winPercentage);
                } else {
                    bb_std_lang.print("Warning: Component " + curComp.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterPurchase");
                }
            }
        }
    }
}
