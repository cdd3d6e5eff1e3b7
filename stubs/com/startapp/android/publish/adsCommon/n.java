/*
 * Stand-in for the StartApp SDK's initialiser (shortened name "n"; not served by any registry
 * here): keeps the app id it is given.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * SDK set-up: only remembers the app id.
 */
public final class n {
    static String appId;

    private n() {
    }

    /** Keeps the app id; nothing else is set up. */
    public static void a(Activity activity, String appId) {
        n.appId = appId;
    }
}
