/*
 * Reports connectivity from the game activity's ConnectivityManager.
 */
package uk.seltedor.baseball;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
class Skn3CheckOnline {
    static boolean IsOnline() {
        ConnectivityManager cm = (ConnectivityManager) BBAndroidGame.AndroidGame().GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // False when there is no active network (null), or when one exists but is not yet
        // connected.
        return info != null && info.isConnected();
    }
}
