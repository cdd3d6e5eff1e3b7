/*
 * Stand-in for the StartApp SDK's banner listener (shortened name "j"; not served by any
 * registry here): an empty listener type.
 */
package com.startapp.android.publish.ads.banner;

/**
 * Banner listener; it has no callbacks here.
 */
public interface j {
}
