/*
 * Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): a
 * full-screen ad that never loads, since there is no ad network here.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial that is never loaded, so show() has nothing to show.
 */
public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
        // Nothing to set up: no ad is ever loaded.
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** There is no ad network here, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** Always false: nothing is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    /** Does nothing, since no ad is loaded. */
    public void show() {
    }
}
