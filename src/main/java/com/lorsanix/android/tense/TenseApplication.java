/*
 * Keeps one process-wide reference to the running Application and counts activities that are
 * between resume and pause, so any caller can ask whether one of the app's activities is on
 * screen. onCreate stores the instance and registers the object for its own activity lifecycle
 * callbacks. Only the resume and pause callbacks change the count. getInstance returns null until
 * onCreate has run.
 */
package com.lorsanix.android.tense;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's resumed activities, so ads know whether the app is in the foreground.
 */
public class TenseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    private static TenseApplication instance;
    /**
     * Goes up by one on each resume and down by one on each pause, so it is 0 when no activity is
     * resumed.
     */
    private int resumedActivities;

    public static TenseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any activity is created, so every resume and its matching pause are
        // counted.
        registerActivityLifecycleCallbacks(this);
    }

    public boolean isInForeground() {
        // For example, one resumed activity gives a count of 1 and true; after it pauses the count
        // is 0 and the result is false.
        return resumedActivities > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivities++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
