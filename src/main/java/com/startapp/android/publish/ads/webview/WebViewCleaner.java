package com.startapp.android.publish.ads.webview;

import com.startapp.android.publish.common.ui.WebViewUtils;

/**
 * Cleans the web view, if there is one.
 */
final class WebViewCleaner implements Runnable {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    WebViewCleaner(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public void run() {
        // The null check happens when the task runs, so a missing web view simply skips cleaning.
        if (this.adView.webView != null) {
            WebViewUtils.clean(this.adView.webView);
        }
    }
}
