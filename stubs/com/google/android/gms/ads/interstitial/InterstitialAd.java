/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad: every load reports no fill through the caller's callback,
 * so no interstitial ever exists and the game's no-ad paths run.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Fails before load returns; the real SDK calls back later on the main thread.
        loadCallback.onAdFailedToLoad(new LoadAdError("No fill: the stand-in serves no ads"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
