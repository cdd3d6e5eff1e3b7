/*
 * Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): an empty request
 * made through a Builder, plus the error code the stand-in AdView reports.
 */
package com.google.android.gms.ads;

/**
 * An ad request. Nothing is ever sent, since there is no ad network here.
 */
public final class AdRequest {

    /** Error code passed to AdListener.onAdFailedToLoad when no ad could be fetched. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * Builds an AdRequest; test device ids are accepted and ignored.
     */
    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
