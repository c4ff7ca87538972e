/*
 * Wraps a WebView that loads one URL in a Dialog owned by the given activity.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dialog that shows a web page (the tweet form TwitterBB opens) in a WebView, keeping the page's own links inside it.
 */
class Twitter_Dialog extends Dialog {
    public Twitter_Dialog(Activity activity, String url) {
        super(activity);
        WebView webView = new WebView(activity);
        // Without a WebViewClient, link clicks would be handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        setContentView(webView);
    }
}
