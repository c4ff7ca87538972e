/*
 * Chooses and shows interstitial and rewarded ads from ordered provider lists built from a
 * pipe-separated config string, and schedules preloading of those ads. p_Setup5 must run before
 * p_ApplyConfig, because applying a config binds each parsed c_AdMeta entry to an active component
 * from m_hubCompsRef by matching names through p_Register. Each display method rolls one random
 * number and walks its list in order. It shows the first provider that has an ad and whose use
 * chance beats the roll, and otherwise uses a fallback. A shown ad starts a rewarded refresh,
 * which queues providers in m_waitingPreLoad; p_Update must then be called repeatedly to issue
 * their preloads and to end the refresh once it completes or times out.
 */
package uk.seltedor.baseball;

class c_SocialAdManager {
    static String m_adTypeInter;
    static String m_adTypeReward;
    c_ArrayList4 m_hubCompsRef = null;
    c_IAdWatchedCallback m_adWatchedCallback = null;
    /**
     * When set, p_DisplayAd tries m_oguryProvider before the configured interstitial list; the
     * NoOgury general token clears it.
     */
    boolean m_defaultToOgury = true;
    c_AdAbstr m_oguryProvider = null;
    c_ArrayList9 m_interProviders = new c_ArrayList9().m_ArrayList_new();
    boolean m_emitToFlury = false;
    /**
     * Providers whose rewarded preload has been issued during the current refresh; checked for
     * completion and cleared when the refresh ends.
     */
    c_ArrayList10 m_requestedPreload = new c_ArrayList10().m_ArrayList_new();
    /**
     * Providers chosen for a rewarded preload but not yet asked, usually because they may still be
     * showing an ad.
     */
    c_ArrayList10 m_waitingPreLoad = new c_ArrayList10().m_ArrayList_new();
    /**
     * Millisecond timestamp when the current rewarded refresh started; both timeouts in
     * p_UpdateRewardedRefresh measure from it.
     */
    int m_preloadStartTime = 0;
    boolean m_refreshActive = false;
    c_ArrayList9 m_rewardProviders = new c_ArrayList9().m_ArrayList_new();
    boolean m_cacheBothTypes = false;
    boolean m_areRewardedAdsEnabled = true;

    public final c_SocialAdManager m_SocialAdManager_new() {
        return this;
    }

    public final int p_AdPrint(String t_message) {
        return 0;
    }

    /**
     * Config is "general|reward|inter" or "reward|inter". With two parts, the general settings are
     * parsed from an empty string, so all flags fall back to their defaults. Any other part count
     * logs and returns, leaving the previous provider lists in place.
     */
    public final void p_ApplyConfig(String t_config) {
        p_AdPrint("SocialAdManager - ApplyConfig [" + t_config + "]");
        String[] t_lines = bb_std_lang.split(t_config, "|");
        String t_generalConfig = bb_empty.g_emptyString;
        String t_rewardConfig = bb_empty.g_emptyString;
        String t_interConfig = bb_empty.g_emptyString;
        if (bb_std_lang.length(t_lines) == 2) {
            t_rewardConfig = t_lines[0];
            t_interConfig = t_lines[1];
        } else {
            if (bb_std_lang.length(t_lines) == 3) {
                t_generalConfig = t_lines[0];
                t_rewardConfig = t_lines[1];
                t_interConfig = t_lines[2];
            } else {
                p_AdPrint("ERROR! SocialAdManager unsuported config format:[" + t_config + "]");
                return;
            }
        }
        p_ParseGeneralSettings(t_generalConfig);
        // Fresh lists have no providers bound, so the rebind from the hub components below must
        // follow before any display or refresh can find an ad.
        m_rewardProviders = p_ParseProviders(t_rewardConfig);
        m_interProviders = p_ParseProviders(t_interConfig);
        p_RefreshRegistereredFromHubComps();
        p_DumpConfig();
    }

    /**
     * Interstitial entry point, skipped entirely when the global ads-removed value is 1. A
     * successful show through m_oguryProvider returns without tracking or starting a rewarded
     * refresh, unlike the list path.
     */
    public final void p_DisplayAd() {
        if (bb_generated.g_tGlobals_AdsRemoved.m_value == 1) {
            p_AdPrint("AdMan DisplayAdInter exit: Ads removed");
            return;
        }
        p_AdPrint("AdMan DisplayAdInter start");
        p_AdPrint("AdMan DisplayAdInter: check for Ogury");
        if (m_defaultToOgury) {
            if (m_oguryProvider != null && m_oguryProvider.p_IsAdAvailable2()) {
                p_AdPrint("AdMan - DisplayAd ogury");
                m_oguryProvider.p_DisplayAd();
                c_F_Music.m_PauseForAd();
                return;
            }
        }
        p_DisplayAdNotOgury();
    }

    /**
     * Example: roll 0.4, with available providers A (use 0.3) and B (use 0.6). A fails because 0.4
     * >= 0.3 and B is shown. The fallback becomes the first available entry marked PF, which locks
     * the choice; if none is marked, the last available entry not marked NF is used. An entry
     * named Ogury is skipped here. The return value is always 0.
     */
    public final int p_DisplayAdNotOgury() {
        c_AdAbstr t_lastValidInter = null;
        boolean t_candidateIsPreferred = false;
        p_AdPrint("AdMan DisplayAdInter: NotOgury, checking rest of providers");
        float t_chance = bb_random.g_Rnd2(0.0f, 1.0f);
        p_AdPrint("AdMan DisplayAdInter: Random chance (RC) " + String.valueOf(t_chance));
        for (int t_n = 0; t_n < m_interProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_interProviders.p_Get4(t_n);
            // This excludes only an entry whose config name is Ogury; m_oguryProvider itself is
            // handled by p_DisplayAd.
            if (t_candidate.m_adProvider != null && t_candidate.m_name.compareTo("Ogury") != 0) {
                if (t_candidate.m_adProvider.p_IsAdAvailable2()) {
                    // Non-preferred candidates keep overwriting the fallback, so the last
                    // available one wins until a preferred one is seen.
                    if (t_candidate.m_fallbackCandidate && !t_candidateIsPreferred) {
                        t_lastValidInter = t_candidate.m_adProvider;
                        if (t_candidate.m_preferredFallback) {
                            t_candidateIsPreferred = true;
                        }
                    }
                    if (t_chance < t_candidate.m_useChance) {
                        p_AdPrint("AdMan - DisplayAdInter " + t_candidate.m_name + " success! RC [" + String.valueOf(t_chance) + "] < Chance [" + String.valueOf(t_candidate.m_useChance) + "]");
                        t_candidate.m_adProvider.p_DisplayAd();
                        c_F_Music.m_PauseForAd();
                        p_TrackInterstitialDisplay(m_adTypeInter, t_candidate.m_name);
                        p_RefreshRewardedAds();
                        return 0;
                    } else {
                        p_AdPrint("AdMan - DisplayAdInter " + t_candidate.m_name + " fail.  RC [" + String.valueOf(t_chance) + "] >= Chance [" + String.valueOf(t_candidate.m_useChance) + "]");
                    }
                } else {
                    p_AdPrint("AdMan - DisplayAdInter " + t_candidate.m_name + " fail. No ad available");
                }
            }
        }
        // If no entry passed its chance and there was no fallback candidate, nothing is shown and
        // no refresh starts.
        if (t_lastValidInter != null) {
            t_lastValidInter.p_DisplayAd();
            c_F_Music.m_PauseForAd();
            p_TrackInterstitialDisplay(m_adTypeInter, t_lastValidInter.p_GetName());
            p_RefreshRewardedAds();
        }
        return 0;
    }

    /**
     * The callback is stored before any ad is chosen, so it is replaced even when no rewarded ad
     * is available. Selection works like p_DisplayAdNotOgury, but it checks rewarded availability,
     * it has no ads-removed check, and no provider name is excluded.
     */
    public final void p_DisplayRewardedAd(c_IAdWatchedCallback t_adWatchedCallback) {
        c_AdAbstr t_lastValidReward = null;
        boolean t_candidateIsPreferred = false;
        m_adWatchedCallback = t_adWatchedCallback;
        p_AdPrint("AdMan DisplayRewardedAd start");
        float t_chance = bb_random.g_Rnd2(0.0f, 1.0f);
        p_AdPrint("AdMan DisplayRewardedAd: Random chance (RC) " + String.valueOf(t_chance));
        for (int t_n = 0; t_n < m_rewardProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_rewardProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null) {
                if (t_candidate.m_adProvider.p_IsRewardedAdAvailable2()) {
                    if (t_candidate.m_fallbackCandidate && !t_candidateIsPreferred) {
                        t_lastValidReward = t_candidate.m_adProvider;
                        if (t_candidate.m_preferredFallback) {
                            t_candidateIsPreferred = true;
                        }
                    }
                    if (t_chance < t_candidate.m_useChance) {
                        p_AdPrint("AdMan - DisplayRewardedAd " + t_candidate.m_name + " success! RC [" + String.valueOf(t_chance) + "] < Chance [" + String.valueOf(t_candidate.m_useChance) + "]");
                        t_candidate.m_adProvider.p_DisplayRewardedAd2();
                        c_F_Music.m_PauseForAd();
                        p_TrackRewardedDisplay(m_adTypeReward, t_candidate.m_name);
                        p_RefreshRewardedAds();
                        return;
                    }
                    p_AdPrint("AdMan - DisplayRewardedAd " + t_candidate.m_name + " fail.  RC [" + String.valueOf(t_chance) + "] >= Chance [" + String.valueOf(t_candidate.m_useChance) + "]");
                } else {
                    p_AdPrint("AdMan - DisplayRewardedAd " + t_candidate.m_name + " fail. No ad available");
                }
            }
        }
        if (t_lastValidReward != null) {
            p_AdPrint("AdMan - DisplayRewardedAd failed all checks, fallback to lastValid:" + t_lastValidReward.p_GetName());
            t_lastValidReward.p_DisplayRewardedAd2();
            c_F_Music.m_PauseForAd();
            p_TrackRewardedDisplay(m_adTypeReward, t_lastValidReward.p_GetName());
            p_RefreshRewardedAds();
        }
    }

    /**
     * Logs the flags and then one line per entry: name, request chance, use chance, the bound
     * provider with its readiness, and any NoFallback, CanCache or PreferredFallback markers.
     */
    public final void p_DumpConfig() {
        p_AdPrint("SocialAdManager:");
        p_AdPrint("=======================");
        p_AdPrint("Flurry: " + String.valueOf(m_emitToFlury ? 1 : 0));
        p_AdPrint("DefaultToOgury: " + String.valueOf(m_defaultToOgury ? 1 : 0));
        p_AdPrint("Rewarded:");
        for (int t_n = 0; t_n < m_rewardProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_rewardProviders.p_Get4(t_n);
            String t_candidateAdInfo = bb_empty.g_emptyString;
            String t_adProviderName = "Ad:None";
            if (t_candidate.m_adProvider != null) {
                String t_isReadyStr = "False";
                if (t_candidate.m_adProvider.p_IsRewardedAdAvailable2()) {
                    t_isReadyStr = "True";
                }
                t_adProviderName = "Ad:" + t_candidate.m_adProvider.p_GetName() + " IsReady:" + t_isReadyStr;
            }
            if (!t_candidate.m_fallbackCandidate) {
                t_candidateAdInfo = t_candidateAdInfo + ", NoFallback";
            }
            if (t_candidate.m_canCacheBothTypes) {
                t_candidateAdInfo = t_candidateAdInfo + ", CanCache Rew/Iter simult.";
            }
            if (t_candidate.m_preferredFallback) {
                t_candidateAdInfo = t_candidateAdInfo + ", PreferredFallback";
            }
            p_AdPrint(" [" + t_candidate.m_name + ", " + String.valueOf(t_candidate.m_requestChance) + ", " + String.valueOf(t_candidate.m_useChance) + ", " + t_adProviderName + t_candidateAdInfo + "]");
        }
        p_AdPrint("Interstitial:");
        for (int t_n2 = 0; t_n2 < m_interProviders.p_Size(); t_n2++) {
            c_AdMeta t_candidate2 = m_interProviders.p_Get4(t_n2);
            String t_candidateAdInfo2 = bb_empty.g_emptyString;
            String t_adProviderName2 = "Ad:None";
            if (t_candidate2.m_adProvider != null) {
                String t_isReadyStr2 = "False";
                if (t_candidate2.m_adProvider.p_IsAdAvailable2()) {
                    t_isReadyStr2 = "True";
                }
                t_adProviderName2 = "Ad:" + t_candidate2.m_adProvider.p_GetName() + " IsReady:" + t_isReadyStr2;
            }
            if (!t_candidate2.m_fallbackCandidate) {
                t_candidateAdInfo2 = t_candidateAdInfo2 + ", NoFallback";
            }
            if (t_candidate2.m_canCacheBothTypes) {
                t_candidateAdInfo2 = t_candidateAdInfo2 + ", CanCache Rew/Iter simult.";
            }
            if (t_candidate2.m_preferredFallback) {
                t_candidateAdInfo2 = t_candidateAdInfo2 + ", PreferredFallback";
            }
            p_AdPrint(" [" + t_candidate2.m_name + ", " + String.valueOf(t_candidate2.m_requestChance) + ", " + String.valueOf(t_candidate2.m_useChance) + ", " + t_adProviderName2 + t_candidateAdInfo2 + "]");
        }
        p_AdPrint("=======================");
    }

    /**
     * With CacheBoth set, interstitial caching is deferred to the rewarded refresh, which calls
     * p_RefreshInterstitialAds when it finishes. Otherwise one shared roll is compared with each
     * entry's request chance. For example, a roll of 0.3 preloads every entry with a request
     * chance of 0.3 or more that has no interstitial ready.
     */
    public final int p_ForceCacheInterstitialAds() {
        if (m_cacheBothTypes) {
            p_RefreshRewardedAds();
            return 0;
        }
        p_AdPrint("AdMan ForceCacheInterstitialAds start");
        float t_chance = bb_random.g_Rnd2(0.0f, 1.0f);
        for (int t_n = 0; t_n < m_interProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_interProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null && !t_candidate.m_adProvider.p_IsAdAvailable2() && t_chance <= t_candidate.m_requestChance) {
                p_AdPrint("AdMan - ForceCacheInterstitialAds preload request " + t_candidate.m_name + "(" + String.valueOf(t_chance) + "<" + String.valueOf(t_candidate.m_requestChance) + ")");
                t_candidate.m_adProvider.p_PreLoadAd();
            }
        }
        return 0;
    }

    public final int p_ForceCacheRewardedAds() {
        p_RefreshRewardedAds();
        return 0;
    }

    /**
     * The context argument is ignored. The method returns true if any bound interstitial provider
     * has an ad, and false for an empty list or when no entry is bound.
     */
    public final boolean p_IsAdAvailable(String t_adContext) {
        for (int t_n = 0; t_n < m_interProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_interProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null && t_candidate.m_adProvider.p_IsAdAvailable2()) {
                return true;
            }
        }
        return false;
    }

    public final boolean p_IsRewardedAdAvailable(String t_adContext) {
        for (int t_n = 0; t_n < m_rewardProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_rewardProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null && t_candidate.m_adProvider.p_IsRewardedAdAvailable2()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are reset to their defaults first, so tokens left out of a new config restore the
     * default behaviour. Unknown tokens are ignored.
     */
    public final void p_ParseGeneralSettings(String t_config) {
        m_emitToFlury = false;
        m_defaultToOgury = true;
        m_cacheBothTypes = false;
        String[] t_tokens = bb_std_lang.split(t_config, ",");
        for (int t_n = 0; t_n < bb_std_lang.length(t_tokens); t_n++) {
            String t_tokStr = t_tokens[t_n];
            if (t_tokStr.compareTo("Flurry") == 0) {
                m_emitToFlury = true;
            }
            if (t_tokStr.compareTo("NoOgury") == 0) {
                m_defaultToOgury = false;
            }
            if (t_tokStr.compareTo("CacheBoth") == 0) {
                m_cacheBothTypes = true;
            }
        }
    }

    /**
     * Entries are separated by ";" and fields by ",". Example: "X, 0.5, 0.3,NF,PF" gives request
     * chance 0.5, use chance 0.3, no fallback and preferred fallback. Numbers are trimmed but
     * names and flags are not. Float.parseFloat throws NumberFormatException on a non-numeric
     * chance.
     */
    public final c_ArrayList9 p_ParseProviders(String t_config) {
        c_ArrayList9 t_resProviders = new c_ArrayList9().m_ArrayList_new();
        String[] t_lines = bb_std_lang.split(t_config, ";");
        for (int t_n = 0; t_n < bb_std_lang.length(t_lines); t_n++) {
            String t_lineStr = t_lines[t_n];
            String[] t_tokens = bb_std_lang.split(t_lineStr, ",");
            // An entry with fewer than three fields is logged and dropped; the remaining entries
            // are still parsed.
            if (bb_std_lang.length(t_tokens) < 3) {
                p_AdPrint("ERROR! ParseProviders unsuported format:[" + t_lineStr + "]");
            } else {
                c_AdMeta t_newProvider = new c_AdMeta().m_AdMeta_new();
                t_newProvider.m_name = t_tokens[0];
                t_newProvider.m_requestChance = Float.parseFloat(t_tokens[1].trim());
                t_newProvider.m_useChance = Float.parseFloat(t_tokens[2].trim());
                t_newProvider.m_canCacheBothTypes = false;
                t_newProvider.m_fallbackCandidate = true;
                t_newProvider.m_preferredFallback = false;
                if (bb_std_lang.length(t_tokens) > 3) {
                    for (int t_i = 3; t_i < bb_std_lang.length(t_tokens); t_i++) {
                        if (t_tokens[t_i].compareTo("D") == 0) {
                            t_newProvider.m_canCacheBothTypes = true;
                        }
                        if (t_tokens[t_i].compareTo("NF") == 0) {
                            t_newProvider.m_fallbackCandidate = false;
                        }
                        if (t_tokens[t_i].compareTo("PF") == 0) {
                            t_newProvider.m_preferredFallback = true;
                        }
                    }
                }
                // Left unbound here; p_Register attaches the component whose name matches.
                t_newProvider.m_adProvider = null;
                t_resProviders.p_Add19(t_newProvider);
            }
        }
        return t_resProviders;
    }

    /**
     * A single roll is shared by all entries. A provider is preloaded only if it can cache both ad
     * types or has no rewarded ad loaded, so an interstitial request does not displace a cached
     * rewarded ad.
     */
    public final void p_RefreshInterstitialAds() {
        p_AdPrint("AdMan RefreshInterstitialAds start");
        float t_chance = bb_random.g_Rnd2(0.0f, 1.0f);
        for (int t_n = 0; t_n < m_interProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_interProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null && (t_candidate.m_canCacheBothTypes || !t_candidate.m_adProvider.p_IsRewardedAdAvailable2()) && t_chance <= t_candidate.m_requestChance) {
                p_AdPrint("AdMan - RefreshInterstitialAds preload request " + t_candidate.m_name + "(" + String.valueOf(t_chance) + "<" + String.valueOf(t_candidate.m_requestChance) + ")");
                t_candidate.m_adProvider.p_PreLoadAd();
            }
        }
    }

    /**
     * Requires m_hubCompsRef from p_Setup5. Only components active for service id 1 are
     * registered.
     */
    public final void p_RefreshRegistereredFromHubComps() {
        c_IDepEnumerator4 t_enumerator = m_hubCompsRef.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_comp = t_enumerator.p_NextObject();
            if (t_comp.p_IsActive(1)) {
                p_Register(t_comp);
            }
        }
    }

    /**
     * Starts a new refresh cycle: both tracking lists are emptied, the start time is stamped, and
     * m_refreshActive is set. Unlike the interstitial paths, each provider gets its own roll.
     * Queued providers are preloaded later by p_UpdateRewardedRefresh, not here.
     */
    public final void p_RefreshRewardedAds() {
        p_AdPrint("AdMan RefreshRewardedAds start");
        m_requestedPreload.p_Clear();
        m_waitingPreLoad.p_Clear();
        m_preloadStartTime = bb_app.g_Millisecs();
        m_refreshActive = true;
        for (int t_n = 0; t_n < m_rewardProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_rewardProviders.p_Get4(t_n);
            if (t_candidate.m_adProvider != null) {
                if (!t_candidate.m_adProvider.p_IsRewardedAdAvailable2()) {
                    float t_chance = bb_random.g_Rnd2(0.0f, 1.0f);
                    if (t_chance <= t_candidate.m_requestChance) {
                        p_AdPrint("AdMan - RefreshRewardedAds preload request candidate " + t_candidate.m_name);
                        m_waitingPreLoad.p_Add20(t_candidate.m_adProvider);
                    }
                } else {
                    p_AdPrint("AdMan - RefreshRewardedAds skipping preload request candidate " + t_candidate.m_name + " already have ad");
                }
            }
        }
    }

    /**
     * Binds the component to every entry with the same name in both lists, so duplicate names all
     * share one provider and a later registration under the same name replaces the earlier one.
     * Components that are inactive for service 1, or are not c_AdAbstr, are ignored.
     */
    public final int p_Register(c_SocialComponent t_comp) {
        if (!t_comp.p_IsActive(1)) {
            return 0;
        }
        c_AdAbstr t_adComp = bb_std_lang.as(c_AdAbstr.class, t_comp);
        if (t_adComp == null) {
            return 0;
        }
        String t_compName = t_adComp.p_GetName();
        p_AdPrint("SocialAdManager Register [" + t_compName + "] !");
        for (int t_n = 0; t_n < m_rewardProviders.p_Size(); t_n++) {
            c_AdMeta t_candidate = m_rewardProviders.p_Get4(t_n);
            if (t_candidate.m_name.compareTo(t_compName) == 0) {
                t_candidate.m_adProvider = t_adComp;
            }
        }
        for (int t_n2 = 0; t_n2 < m_interProviders.p_Size(); t_n2++) {
            c_AdMeta t_candidate2 = m_interProviders.p_Get4(t_n2);
            if (t_candidate2.m_name.compareTo(t_compName) == 0) {
                t_candidate2.m_adProvider = t_adComp;
            }
        }
        if (t_compName.compareTo("Ogury") == 0) {
            m_oguryProvider = t_adComp;
        }
        p_DumpConfig();
        return 0;
    }

    /**
     * Clears any stored rewarded callback along with storing the component list.
     */
    public final int p_Setup5(c_ArrayList4 t_hubCompsList) {
        m_hubCompsRef = t_hubCompsList;
        m_adWatchedCallback = null;
        return 0;
    }

    /**
     * Proceeds only when the Flurry general token was set; otherwise it returns at once.
     */
    public final int p_TrackInterstitialDisplay(String t_adtype, String t_adContext) {
        if (!m_emitToFlury) {
            return 0;
        }
        p_AdPrint("TrackInterstitialDisplay [" + t_adtype + "] [" + t_adContext + "]");
        return 0;
    }

    public final int p_TrackRewardedDisplay(String t_adtype, String t_rewardedContext) {
        if (!m_emitToFlury) {
            return 0;
        }
        p_AdPrint("TrackRewardedDisplay [" + t_adtype + "] [" + t_rewardedContext + "]");
        return 0;
    }

    public final void p_Update() {
        p_UpdateRewardedRefresh();
    }

    /**
     * Runs each frame while a refresh is active. The overall timeout is 600000 ms, which is 10
     * minutes after m_preloadStartTime. When rewarded ads are disabled, it returns before the
     * timeout can end the refresh, so m_refreshActive stays set.
     */
    public final void p_UpdateRewardedRefresh() {
        if (!m_refreshActive) {
            return;
        }
        boolean t_timedOut = false;
        if (bb_app.g_Millisecs() > m_preloadStartTime + 600000) {
            p_AdPrint("AdMan - RefreshRewardedAds timed out");
            t_timedOut = true;
        }
        if (!m_areRewardedAdsEnabled) {
            return;
        }
        for (int t_n = 0; t_n < m_waitingPreLoad.p_Size(); t_n++) {
            c_AdAbstr t_adProvider = m_waitingPreLoad.p_Get4(t_n);
            // A provider not showing a rewarded ad is preloaded at once. One still showing an ad
            // is preloaded once 45000 ms (45 seconds) have passed since the refresh started;
            // before that it stays queued.
            if (!t_adProvider.p_IsRewardedShown()) {
                p_AdPrint("AdMan - RefreshRewardedAds Ad not being shown, so preloading for " + t_adProvider.p_GetName());
            } else if (bb_app.g_Millisecs() > m_preloadStartTime + 45000) {
                p_AdPrint("AdMan - RefreshRewardedAds Ad Shown wait timed out, forcing preload for " + t_adProvider.p_GetName());
            } else {
                // Provider is still showing an ad; wait before forcing the preload
                continue;
            }
            t_adProvider.p_PreLoadRewardedAd();
            m_waitingPreLoad.p_Remove5(t_adProvider);
            m_requestedPreload.p_Add20(t_adProvider);
        }
        // The refresh counts as done only when nothing is left waiting and every requested
        // provider reports a rewarded ad. If no preload was requested at all, an empty waiting
        // list finishes it on the next update.
        boolean t_refreshDone = false;
        if (m_waitingPreLoad.p_Size() == 0) {
            t_refreshDone = true;
            for (int t_n2 = 0; t_n2 < m_requestedPreload.p_Size(); t_n2++) {
                if (!m_requestedPreload.p_Get4(t_n2).p_IsRewardedAdAvailable2()) {
                    t_refreshDone = false;
                    break;
                }
            }
        }
        // On completion or timeout, the results are logged and the refresh state is cleared. With
        // CacheBoth set, interstitial preloading is chained here, which is the path
        // p_ForceCacheInterstitialAds relies on.
        if (t_refreshDone || t_timedOut) {
            String t_doneStr = bb_empty.g_emptyString;
            String t_failStr = bb_empty.g_emptyString;
            for (int t_n3 = 0; t_n3 < m_requestedPreload.p_Size(); t_n3++) {
                if (m_requestedPreload.p_Get4(t_n3).p_IsRewardedAdAvailable2()) {
                    t_doneStr = t_doneStr + m_requestedPreload.p_Get4(t_n3).p_GetName() + ", ";
                } else {
                    t_failStr = t_failStr + m_requestedPreload.p_Get4(t_n3).p_GetName() + ", ";
                }
            }
            p_AdPrint("AdMan RefreshRewardedAds done.");
            p_AdPrint("AdMan refresh suceeded for [" + t_doneStr + "]");
            p_AdPrint("AdMan refresh failed for [" + t_failStr + "]");
            p_DumpConfig();
            m_refreshActive = false;
            m_requestedPreload.p_Clear();
            if (m_cacheBothTypes) {
                p_RefreshInterstitialAds();
            }
        }
    }
}
