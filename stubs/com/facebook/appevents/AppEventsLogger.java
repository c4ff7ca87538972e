/*
 * Stand-in for the Facebook SDK's AppEventsLogger, which the game only declares a field of and never creates.
 */
package com.facebook.appevents;

public class AppEventsLogger {
    private AppEventsLogger() {
    }
}
