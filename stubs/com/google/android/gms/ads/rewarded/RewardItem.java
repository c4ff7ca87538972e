/*
 * Stand-in for the Google Mobile Ads SDK's RewardItem. The stand-in never grants a reward, so none exists.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
