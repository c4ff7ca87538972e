/*
 * Applies the user's consent choice to Firebase Messaging and Analytics through a single shared
 * instance that uses the host game's activity.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

class Firebase {
//----------------------------------------------------------
    private String Tag = "Monkey|Firebase";
//----------------------------------------------------------
    private Firebase() {
		
    }
//----------------------------------------------------------
    private static Firebase s_instance = null;
//----------------------------------------------------------
    public static Firebase GetInstance() {
        // Created on the first call and reused on every later call.
        if (s_instance == null) {
            s_instance = new Firebase();
        }

        return s_instance;
    }

//----------------------------------------------------------

	public void StartSession() {

	}
//------------------------------------------
    public void SetConsent(boolean hasConsent) {
        Log.i(Tag, "Firebase SetConsent");
        // Consent turns on messaging auto-init, sets the allow_personalized_ads user property to
        // true and enables analytics collection; refusal reverses all three.
        if (hasConsent) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            FirebaseAnalytics.getInstance(GetActivity()).setUserProperty("allow_personalized_ads", "true");
            FirebaseAnalytics.getInstance(GetActivity()).setAnalyticsCollectionEnabled(true);
        } else {
            // deleteInstanceId blocks while it contacts the server, so it runs on its own thread;
            // an IOException is only printed, and the settings below are applied without waiting
            // for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            FirebaseMessaging.getInstance().setAutoInitEnabled(false);
            FirebaseAnalytics.getInstance(GetActivity()).setUserProperty("allow_personalized_ads", "false");
            FirebaseAnalytics.getInstance(GetActivity()).setAnalyticsCollectionEnabled(false);
        }
    }
//----------------------------------------------------------
    private Activity GetActivity() {
        return BBAndroidGame.AndroidGame().GetActivity();
    }
//----------------------------------------------------------

}
