/*
 * Stand-in for the Facebook SDK's FacebookSdk settings: there is no Facebook service, so the settings are taken and
 * nothing else is done.
 */
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }
}
