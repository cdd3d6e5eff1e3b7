/*
 * Static helpers over the default SharedPreferences of the given context. Each call looks the
 * preferences up again, so no state is kept here.
 */
package com.lorsanix.android.tense.questions;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's settings ("k36", "k37", "k65", "k96"...), kept in the default SharedPreferences.
 */
public final class SettingsStore {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // commit() writes the value to storage before it returns, unlike apply().
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }
}
