/*
 * Stand-in for the StartApp SDK's logger (not served by any registry here): writes to
 * android.util.Log.
 */
package com.startapp.android.publish.common.ui;

import android.util.Log;

/**
 * Logging onto android.util.Log under the tag "StartApp".
 */
public final class Logger {
    private static final String TAG = "StartApp";

    private Logger() {
    }

    /**
     * Logs a message. The level is an android.util.Log priority (2 VERBOSE, 3 DEBUG, 4 INFO,
     * 5 WARN, 6 ERROR, 7 ASSERT); values outside that range are clamped to it.
     */
    public static void log(int level, String msg) {
        int priority = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level));
        Log.println(priority, TAG, String.valueOf(msg));
    }
}
