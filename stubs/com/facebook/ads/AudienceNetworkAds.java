/*
 * Stand-in for Facebook Audience Network's AudienceNetworkAds: there is no ad network to start.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
