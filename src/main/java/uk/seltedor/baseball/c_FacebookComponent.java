/*
 * Connects the game's social and advert layer to the Facebook SDK singleton. Display and preload
 * calls check whether an advert is available before going to the SDK. The two availability checks
 * also return false when offline. Sharing calls pass straight through to the SDK. Each p_Update
 * polls EventListener for the four advert events, consumes any that fired and forwards them to
 * c_SocialHub. m_rewardedShown is set when a rewarded advert is shown and cleared on its close or
 * failed-load event, and it holds back rewarded preloads in between.
 */
package uk.seltedor.baseball;

class c_FacebookComponent extends c_SocialComponent implements c_FacebookPostAbstr, c_AdAbstr {
	static String m_FACEBOOK_REWARDED_ADVERT_WATCHED_EVENT;
	static String m_FACEBOOK_INTERSTITIAL_ADVERT_CLOSED_EVENT;
	static String m_FACEBOOK_REWARDED_ADVERT_CLOSED_EVENT;
	static String m_FACEBOOK_REWARDED_ADVERT_FAILED_LOAD_EVENT;
	/**
	 * True from p_DisplayRewardedAd2 until a rewarded closed or failed-load event arrives, and
	 * p_PreLoadRewardedAd skips preloading while it is true.
	 */
	boolean m_rewardedShown = false;
	public final c_FacebookComponent m_FacebookComponent_new() {
		super.m_SocialComponent_new();
		return this;
	}
	/**
	 * Each event is consumed before it is handled, so it is acted on only once. The checks are
	 * independent, so several events can be handled in one poll. When watched and closed fire
	 * together, the reward is granted before the close is reported.
	 */
	public final void p_CheckEventListener() {
		EventListener t_l=EventListener.GetInstance();
		if(t_l.WasEventTriggered(m_FACEBOOK_REWARDED_ADVERT_WATCHED_EVENT)) {
			t_l.ConsumeEvent(m_FACEBOOK_REWARDED_ADVERT_WATCHED_EVENT);
			c_SocialHub.m_OnRewardedAdWatched();
		}
		if(t_l.WasEventTriggered(m_FACEBOOK_REWARDED_ADVERT_CLOSED_EVENT)) {
			t_l.ConsumeEvent(m_FACEBOOK_REWARDED_ADVERT_CLOSED_EVENT);
			m_rewardedShown=false;
			c_SocialHub.m_OnAdClosed();
		}
		if(t_l.WasEventTriggered(m_FACEBOOK_REWARDED_ADVERT_FAILED_LOAD_EVENT)) {
			t_l.ConsumeEvent(m_FACEBOOK_REWARDED_ADVERT_FAILED_LOAD_EVENT);
			m_rewardedShown=false;
		}
		if(t_l.WasEventTriggered(m_FACEBOOK_INTERSTITIAL_ADVERT_CLOSED_EVENT)) {
			t_l.ConsumeEvent(m_FACEBOOK_INTERSTITIAL_ADVERT_CLOSED_EVENT);
			c_SocialHub.m_OnAdClosed();
		}
	}
	public final void p_DisplayAd() {
		bb_std_lang.print("FBCOMP Method DisplayAd:Void()");
		// Offline this is false, so no interstitial is requested.
		if(p_IsAdAvailable2()) {
			FacebookSDK.GetInstance().DisplayAd();
		}
	}
	public final void p_DisplayNotifications2() {
	}
	/**
	 * Unlike p_DisplayAd, this does not check availability, and it sets the flag even if the SDK
	 * shows nothing.
	 */
	public final void p_DisplayRewardedAd2() {
		FacebookSDK.GetInstance().DisplayRewardedAd();
		m_rewardedShown=true;
	}
	public final boolean p_DoesDisplayNotifications() {
		return false;
	}
	public final String p_GetName() {
		return "Facebook";
	}
	public final boolean p_IsAdAvailable2() {
		if(Skn3CheckOnline.IsOnline()) {
			return FacebookSDK.GetInstance().IsAdAvailable();
		}
		return false;
	}
	public final boolean p_IsRewardedAdAvailable2() {
		if(!Skn3CheckOnline.IsOnline()) {
			return false;
		}
		return FacebookSDK.GetInstance().IsRewardedAdAvailable();
	}
	public final boolean p_IsRewardedShown() {
		return m_rewardedShown;
	}
	public final void p_OnPause() {
		bb_std_lang.print("FacebookComponent OnPause");
	}
	public final void p_OnResume() {
		bb_std_lang.print("FacebookComponent OnResume");
	}
	public final void p_OnStart() {
		bb_std_lang.print("FacebookComponent OnStart");
	}
	public final void p_PostFacebookMessage(String t_message,String t_link) {
		bb_std_lang.print("FacebookComponent posting message " + t_message);
		FacebookSDK.GetInstance().ShareLink(t_link,t_message);
	}
	public final void p_PostFacebookScreenshot2(float t_x,float t_y,float t_width,float t_height,String t_message) {
		bb_std_lang.print("FacebookComponent share screenshot");
		FacebookSDK.GetInstance().ShareScreenshot(t_x,t_y,t_width,t_height,t_message);
	}
	public final void p_PreLoadAd() {
		bb_std_lang.print("FBCOMP Method PreLoadAd:Void()");
		// Asks the SDK directly with no online check, so a preload request can go out while
		// offline.
		if(!FacebookSDK.GetInstance().IsAdAvailable()) {
			FacebookSDK.GetInstance().PreLoadAd("YOUR_INTERSTITIAL_PLACEMENT_ID");
		}
	}
	public final void p_PreLoadRewardedAd() {
		// Example: if a rewarded advert is on screen and none is cached, this skips the preload
		// until a closed or failed-load event clears the flag.
		if(!FacebookSDK.GetInstance().IsRewardedAdAvailable() && !m_rewardedShown) {
			FacebookSDK.GetInstance().PreLoadRewardedAd("YOUR_REWARDED_PLACEMENT_ID");
		}
	}
	public final void p_SetConsent(boolean t_consent) {
		FacebookSDK.GetInstance().SetConsent(t_consent);
	}
	public final void p_Update() {
		p_CheckEventListener();
	}
}
