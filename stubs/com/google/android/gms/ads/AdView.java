/*
 * Stand-in for Google Mobile Ads' AdView (not served by any registry here): an empty banner
 * container. There is no ad network here, so it only reports a failed load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner. Each load tells its listener that the ad failed to load with
 * {@link AdRequest#ERROR_CODE_NETWORK_ERROR}.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Stops any pending failure report. */
    public void destroy() {
        destroyed = true;
    }

    /**
     * There is no ad network here, so the load fails: the listener hears so on a later turn of the
     * main loop, once the view is attached.
     */
    public void loadAd(AdRequest request) {
        // Posted rather than called here: the listener may swap this view out of its parent,
        // which must not happen while the parent is still attaching its children.
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
