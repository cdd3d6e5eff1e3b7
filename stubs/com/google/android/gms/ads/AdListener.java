/*
 * Stand-in for Google Mobile Ads' AdListener (not served by any registry here): ad event
 * callbacks that do nothing unless overridden.
 */
package com.google.android.gms.ads;

/**
 * Ad event callbacks; every one is a no-op by default.
 */
public abstract class AdListener {

    public AdListener() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
