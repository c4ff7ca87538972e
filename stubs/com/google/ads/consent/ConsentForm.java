/*
 * Stand-in for the Consent SDK's ConsentForm: there is no consent service, so loading or showing the form reports an
 * error through the caller's listener.
 */
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Fails at once, inside load, so onConsentFormLoaded is never called; the real form loads
        // its page asynchronously.
        listener.onConsentFormError("No consent service: stand-in");
    }

    public void show() {
        listener.onConsentFormError("Consent form is not loaded");
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
