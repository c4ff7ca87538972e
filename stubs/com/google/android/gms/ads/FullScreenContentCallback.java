/*
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the hooks of a shown ad. The stand-in shows no
 * ad, so it never calls them.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
