/*
 * Stand-in for Facebook Audience Network's RewardedVideoAdListener.
 */
package com.facebook.ads;

/**
 * Unlike the real interface, extends no AdListener.
 */
public interface RewardedVideoAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
