/*
 * Empty base type for ad helpers; BannerAdView extends it and BannerAdCallback stores its owner as
 * this type.
 */
package com.lorsanix.android.tense.ads;

public abstract class BaseAd {
}
