/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), which no registry here serves for a
 * plain Maven build: a request that the stand-in never fills.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Extras dropped here; the real request keeps them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
