/*
 * Stand-in for the Google Mobile Ads SDK's rewarded ad: every load reports no fill through the caller's callback, so
 * no rewarded ad is ever shown and no reward is ever granted.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Fails before load returns; the real SDK calls back later on the main thread.
        loadCallback.onAdFailedToLoad(new LoadAdError("No fill: the stand-in serves no ads"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener rewardListener);
}
