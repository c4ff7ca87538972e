/*
 * Contract for an ad provider: availability checks, preloading and display of normal and rewarded
 * ads, plus notifications and a name.
 */
package uk.seltedor.baseball;

interface c_AdAbstr{
	boolean p_IsAdAvailable2();
	boolean p_IsRewardedAdAvailable2();
	void p_DisplayAd();
	void p_DisplayRewardedAd2();
	void p_DisplayNotifications2();
	void p_PreLoadAd();
	void p_PreLoadRewardedAd();
	boolean p_IsRewardedShown();
	boolean p_DoesDisplayNotifications();
	String p_GetName();
}
