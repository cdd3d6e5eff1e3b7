package com.startapp.android.publish.ads.webview;

import android.view.View;

/**
 * Consumes every long click on the web view.
 */
final class LongClickBlocker implements View.OnLongClickListener {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    LongClickBlocker(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public boolean onLongClick(final View view) {
        // Returning true marks every long click as handled, so no default long-press handling
        // runs.
        return true;
    }
}
