/*
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus: no ad network adapter is present.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "no ad network adapters (stand-in)";
    }
}
