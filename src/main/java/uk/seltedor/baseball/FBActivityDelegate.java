/*
 * Passes activity results to a Facebook SDK CallbackManager so that its registered callbacks run.
 */
package uk.seltedor.baseball;

import android.content.Intent;

import com.facebook.CallbackManager;

class FBActivityDelegate extends ActivityDelegate {

    public CallbackManager  callbackManager;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // callbackManager must be assigned before any result arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
