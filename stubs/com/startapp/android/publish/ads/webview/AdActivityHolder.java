/*
 * Stand-in for the StartApp SDK's ad activity holder (not served by any registry here): keeps
 * the activity that shows an ad and closes it.
 */
package com.startapp.android.publish.ads.webview;

import android.app.Activity;

/**
 * Holds the activity showing an ad.
 */
public class AdActivityHolder {
    private final Activity activity;

    public AdActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Finishes the activity on its UI thread. */
    public void close() {
        activity.runOnUiThread(new ActivityFinisher(this));
    }
}
