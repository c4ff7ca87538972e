/*
 * Stand-in for the Consent SDK's ConsentInformation: there is no consent service, so the status stays UNKNOWN and an
 * update reports its failure through the caller's listener.
 */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Fails inside the call, ignoring the ids; the real update queries a server.
        listener.onFailedToUpdateConsentInfo("No consent service: stand-in");
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}
