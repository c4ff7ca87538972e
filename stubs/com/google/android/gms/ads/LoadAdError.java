/*
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: why a load failed (with the stand-in, always no fill).
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
