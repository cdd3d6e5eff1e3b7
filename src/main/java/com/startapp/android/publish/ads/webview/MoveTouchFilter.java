package com.startapp.android.publish.ads.webview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes move events and lets every other touch through.
 */
final class MoveTouchFilter implements View.OnTouchListener {
    final WebViewAdBase adView;

    /**
     * Default constructor.
     *
     * @param adView The ad view.
     */
    MoveTouchFilter(final WebViewAdBase adView) {
        this.adView = adView;
    }

    // Overrides.
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Consuming only ACTION_MOVE keeps drags from reaching the web view, while taps and
        // releases still pass through.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
