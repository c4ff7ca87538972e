/*
 * Stand-in for the Facebook SDK's ShareDialog: nobody is signed in, so every share reports an error to the registered
 * callback.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        refuse();
    }

    public void show(SharePhotoContent content) {
        refuse();
    }

    private void refuse() {
        if (callback != null) {
            // Reports the error before show returns; the real dialog reports through the activity
            // result.
            callback.onError(new FacebookException("Nobody is signed in to Facebook"));
        }
    }
}
