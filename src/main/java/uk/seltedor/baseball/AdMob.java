/*
 * Wraps the Google Mobile Ads SDK and its consent library behind one shared instance. StartSession
 * stores the ad unit ids and consent settings, starts the SDK and refreshes consent info. Consent
 * state then shapes each ad request and is reported to the game as a small integer code.
 * Interstitial and rewarded ads follow the same cycle: preload into a field, check availability,
 * display, then clear the field. Every outcome reaches the game as a named MonkeyEvent. Most SDK
 * work is posted to the UI thread of the activity obtained from BBAndroidGame.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.net.MalformedURLException;
import java.net.URL;

class AdMob
{
	private static AdMob s_instance;

    private String apiKeyID;
    /**
     * Built by LoadConsentFormInternal and shown by ShowConsentFormInternal, which skips the show
     * while this is still null.
     */
    private ConsentForm form = null;

    /**
     * Ad unit ids used by the no-argument PreLoadAd and PreLoadRewardedAd overloads.
     */
    private String defaultInterstitialZone;
    private String defaultRewardedZone;

    /**
     * consentProvider is sent as the only publisher id in the consent info request. consentURL
     * must parse as a URL, or no consent form is built.
     */
    private String consentProvider;
    private String consentURL;

    /**
     * Each holds a loaded ad that is ready to show, or null; IsAdAvailable and
     * IsRewardedAdAvailable read them directly.
     */
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;

    /**
     * gadRefreshed becomes true only when a consent info update succeeds. consentRequested is true
     * from the moment a consent form is built until it closes or errors. GetConsent reads both.
     */
    private boolean gadRefreshed;
    private boolean consentRequested;

    private String Tag = "Monkey|AdMob";

    private AdMob()
    {
    }

    /**
     * Creates the single instance on the first call and returns that same instance on every later
     * call.
     */
    public static AdMob GetInstance()
    {
        if (s_instance == null)
            s_instance = new AdMob();
        return s_instance;
    }

    /**
     * Stores the ids and consent settings and drops any ad loaded earlier. On the UI thread it
     * then starts the SDK and asks for fresh consent info. With no activity available, only the
     * fields are set.
     */
    public void StartSession(String apiKeyID, String adZoneID, String rewardedZoneID, String consentProvider, String consentURL)
    {
        this.apiKeyID = apiKeyID;
        this.defaultInterstitialZone = adZoneID;
        this.defaultRewardedZone = rewardedZoneID;
        this.consentProvider = consentProvider;
        this.consentURL = consentURL;

        interstitialAd = null;
        rewardedAd = null;

        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    MobileAds.initialize(activity, new OnInitializationCompleteListener()
                    {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus)
                        {
                            Log.i(Tag, "AdMob StartSession [" + MobileAds.getVersionString() + "] - Status: " + initializationStatus );
                        }
                    } );
                    // Runs as soon as initialize returns, without waiting for the initialization
                    // listener to fire.
                    CheckConsent();
                }
            });
        }
    }

    public void EndSession()
    {
        GetActivity();
    }

    public void PauseSession()
    {
        GetActivity();
    }

    public void ResumeSession()
    {
        GetActivity();
    }

    public void CheckConsent()
    {
        Log.i(Tag, "AdMob CheckConsent");

        // Reset here so GetConsent reports 4 until this request succeeds. A failed update leaves
        // it false, so the code stays 4 until a later CheckConsent succeeds.
        gadRefreshed = false;
        ConsentInformation consentInformation = ConsentInformation.getInstance(GetActivity());
        String[] publisherIds = {consentProvider};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener()
        {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus)
            {
                // User's consent status successfully updated.
                Log.i(Tag, "AdMob CheckConsent onConsentInfoUpdated ");
                gadRefreshed = true;
                LogConsent();
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription)
            {
                // User's consent status failed to update.
                Log.i(Tag, "AdMob CheckConsent onFailedToUpdateConsentInfo [" + errorDescription + "]");
                LogConsent();
            }
        });
    }

    public void LogConsent()
    {
        ConsentStatus status = ConsentInformation.getInstance(GetActivity()).getConsentStatus();
        // Only logs; a status outside these three cases logs nothing.
        switch ( status )
        {
            case UNKNOWN :
            {
                Log.i(Tag, "AdMob Consent status UNKNOWN");
                break;
            }
            case PERSONALIZED :
            {
                Log.i(Tag, "AdMob Consent status PERSONALIZED");
                break;
            }
            case NON_PERSONALIZED :
            {
                Log.i(Tag, "AdMob Consent status NON_PERSONALIZED");
                break;
            }
        }
    }

    /**
     * Returns 4 while consent info has not been refreshed and 3 while a consent form is pending.
     * Otherwise it returns 0 for unknown, 1 for non-personalized and 2 for personalized. For
     * example, after a successful refresh with no form open and non-personalized chosen, both
     * early checks fall through and the switch returns 1.
     */
    public int GetConsent()
    {
        if ( !gadRefreshed )
        {
            return 4;
        }

        if ( consentRequested )
            return 3;

        ConsentStatus status = ConsentInformation.getInstance(GetActivity()).getConsentStatus();
        switch ( status )
        {
            case UNKNOWN:
            {
                return 0;
            }
            case PERSONALIZED:
            {
                return 2;
            }
            case NON_PERSONALIZED:
            {
                return 1;
            }
        }
        // Reached only when the status matches none of the three cases above.
        return 0;
    }

    public AdRequest GetGADRequest()
    {
        AdRequest adRequest;

        ConsentStatus status = ConsentInformation.getInstance(GetActivity()).getConsentStatus();
        // Any status other than PERSONALIZED, including UNKNOWN, adds the npa=1 network extra, so
        // the request asks for non-personalized ads.
        if (status != ConsentStatus.PERSONALIZED)
        {
            Log.i(Tag, "Requesting Non-personalized ad.");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        else
        {
            Log.i(Tag, "Requesting Personalized ad.");
            adRequest = new AdRequest.Builder().build();
        }

        return adRequest;
    }

    public void RequestConsent()
    {
        Log.i(Tag, "RequestConsent start");

        LoadConsentFormInternal();
    }

    /**
     * Builds and loads the consent form on the UI thread. The form shows itself from
     * onConsentFormLoaded, so one call covers the whole load-and-show flow.
     */
    public void LoadConsentFormInternal()
    {
        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    Log.i(Tag, "LoadConsentFormInternal");

                    // If consentURL does not parse, no form is built and the pending flag is left
                    // unset.
                    URL privacyUrl = null;
                    try
                    {
                        privacyUrl = new URL(consentURL);
                    }
                    catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                        return;
                    }

                    // Set before loading starts, so GetConsent returns 3 while the form loads and
                    // while it is open. The close and error callbacks clear it.
                    consentRequested = true;
                    form = new ConsentForm.Builder(GetActivity(), privacyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    Log.i(Tag, "RequestConsent onConsentFormLoaded");

                                    // Showing waits until loading has finished, because the form
                                    // is only shown from this callback.
                                    ShowConsentFormInternal();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form was displayed.
                                    Log.i(Tag, "RequestConsent onConsentFormOpened");
                                }

                                @Override
                                public void onConsentFormClosed(
                                        ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form was closed.
                                    Log.i(Tag, "RequestConsent onConsentFormClosed");

                                    // Clearing the flag lets GetConsent report the status the user
                                    // just picked instead of 3.
                                    consentRequested = false;
                                    LogConsent();
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.
                                    Log.i(Tag, "RequestConsent onConsentFormError [" + errorDescription + "]");

                                    consentRequested = false;
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();

                    form.load();
                }
            });
        }
    }

    public void ShowConsentFormInternal()
    {
        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    Log.i(Tag, "ShowConsentFormInternal");
                    // Skips the show if no form has been built yet.
                    if (form != null)
                        form.show();
                }
            });
        }
    }

    public void PreLoadAd()
    {
         PreLoadAd(defaultInterstitialZone);
    }

    /**
     * Loads an interstitial for the given ad unit on the UI thread. The result arrives later in a
     * callback, so IsAdAvailable stays false until onAdLoaded has run.
     */
    public void PreLoadAd(final String adZone)
    {
        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // Built for each load, so the request follows the consent status at that
                    // moment.
                    AdRequest adRequest = GetGADRequest();

                    InterstitialAd.load(activity, adZone, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {

                            interstitialAd = loadedAd;

                            // Show callbacks are attached as soon as the ad is stored, before
                            // DisplayAd can show it.
                            SetIntersitialCallback();
                            Log.i(Tag, "Admob Interstitial - onAdLoaded OK");
                        }
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(Tag, "Admob Interstitial - onAdLoaded Fail: " + loadAdError.getMessage());

                            interstitialAd = null;
                            // Reports the load failure to the game through the event listener.
                            TriggerEvent("admob-interstitial-advert-failed-load");
                        }
                    });
                }
            });
        }
    }

    /**
     * Dismissal and a failure to show both raise admob-advert-closed, so the game gets the same
     * close signal either way. The reference is cleared once the ad has shown or has failed to
     * show.
     */
    private void SetIntersitialCallback()
    {
        interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(Tag, "Admob Interstitial - The ad was dismissed.");

                TriggerEvent("admob-advert-closed");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                interstitialAd = null;
                Log.d(Tag, "Admob Interstitial - The ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(Tag, "Admob Interstitial - Ad failed to show: " + adError.getMessage());

                // With the ad gone, another PreLoadAd is needed before the next DisplayAd can show
                // anything.
                interstitialAd = null;
                TriggerEvent("admob-advert-closed");
            }
        } );
    }

    /**
     * True only between onAdLoaded and the ad being shown or failing to show.
     */
    public boolean IsAdAvailable()
    {
        return interstitialAd != null;
    }

    public void DisplayAd()
    {
        final Activity activity = GetActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // Without a loaded interstitial, DisplayAd does nothing and raises no event.
                    if (interstitialAd != null)
                        interstitialAd.show(activity);
                }
            } );
        }
    }

        public void PreLoadRewardedAd()
    {
        PreLoadRewardedAd(defaultRewardedZone);
    }

    /**
     * Same load pattern as PreLoadAd, but it fills rewardedAd and reports failures with the
     * rewarded-specific event name.
     */
    public void PreLoadRewardedAd(final String adZone)
    {
        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    AdRequest adRequest = GetGADRequest();

                    RewardedAd.load(activity, adZone, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd loadedAd) {

                            rewardedAd = loadedAd;

                            SetRewardedCallback();

                            Log.d(Tag, "Admob Rewarded - Ad was loaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.d(Tag, "Admob Rewarded - onAdLoaded Fail: " + loadAdError.getMessage());

                            TriggerEvent("admob-rewarded-advert-failed-load");
                            rewardedAd = null;
                        }
                    });
                }
            });
        }
    }

    /**
     * Unlike the interstitial, the rewarded reference is cleared on dismissal rather than on show.
     * admob-advert-completed fires as soon as the ad appears, separately from the reward event
     * raised in DisplayRewardedAd.
     */
    private void SetRewardedCallback()
    {
        rewardedAd.setFullScreenContentCallback( new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent()
            {
                Log.d(Tag, "Admob Rewarded - Ad was shown.");

                TriggerEvent("admob-advert-completed");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(Tag, "Admob Rewarded - Ad was dismissed.");

                TriggerEvent("admob-advert-closed");
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(Tag, "Admob Rewarded - Ad failed to show: " + adError.getMessage());

                rewardedAd = null;
                TriggerEvent("admob-advert-closed");
            }
        } );
    }

    /**
     * True from onAdLoaded until the rewarded ad is dismissed or fails to show.
     */
    public boolean IsRewardedAdAvailable()
    {
        return rewardedAd != null;
    }

    public void DisplayRewardedAd()
    {
        final Activity activity = GetActivity();
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if (rewardedAd != null)
                    {
                        // The reward event is raised only from this listener, so a dismissal
                        // without an earned reward yields admob-advert-closed without
                        // admob-rewarded-ad-watched.
                        rewardedAd.show(activity, new OnUserEarnedRewardListener()
                        {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem)
                            {
                                Log.d(Tag, "The user earned the reward.");

                                TriggerEvent("admob-rewarded-ad-watched");
                            }
                        });
                    }
                    else
                    {
                        // Nothing is loaded, so no ad is shown and no event reaches the game.
                        Log.d(Tag, "The rewarded ad wasn't ready yet.");
                    }
                }
            });
        }
    }

    /**
     * Fetches the current activity from BBAndroidGame on each call. The UI-thread methods skip
     * their work when it is null, while the consent lookups pass it straight to
     * ConsentInformation.
     */
    private Activity GetActivity()
    {
        Activity activity = (Activity) BBAndroidGame.AndroidGame().GetActivity();
        return activity;
    }

    /**
     * Wraps the name in a MonkeyEvent and hands it to the shared EventListener, which is how every
     * ad and consent outcome reaches the game.
     */
    private void TriggerEvent(String eventName)
    {
        MonkeyEvent event = new MonkeyEvent( eventName );
        EventListener.GetInstance().TriggerEvent( event );
    }

}
