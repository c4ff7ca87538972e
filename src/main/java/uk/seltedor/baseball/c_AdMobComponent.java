/*
 * Wraps the AdMob singleton as a social ad component. Each update polls the shared event listener
 * and consumes the AdMob events, passing watched and closed events on to the social hub. A closed
 * ad also stamps the time of the last interstitial. The rewardedShown flag is set when a rewarded
 * ad is displayed and cleared by a watched event, a close or a failed rewarded load. While it is
 * set, rewarded preloading is held back. Availability checks report false while offline.
 */
package uk.seltedor.baseball;

class c_AdMobComponent extends c_SocialComponent implements c_AdAbstr {
	String m_apiKeyID = "";
	boolean m_rewardedShown = false;

	public static void m_RequestConsent() {
		AdMob.GetInstance().RequestConsent();
	}

	public static int m_GetConsent() {
		return AdMob.GetInstance().GetConsent();
	}

	public final c_AdMobComponent m_AdMobComponent_new() {
		super.m_SocialComponent_new();
		this.m_apiKeyID = "";
		return this;
	}

	public final void p_CheckEventListener() {
		EventListener t_eventListener = EventListener.GetInstance();
		// Each event is consumed once handled so that the next poll does not fire it again.
		if (t_eventListener.WasEventTriggered("admob-rewarded-ad-watched")) {
			t_eventListener.ConsumeEvent("admob-rewarded-ad-watched");
			c_SocialHub.m_OnRewardedAdWatched();
			m_rewardedShown = false;
		}
		if (t_eventListener.WasEventTriggered("admob-advert-closed")) {
			t_eventListener.ConsumeEvent("admob-advert-closed");
			bb_globalvalues.g_lastInterstitialAdTime = bb_app.g_Millisecs();
			m_rewardedShown = false;
			c_SocialHub.m_OnAdClosed();
		}
		// Interstitial load failures are consumed only, with no other effect.
		if (t_eventListener.WasEventTriggered("admob-interstitial-advert-failed-load")) {
			t_eventListener.ConsumeEvent("admob-interstitial-advert-failed-load");
		}
		if (t_eventListener.WasEventTriggered("admob-rewarded-advert-failed-load")) {
			t_eventListener.ConsumeEvent("admob-rewarded-advert-failed-load");
			m_rewardedShown = false;
		}
	}

	public final void p_DisplayAd() {
		// Goes through the online check, so nothing is shown when offline.
		boolean t_available = p_IsAdAvailable2();
		if (t_available) {
			AdMob.GetInstance().DisplayAd();
		}
	}

	public final void p_DisplayNotifications2() {
	}

	/**
	 * Shows the ad without checking availability; the flag is set regardless.
	 */
	public final void p_DisplayRewardedAd2() {
		AdMob.GetInstance().DisplayRewardedAd();
		m_rewardedShown = true;
	}

	public final boolean p_DoesDisplayNotifications() {
		return false;
	}

	public final String p_GetName() {
		return "AdMob";
	}

	public final boolean p_IsAdAvailable2() {
		if (Skn3CheckOnline.IsOnline()) {
			return AdMob.GetInstance().IsAdAvailable();
		} else {
			return false;
		}
	}

	public final boolean p_IsRewardedAdAvailable2() {
		if (Skn3CheckOnline.IsOnline()) {
			return AdMob.GetInstance().IsRewardedAdAvailable();
		} else {
			return false;
		}
	}

	public final boolean p_IsRewardedShown() {
		return this.m_rewardedShown;
	}

	public final void p_OnPause() {
		AdMob.GetInstance().PauseSession();
	}

	public final void p_OnResume() {
		AdMob.GetInstance().ResumeSession();
	}

	/**
	 * The empty check runs after the key is assigned, so its error only prints if the assigned key
	 * is empty. The session still starts either way.
	 */
	public final void p_OnStart() {
		p_SetApiKeyID("YOUR_ADMOB_APP_ID");
		if (this.m_apiKeyID.compareTo("") == 0) {
			bb_std_lang.print("ERROR! AdMob API Key ID not set. Call SetApiKeyID before this.");
		}
		bb_std_lang.print("AdMob On Start");
		AdMob.GetInstance().StartSession(this.m_apiKeyID, "YOUR_ADMOB_AD_UNIT_ID_1", "YOUR_ADMOB_AD_UNIT_ID_2", "YOUR_ADMOB_PUBLISHER_ID", bb_privacymenuflow.g_GetPrivacyURL());
	}

	public final void p_PreLoadAd() {
		// Preloading skips the online check.
		boolean t_available = AdMob.GetInstance().IsAdAvailable();
		if (!t_available) {
			AdMob.GetInstance().PreLoadAd();
		}
	}

	public final void p_PreLoadRewardedAd() {
		boolean t_available = AdMob.GetInstance().IsRewardedAdAvailable();
		// No rewarded preload while one is on screen, so a showing ad is not replaced.
		if (!t_available && !m_rewardedShown) {
			AdMob.GetInstance().PreLoadRewardedAd();
		}
	}

	public final void p_SetApiKeyID(String t_ID) {
		this.m_apiKeyID = t_ID;
	}

	public final void p_Update() {
		p_CheckEventListener();
	}
}
