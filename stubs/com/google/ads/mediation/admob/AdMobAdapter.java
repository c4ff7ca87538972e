/*
 * Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter class, which the game names only as the key of its
 * network extras ("npa").
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
