/*
 * Stand-in for the Flurry Analytics SDK's FlurryAgent (com.flurry.android), which no registry here serves for a plain
 * Maven build: it takes the session start and the events and does nothing else.
 */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static class Builder {
        public void build(Context context, String apiKey) {
        }
    }
}
