/*
 * A single instance, created on the first GetInstance call, that posts a message by opening a
 * Twitter_Dialog on the UI thread. If no activity is available, it logs an error and shows
 * nothing.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

class TwitterBB {
    static TwitterBB s_instance;

    private TwitterBB () {
    }


    public static TwitterBB GetInstance() {
        if ( s_instance == null ) {
            s_instance = new TwitterBB();
        }
        return s_instance;
    }

    public void PostMessage( final String twitterMessage ) {
        Activity activity = BBAndroidGame.AndroidGame().GetActivity();
        if ( activity == null ) {
            Log.e( "Twitter", " - Error! Invalid activity!\n" );
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
        // Uri.encode escapes spaces, "&", "#" and other reserved characters, so the whole message
        // stays one query value.
        new Twitter_Dialog(activity, "https://twitter.com/intent/tweet?source=webclient&text=" + Uri.encode(twitterMessage)).show();
            }
        });
    }


}
