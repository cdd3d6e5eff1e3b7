/*
 * Stand-in for Google Mobile Ads' AdSize (not served by any registry here): a banner size.
 */
package com.google.android.gms.ads;

/**
 * A banner size; only the screen-wide smart banner is offered.
 */
public final class AdSize {

    /** A banner as wide as the screen with an automatic height. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
