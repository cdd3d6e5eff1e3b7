/*
 * Stand-in for the StartApp SDK's web view ad base class (not served by any registry here): the
 * members the StartApp pieces in this app's sources call.
 */
package com.startapp.android.publish.ads.webview;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * An ad shown in a WebView. Holds the web view, hooks up its client and touch handling, and
 * calls JavaScript functions in it.
 */
public abstract class WebViewAdBase {
    /** The configured web view, or null before configureView. */
    protected WebView webView;

    /** Keeps the web view and sets its client, long-click blocker and move-touch filter. */
    public void configureView(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdWebViewClient(this, (byte) 0));
        webView.setOnLongClickListener(new LongClickBlocker(this));
        webView.setOnTouchListener(new MoveTouchFilter(this));
    }

    /** Called when a page has finished loading; nothing to clear here. */
    protected void clearBackgroundDelayed(WebView view) {
    }

    /**
     * Runs function(arg1,arg2,...) in the web view. Strings are quoted; other values are
     * written as they print.
     */
    protected void callJavascript(String function, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        webView.loadUrl(script.append(')').toString());
    }

    /** The ad mode reported to the page. */
    public String getMode() {
        return "interstitial";
    }

    /** Called after the page has loaded and been told its mode. */
    protected void onWebViewReady() {
    }

    /** Returns true to stop the web view loading the URL itself; nothing is overridden here. */
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    /** Called before a reload once loading is complete. */
    protected void completeLoad() {
    }

    /** Reloads the web view, if there is one. */
    protected void reload() {
        if (webView != null) {
            webView.reload();
        }
    }
}
